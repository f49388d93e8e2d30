/*
 * Shows the explanation page for one PaperInfo received as the serializable "data" extra: its
 * title, its explain text with a four-character blue link, one or three images, and a caption.
 * onCreate binds all views before initUI, because initUI and setTextSpan write to them and read
 * the paperInfo field. Without the extra, paperInfo stays null and initUI leaves the views
 * untouched. The link opens fuUrl in AcWebView whatever argument it passes.
 */
package predictor.calendar.paper;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.AcWebView;
import predictor.utilies.Translation;

public class AcPaperFengShuiIntroduce extends BaseActivity {
    TextView fengshui_tips, fengshui_bottom_text, fengshui_info;
    ImageView fengshui_img_one, fengshui_img_two, fengshui_img_three;
    public String fuUrl = "https://shop.m.taobao.com/shop/shop_index.htm?spm=0.0.0.0&shop_id=000000000";

    private void initUI() {
        if (paperInfo != null) {
            fengshui_tips.setText(paperInfo.title);
            if (paperInfo.explain.contains("#")) {
                // linkPosi is the end of the link range. With one '#', explain "ab#cdef" (7 chars)
                // becomes a 4+2+5+4 = 15 character text with linkPosi 11, so the link covers
                // characters 7 to 10. Without '#', "abcdef" becomes 10 characters with linkPosi 6,
                // so the link covers 2 to 5. In both cases the link ends four characters before
                // the end of the text.
                setTextSpan(paperInfo, false, paperInfo.explain.length() + 4);
            } else {
                setTextSpan(paperInfo, false, paperInfo.explain.length());
            }
            setImg(paperInfo.introduceImg);
            // Only titles containing "穿心煞" show the second and third images. Every other title
            // hides them.
            if (paperInfo.title.contains("穿心煞")) {
                fengshui_img_two.setVisibility(View.VISIBLE);
                fengshui_img_three.setVisibility(View.VISIBLE);
            } else {
                fengshui_img_two.setVisibility(View.GONE);
                fengshui_img_three.setVisibility(View.GONE);
            }
            // Drops the first and last characters of the title, so "XabcY" gives "abc示意图". A title
            // shorter than two characters makes substring throw.
            fengshui_bottom_text.setText(paperInfo.title.substring(1, paperInfo.title.length() - 1) + "示意图");
        }
    }

    /**
     * url is a drawable name, not a web address, and is resolved to a resource id by name.
     */
    private void setImg(String url) {
        int id = getResources().getIdentifier(url, "drawable", getPackageName());
        fengshui_img_one.setImageResource(id);
    }

    private PaperInfo paperInfo = null;
    SpannableString msp = null;

    /**
     * @param pInfo       灵符信息
     * @param isTrandition 控制繁体
     * @param linkPosi     设置超链接的位置
     */
    private void setTextSpan(final PaperInfo pInfo, boolean isTrandition, int linkPosi) {
        // The text comes from the paperInfo field: four tabs indent the first part, and when
        // explain contains '#', a newline and four more tabs precede the second part. Parts after
        // the second are dropped. linkPosi must be at least 4 and no larger than the text length,
        // or setSpan throws.
        String mstr;
        if (paperInfo.explain.contains("#")) {
            mstr = "\t\t\t\t" + paperInfo.explain.split("#")[0] + "\n\t\t\t\t" + paperInfo.explain.split("#")[1];
        } else {
            mstr = "\t\t\t\t" + paperInfo.explain;
        }


        if (isTrandition) {
            msp = new SpannableString(Translation.ToTradition(mstr));
        } else {
            msp = new SpannableString(mstr);
        }

        msp.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                GoShop(paperInfo.title);
            }
        }, linkPosi - 4, linkPosi, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//spanable.setSpan(what, start, end, flags):
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_fengshui_blue)), linkPosi - 4, linkPosi, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fengshui_info.setText(msp);
        fengshui_info.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void GoShop(String url) {
        // The url argument is not used. Every call opens fuUrl.
        String webUrl = fuUrl;
        AcWebView.open(context, webUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_paper_fengshui_introduce);
        fengshui_tips = (TextView) findViewById(R.id.fengshui_tips);
        fengshui_bottom_text = (TextView) findViewById(R.id.fengshui_bottom_text);
        fengshui_info = (TextView) findViewById(R.id.fengshui_info);
        fengshui_img_one = (ImageView) findViewById(R.id.fengshui_img_one);
        fengshui_img_two = (ImageView) findViewById(R.id.fengshui_img_two);
        fengshui_img_three = (ImageView) findViewById(R.id.fengshui_img_three);
        getTitleBar().setTitle(R.drawable.nav_title_lingfuge);
        // Without the extra, paperInfo stays null and initUI shows nothing from it.
        Object data = getIntent().getSerializableExtra("data");
        if (data != null) {
            paperInfo = (PaperInfo) data;
        }
        initUI();
    }
}
