/*
 * Shows the general introduction page. onCreate decodes the raw paper resource with X.Decode,
 * parses it with ParsePaper, and takes the function text of the first entry of GetList(true). That
 * text is split on '#' into sections, and InitView puts the first four into the four text views.
 * Fewer than four sections makes InitView throw. The goods image opens fuUrl in AcWebView.
 */
package predictor.calendar.paper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.calendar.paper.jarclass.ParsePaper;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.AcWebView;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.utilies.Translation;
import predictor.utilies.X;

public class AcPaperIntroduce extends BaseActivity {
    private TextView tvStart, tvHistory, tvUse, tvEnd;
    private ImageView imgGoods;
    public String fuUrl = "https://shop.m.taobao.com/shop/shop_index.htm?spm=0.0.0.0&shop_id=000000000";

    public void InitView() {
        tvStart = (TextView) findViewById(R.id.tvStart);
        tvStart.setText(sections[0]);
        tvHistory = (TextView) findViewById(R.id.tvHistory);
        tvHistory.setText(sections[1]);
        tvUse = (TextView) findViewById(R.id.tvUse);
        tvUse.setText(sections[2]);
        tvEnd = (TextView) findViewById(R.id.tvEnd);
        tvEnd.setText(sections[3]);
        imgGoods = (ImageView) findViewById(R.id.imgGoods);
        imgGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWebView.open(context, fuUrl);
            }
        });

    }

    /**
     * Filled in onCreate before InitView reads indices 0 to 3.
     */
    private String[] sections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_paper_introduce);

        TitleBarView vt = getTitleBar();
        vt.setTitle(R.drawable.nav_title_lingfuge);
        vt.addRightButton(vt.getShareButton());

        ParsePaper parse = new ParsePaper(X.Decode(getResources().openRawResource(R.raw.paper), this));
        List<PaperInfo> list = parse.GetList(true);
        if (CommonData.isTrandition()) {
            // The conversion runs before the split, so the sections come from the converted text.
            sections = Translation.ToTradition(list.get(0).function).split("#");
        } else {
            sections = list.get(0).function.split("#");
        }
        InitView();
    }
}
