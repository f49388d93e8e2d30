/*
 * Shows a number's summary reading: the number, three sub-scores, their total and a conclusion,
 * with each sub-score card opening its own detail screen. onCreate reads the number and birthday
 * from the launching Intent. initView then binds the views and starts the entry animations, and
 * loadData writes the scores into the views and into the total_score and evaluate fields that
 * onClick forwards as extras. A scroll callback and onWindowFocusChanged share alphaOld and
 * childView to fade in the title bar background as the page scrolls, or to show it at once when
 * the content is short.
 */
package predictor.calendar.ui.number;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.fadingactionbar.OnScrollChangedCallback;
import predictor.myview.TitleBarView;
import predictor.supernumber.CultureNumber;
import predictor.supernumber.NumberElement;
import predictor.supernumber.NumberLife;
import predictor.supernumber.NumberMarkUtils;
import predictor.util.DisplayUtil;

public class AcTotalParsing extends BaseActivity implements View.OnClickListener {
    private ImageView img_title_bg;
    private TitleBarView titleBarView;
    private ObservableScrollView scrollView;
    private TextView tx_number, tx_total_score, tv_evaluate, tv_mingsu_explain, tv_wuxing_explain, tv_effect_explain;
    private RelativeLayout rl_top_info, rl_mingsu, rl_wuxing, rl_rensheng;
    private ImageView img_bottom_bg;
    private ImageView shareButton;
    /**
     * Last alpha handed to setTitleAlpha. Starting at -1, outside the 0..1 range, guarantees the
     * first call is never skipped as a duplicate.
     */
    private float alphaOld = -1;
    /**
     * First child of the scroll view, captured on the first window focus. Until then it is null,
     * and the scroll callback falls through to the gradual fade.
     */
    private View childView;
    /**
     * Lets onWindowFocusChanged run its measurement only once, since focus changes repeat whenever
     * dialogs or other screens come and go.
     */
    private boolean first = true;
    private String number;
    private LinearLayout ll_number;
    private Date birthday;
    private TextView tv_mingsu_score, tv_wuxing_score, tv_effect_score;
    /**
     * Conclusion text and combined score kept by loadData so that onClick can pass them on to
     * every detail screen.
     */
    private String evaluate;
    private int total_score;
    private ScaleAnimation scaleAnimation;
    private AlphaAnimation alphaAnimation;

    private void initView() {
        img_title_bg = (ImageView) this.findViewById(R.id.img_title_bg);
        scrollView = (ObservableScrollView) this.findViewById(R.id.scrollview);
        tx_number = (TextView) this.findViewById(R.id.tx_number);
        rl_top_info = (RelativeLayout) this.findViewById(R.id.rl_top_info);
        img_bottom_bg = (ImageView) this.findViewById(R.id.img_bottom_bg);
        rl_mingsu = (RelativeLayout) this.findViewById(R.id.rl_mingsu);
        rl_wuxing = (RelativeLayout) this.findViewById(R.id.rl_wuxing);
        rl_rensheng = (RelativeLayout) this.findViewById(R.id.rl_rensheng);
        tx_total_score = (TextView) this.findViewById(R.id.tx_total_score);
        tv_evaluate = (TextView) this.findViewById(R.id.tv_evaluate);
        tv_mingsu_score = (TextView) this.findViewById(R.id.tv_mingsu_score);
        tv_wuxing_score = (TextView) this.findViewById(R.id.tv_wuxing_score);
        tv_effect_score = (TextView) this.findViewById(R.id.tv_effect_score);
        tv_mingsu_explain = (TextView) this.findViewById(R.id.tv_mingsu_explain);
        tv_wuxing_explain = (TextView) this.findViewById(R.id.tv_wuxing_explain);
        tv_effect_explain = (TextView) this.findViewById(R.id.tv_effect_explain);
        ll_number = (LinearLayout) this.findViewById(R.id.ll_number);
        // Pushes the number block down by 80dp minus the status bar height, with 28dp side
        // margins. The block therefore ends 80dp below the top of the window whatever the status
        // bar height is.
        setMargins(ll_number, DisplayUtil.dip2px(AcTotalParsing.this, 28), DisplayUtil.dip2px(AcTotalParsing.this, 80) - DisplayUtil.getStatusHeight(AcTotalParsing.this), DisplayUtil.dip2px(AcTotalParsing.this, 28), 0);
        rl_mingsu.setOnClickListener(this);
        rl_wuxing.setOnClickListener(this);
        rl_rensheng.setOnClickListener(this);
        scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);//当前以自己为中心
        scaleAnimation.setDuration(300);

        ScaleAnimation scaleAnimation1 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);//当前以自己为中心
        scaleAnimation1.setDuration(300);

        // The argument true makes both child animations share the set's linear interpolator. The
        // set's 300ms duration and 200ms start offset also apply to the fade and the scale
        // together.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation1);
        animationSet.setInterpolator(new LinearInterpolator());//匀速
        animationSet.setDuration(300);
        animationSet.setStartOffset(200);
        rl_top_info.startAnimation(animationSet);

        // The three cards grow from their centres one after another, starting at 200ms, 300ms and
        // 400ms, and each lasts 300ms. This gives a staggered cascade after the header appears.
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);//当前以自己为中心
        scaleAnimation2.setDuration(300);
        scaleAnimation2.setStartOffset(200);
        rl_mingsu.startAnimation(scaleAnimation2);

        ScaleAnimation scaleAnimation3 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);//当前以自己为中心
        scaleAnimation3.setDuration(300);
        scaleAnimation3.setStartOffset(300);
        rl_wuxing.startAnimation(scaleAnimation3);

        ScaleAnimation scaleAnimation4 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);//当前以自己为中心
        scaleAnimation4.setDuration(300);
        scaleAnimation4.setStartOffset(400);
        rl_rensheng.startAnimation(scaleAnimation4);
    }

    /**
     * Must run after initView and after number and birthday are read, because it writes into the
     * bound views and passes both values to the scoring classes. Each scorer reads its own raw
     * resource.
     */
    private void loadData() {
        tx_number.setText(number);
        int markMingSu = CultureNumber.getCodesMark(number, R.raw.number_explain, AcTotalParsing.this);
        tv_mingsu_score.setText(getString(R.string.score) + markMingSu);
        NumberElement numberElement = new NumberElement(birthday, number, R.raw.number_element, AcTotalParsing.this);
        int markWuxing = numberElement.getCodesMark();
        tv_wuxing_score.setText(getString(R.string.score) + markWuxing);
        NumberLife numberLife = new NumberLife(birthday, number, R.raw.number_life_explain, AcTotalParsing.this);
        int markEffectLife = numberLife.getCodesMark();
        tv_effect_score.setText(getString(R.string.score) + markEffectLife);
        // The total is derived only from the three sub-scores. The rule for combining them lives
        // in NumberMarkUtils.
        int markAll = NumberMarkUtils.getTotalMark(markMingSu, markWuxing, markEffectLife);
        tx_total_score.setText(markAll + "");
        // Kept in fields because onClick runs later and forwards these values to the detail
        // screens.
        total_score = markAll;
        String evaluate_ = numberLife.getConclusion();
        tv_evaluate.setText(evaluate_);
        evaluate = evaluate_;
        tv_mingsu_explain.setText(getString(R.string.total_mingsu_explain) + markMingSu + "分");
        tv_wuxing_explain.setText(getString(R.string.total_wuxing_explain) + markWuxing + "分");
        tv_effect_explain.setText(getString(R.string.total_life_explain) + markEffectLife + "分");
    }

    /**
     * Applies the margins in pixels only when the view's layout params support margins. For any
     * other params type the call does nothing. requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    // set title show alpha
    private void setTitleAlpha(final float alpha) {
        // Scroll events fire often. Skipping a repeated alpha avoids posting and restarting an
        // identical animation.
        if (alpha == alphaOld) {
            return;
        }
        alphaOld = alpha;
        // The update is posted to the view's queue so it runs on the UI thread after pending
        // layout. The previous hold animation is cancelled before the new one replaces it.
        img_title_bg.post(new Runnable() {
            @Override
            public void run() {
                if (alphaAnimation != null) {
                    alphaAnimation.cancel();
                }

                // A zero-length animation from alpha to the same alpha, combined with
                // setFillAfter, fixes the image at that transparency until the next call.
                alphaAnimation = new AlphaAnimation(alpha, alpha);
                alphaAnimation.setInterpolator(new LinearInterpolator());
                alphaAnimation.setDuration(0);
                alphaAnimation.setFillAfter(true);//执行完之后保存动画最后的状态，不恢复初始状态
                img_title_bg.setVisibility(View.VISIBLE);
                img_title_bg.startAnimation(alphaAnimation);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_mingsu) {
            Intent intent = new Intent(AcTotalParsing.this, AcFolkways.class);
            // All three targets receive number, total_score and evaluate. The two screens that
            // also use the birthday additionally receive it as the "date" extra.
            intent.putExtra("number", number);
            intent.putExtra("total_score", total_score);
            intent.putExtra("evaluate", evaluate);
            startActivity(intent);
        } else if (v.getId() == R.id.rl_wuxing) {
            Intent intent = new Intent(AcTotalParsing.this, AcWuXing.class);
            intent.putExtra("number", number);
            intent.putExtra("date", birthday);
            intent.putExtra("total_score", total_score);
            intent.putExtra("evaluate", evaluate);
            startActivity(intent);
        } else if (v.getId() == R.id.rl_rensheng) {
            Intent intent = new Intent(AcTotalParsing.this, AcEffect.class);
            intent.putExtra("number", number);
            intent.putExtra("date", birthday);
            intent.putExtra("total_score", total_score);
            intent.putExtra("evaluate", evaluate);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_number_total_parsing);
        number = this.getIntent().getStringExtra("number");
        // The birthday arrives as a Serializable Date and feeds the element and life scores in
        // loadData.
        birthday = (Date) this.getIntent().getSerializableExtra("date");
        initView();
        loadData();
        titleBarView = (TitleBarView) findViewById(R.id.tb_titleBarView);
        titleBarView.setTitle(R.drawable.nav_title_measure);
        shareButton = titleBarView.getShareButton();
        titleBarView.addRightButton(shareButton);
        // Hidden at first. The setTitleAlpha(0) call below posts a runnable that makes it visible
        // again, but fully transparent.
        img_title_bg.setVisibility(View.INVISIBLE);
        scrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                int imgBgHeight = img_title_bg.getHeight();
                // Once the scroll passes the full image height, the bar is shown at full opacity
                // at once.
                if (t > imgBgHeight) {//立即显示
                    setTitleAlpha(1);
                } else {
                    // If the content is at most 48dp taller than the viewport, the page can barely
                    // scroll, so the bar is shown fully instead of being faded.
                    if (childView != null && childView.getMeasuredHeight() <= scrollView.getHeight() + DisplayUtil.dip2px(AcTotalParsing.this, 48)) {//立即显示
                        setTitleAlpha(1);
                    } else {//渐渐显示
                        // The fade tracks scroll offset over image height. For example, t = 60
                        // with an image 120px tall gives alpha 0.5, and the result is clamped to
                        // the range 0..1.
                        float titleAlpha = t / (float) img_title_bg.getHeight();
                        if (titleAlpha < 0) {
                            titleAlpha = 0;
                        } else if (titleAlpha > 1.0f) {
                            titleAlpha = 1;
                        }
                        setTitleAlpha(titleAlpha);
                    }
                }
            }
        });
        setTitleAlpha(0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only the first focus gain measures the content, when the layout has real sizes.
        if (!first) {
            return;
        }
        first = false;
        childView = scrollView.getChildAt(0);
        // Content at least 48dp taller than the viewport will fade the bar in as it scrolls, so it
        // starts hidden. If the last alpha was already 0, as it is straight after onCreate,
        // setTitleAlpha returns at once and only the setVisibility call below hides the bar.
        if (childView.getMeasuredHeight() >= scrollView.getHeight() + DisplayUtil.dip2px(AcTotalParsing.this, 48)) {
            setTitleAlpha(0);
            img_title_bg.setVisibility(View.INVISIBLE);
        }
    }
}
