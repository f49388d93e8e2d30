/*
 * Shows one paper item received by intent as a PaperInfo: its title, method and function text, its
 * image, and buttons to use it, use it hidden or cancel it. Every text is converted with
 * Translation.ToTradition when CommonData.isTrandition() is set. onCreate reads the intent extras,
 * then InitView binds each clickable view to the shared onClickListener, which dispatches on view
 * id. Using the item first shows a one-time hint kept in shared preferences, then plays
 * UsePaperAnimation. PaperUI records and applies the use only when that animation ends.
 */
package predictor.calendar.paper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.calendar.paper.lingfu.AcLingfuListClass;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.AcWebView;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.util.MyUtil;
import predictor.utilies.Translation;

public class AcPaper extends BaseActivity {
    /**
     * Number passed to tel(). ACTION_DIAL only fills in the dialler, so the user still has to
     * place the call.
     */
    public static final String TEL = "13000000000";
    private TextView tvTitle, tvMethod, tvFunction;
    private ImageView imgBigFont;
    private ImageView imgGoods;
    private ImageView imgPaper;
    private Button btnGo, btnUseHide, btnCancel;
    private ImageButton btnGoods, tvOther, tvTel, tv_kefu_online;

    /**
     * Set once in onCreate from the "paperInfo" extra. InitView and every click branch read it, so
     * it must not be null.
     */
    private PaperInfo paperInfo;
    /**
     * True when the activity was launched with the "fromPush" extra. It changes what the back key
     * does in onKeyDown.
     */
    private boolean fromPush;

    /**
     * Requires paperInfo to be set. A function string containing '#' goes through setTextSpan to
     * get a clickable range; otherwise it is shown as plain text.
     */
    private void InitView() {
        PaperInfo pInfo = paperInfo;
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        if (!CommonData.isTrandition()) {
            tvTitle.setText(pInfo.title);
        } else {
            tvTitle.setText(Translation.ToTradition(pInfo.title));
        }
        tvMethod = (TextView) findViewById(R.id.tvMethod);
        if (!CommonData.isTrandition()) {
            tvMethod.setText(pInfo.method);
        } else {
            tvMethod.setText(Translation.ToTradition(pInfo.method));
        }
        tvFunction = (TextView) findViewById(R.id.tvFunction);
        if (!CommonData.isTrandition()) {
            if (pInfo.function.contains("#")) {//超链接
                setTextSpan(pInfo, false);
            } else {
                tvFunction.setText(pInfo.function);
            }
        } else {
            if (pInfo.function.contains("#")) {//超链接
                setTextSpan(pInfo, true);
            } else {
                tvFunction.setText(Translation.ToTradition(pInfo.function));
            }
        }
        btnGo = (Button) findViewById(R.id.btnGo);
        btnGo.setOnClickListener(onClickListener);

        btnUseHide = (Button) findViewById(R.id.btnUseHide);
        btnUseHide.setOnClickListener(onClickListener);

        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(onClickListener);

        btnGoods = (ImageButton) findViewById(R.id.btnGoods);
        btnGoods.setOnClickListener(onClickListener);

        tvOther = (ImageButton) findViewById(R.id.tvOther);
        tvOther.setOnClickListener(onClickListener);

        tvTel = (ImageButton) findViewById(R.id.tvTel);
        tvTel.setOnClickListener(onClickListener);
        // The listener is attached, but the view is hidden right away, so the tel() branch cannot
        // fire while it stays GONE.
        tvTel.setVisibility(View.GONE);
        imgGoods = (ImageView) findViewById(R.id.imgGoods);
        imgGoods.setOnClickListener(onClickListener);

        imgPaper = (ImageView) findViewById(R.id.imgPaper123);
        // pInfo.content is a drawable resource name resolved at runtime. getIdentifier returns 0
        // when no drawable has that name.
        int id = getResources().getIdentifier(pInfo.content, "drawable", getPackageName());
        imgPaper.setImageResource(id);
        imgPaper.setOnClickListener(onClickListener);
        imgBigFont = (ImageView) findViewById(R.id.imgBigFont);
        //客服在线
        tv_kefu_online = (ImageButton) findViewById(R.id.tv_kefu_online);
        tv_kefu_online.setOnClickListener(onClickListener);

    }

    /**
     * Stores whether the usage hint dialog should appear, under "isShow" in the private
     * preferences file "paper_hint2". commit writes synchronously before returning.
     */
    public static void isShowHint(Context context, boolean isShow) {

        SharedPreferences.Editor editor = context.getSharedPreferences("paper_hint2", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isShow", isShow);

        editor.commit();
    }

    /**
     * Reads the flag written above. It defaults to true, so the hint keeps showing until the
     * dialog has been dismissed once.
     */
    public static boolean isShowHint(Context context) {

        SharedPreferences sp = context.getSharedPreferences("paper_hint2", Context.MODE_PRIVATE);

        return sp.getBoolean("isShow", true);
    }

    /**
     * Span text last built by setTextSpan. It is held as a field but used only inside that method.
     */
    SpannableString msp = null;

    /**
     * Expects function in the form text#start#end. For example, "abcdef#2#5" shows "abcdef", and
     * characters 2 to 4 ("cde") become a blue link that opens AcPaperFengShuiIntroduce with pInfo
     * as the "data" extra. start and end must parse as integers inside the shown text, or parseInt
     * or setSpan throws. In traditional mode the offsets apply to the converted text.
     */
    private void setTextSpan(final PaperInfo pInfo, boolean isTrandition) {
        if (isTrandition) {
            msp = new SpannableString(Translation.ToTradition(pInfo.function.split("#")[0]));
        } else {
            msp = new SpannableString(pInfo.function.split("#")[0]);
        }

        msp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AcPaper.this, AcPaperFengShuiIntroduce.class);
                intent.putExtra("data", pInfo);
                startActivity(intent);
            }
        }, Integer.parseInt(pInfo.function.split("#")[1]), Integer.parseInt(pInfo.function.split("#")[2]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//spanable.setSpan(what, start, end, flags):
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_fengshui_blue)), Integer.parseInt(pInfo.function.split("#")[1]), Integer.parseInt(pInfo.function.split("#")[2]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFunction.setText(msp);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps. Without it the range
        // would only be coloured.
        tvFunction.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public String fuUrl = "https://shop.m.taobao.com/shop/shop_index.htm?spm=0.0.0.0&shop_id=000000000";

    /**
     * A null url falls back to fuUrl. Either way the page opens in AcWebView.
     */
    public void GoShop(String url) {
        String webUrl = url == null ? fuUrl : url;
        AcWebView.open(context, webUrl);
    }

    /**
     * isHide is only passed through to PaperUI once the animation ends. The hint dialog does not
     * block: the animation starts right after it, so both are on screen together.
     */
    public void UsePaperByAnimation(final boolean isHide) {

        if (isShowHint(this)) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(MyUtil.TranslateChar("提示", this))
                    .setMessage(MyUtil.TranslateChar("使用后灵符将在通知栏上显示。\n另外你也可以在桌面添加灵符小插件。", this))
                    .setPositiveButton(MyUtil.TranslateChar("知道了", this), null)
                    .create();
            // The flag is cleared on any dismissal, whatever closed the dialog, which makes the
            // hint a one-time message.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isShowHint(AcPaper.this, false);
                }
            });

            dialog.show();

        }

        // Any previous animation is dismissed first, so repeated taps do not stack animations. The
        // field then points at the new one.
        if (usePaperAnimation != null) usePaperAnimation.dismiss();
        usePaperAnimation = new UsePaperAnimation(this, paperInfo);
        usePaperAnimation.show();
        // Recording and applying the use happens here in onEnd, after the animation finishes, not
        // when the button is tapped.
        usePaperAnimation.setOnUsePaperListener(new UsePaperAnimation.OnUsePaperListener() {
            @Override
            public void onEnd() {
                MediaPlayer player = MediaPlayer.create(AcPaper.this, R.raw.thunder_sound);
                player.setLooping(false);//非循环播放
                player.setVolume(1, 1);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Each use creates a new MediaPlayer, and it is released as soon as its
                        // single playback completes.
                        mp.release();
                    }
                });
                player.start();
                // Write is called with true and isHide, then UsePaper, both for this item. The
                // btnCancel branch calls Write with false for both flags instead.
                PaperUI.Write(paperInfo.id, true, isHide, AcPaper.this);
                PaperUI.UsePaper(paperInfo, true, isHide, AcPaper.this);
            }
        });
    }

    /**
     * Id handed to PaperUI.CancelPaper when the item is cancelled.
     */
    private final int NOF_ID = 123;

    /**
     * One listener serves every clickable view and branches on view id. Every branch except
     * tv_kefu_online reads paperInfo.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btnGo) {
                UsePaperByAnimation(false);

            } else if (id == R.id.btnUseHide) {
                UsePaperByAnimation(true);
            } else if (id == R.id.btnCancel) {
                // Mirrors the use path in reverse: CancelPaper with NOF_ID first, then Write with
                // false for both flags.
                PaperUI.CancelPaper(paperInfo.id, NOF_ID, AcPaper.this);
                PaperUI.Write(paperInfo.id, false, false, AcPaper.this);
            } else if (id == R.id.imgPaper123) {
                Intent intent = new Intent(AcPaper.this, AcPaperBig.class);
                // The drawable is resolved by name again and passed as "resId". AcPaperBig shows
                // whatever id arrives, even 0 if the name did not resolve.
                intent.putExtra("resId", getResources().getIdentifier(paperInfo.content, "drawable", getPackageName()));
                startActivity(intent);

            } else if ((id == R.id.imgGoods) || (id == R.id.btnGoods)) {
                // item_url may be null, in which case GoShop opens fuUrl.
                GoShop(paperInfo.item_url);
            } else if (id == R.id.tvOther) {
                other();
            } else if (id == R.id.tv_kefu_online) {
                // online customer service: no action
            } else if (id == R.id.tvTel) {
                tel();
            }
        }

    };
    /**
     * Current animation dialog, or null before the first use. It is replaced on every use and
     * dismissed in onPause.
     */
    private predictor.calendar.paper.UsePaperAnimation usePaperAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before InitView because InitView dereferences paperInfo at once.
        // The settings icon added to the title bar opens AcSelectPaper.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_paper);
        TitleBarView vt = getTitleBar();
        vt.setTitle(R.drawable.nav_title_lingfuge);
        vt.addRightButton(vt.getShareButton());
        ImageView imButton = vt.getImageView(R.drawable.nav_ic_seting, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcPaper.this, AcSelectPaper.class));
            }
        });
        vt.addRightButton(imButton);
        fromPush = getIntent().getBooleanExtra("fromPush", false);
        paperInfo = (PaperInfo) getIntent().getSerializableExtra("paperInfo");
        InitView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // When opened from a push, back opens the paper list (AcCategoryPaper in older
            // versions) and finishes this screen. super is still called afterwards.
            if (fromPush) {
                Intent itMain = new Intent(this, AcLingfuListClass.class);
                itMain.putExtra("fromPush", fromPush);
                startActivity(itMain);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps the animation dialog from staying up after the activity leaves the
        // foreground.
        if (usePaperAnimation != null) {
            usePaperAnimation.dismiss();
        }
    }

    public void other() {
        OtherContactDialog dialog = new OtherContactDialog(this);
        dialog.show();
    }

    public void tel() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + TEL));
        startActivity(intent);
    }

}
