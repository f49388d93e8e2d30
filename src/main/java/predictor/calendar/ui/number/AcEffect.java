/*
 * Shows a detailed breakdown of one number's reading. onCreate reads the number and birth date
 * from the launching Intent, initView binds the views, and loadData builds a NumberLife that
 * supplies a total score and four category rows, each with a score, a progress bar and a text. A
 * scroll callback turns the scroll offset into an alpha for the title background image, and
 * setTitleAlpha applies that alpha through a zero-length animation posted to the image. initView
 * must run before loadData, because loadData writes into the fields that initView sets.
 */
package predictor.calendar.ui.number;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.fadingactionbar.OnScrollChangedCallback;
import predictor.myview.NumberLifeProgressBar;
import predictor.myview.TitleBarView;
import predictor.supernumber.NumberLife;
import predictor.util.DisplayUtil;

public class AcEffect extends BaseActivity {

    private Date birthday;
    private String number;
    private String evaluate;
    private int total_score;

    private ImageView img_effect;
    private TitleBarView titleBarView;
    private LinearLayout ll_TitleBar_back;
    private ImageView shareButton;

    private ImageView img_title_bg;
    private ObservableScrollView scrollView;

    private TextView tv_number, tv_score, tv_money_luck_score, tv_love_luck_score, tv_career_luck_score, tv_study_luck_score;
    private TextView tv_money_luck_parsing, tv_love_luck_parsing, tv_career_luck_parsing, tv_study_luck_parsing;
    private NumberLifeProgressBar prg_money_luck, prg_love_luck, prg_career_luck, prg_study_luck;

    /**
     * Last alpha given to setTitleAlpha. It starts at -1, outside the 0 to 1 range the scroll code
     * produces, so the first call is never skipped.
     */
    private float alphaOld = -1;
    /**
     * Kept so that the next alpha update can cancel this animation before replacing it.
     */
    private AlphaAnimation alphaAnimation;

    private void initView() {
        img_title_bg = findViewById(R.id.img_title_bg);
        scrollView = findViewById(R.id.scrollview);

        tv_number = findViewById(R.id.tv_number);
        tv_score = findViewById(R.id.tv_score);
        tv_money_luck_score = findViewById(R.id.tv_money_luck_score);
        tv_love_luck_score = findViewById(R.id.tv_love_luck_score);
        tv_career_luck_score = findViewById(R.id.tv_career_luck_score);
        tv_study_luck_score = findViewById(R.id.tv_study_luck_score);

        tv_money_luck_parsing = findViewById(R.id.tv_money_luck_parsing);
        tv_love_luck_parsing = findViewById(R.id.tv_love_luck_parsing);
        tv_career_luck_parsing = findViewById(R.id.tv_career_luck_parsing);
        tv_study_luck_parsing = findViewById(R.id.tv_study_luck_parsing);

        prg_money_luck = findViewById(R.id.prg_money_luck);
        prg_love_luck = findViewById(R.id.prg_love_luck);
        prg_career_luck = findViewById(R.id.prg_career_luck);
        prg_study_luck = findViewById(R.id.prg_study_luck);

        img_effect = findViewById(R.id.img_effect);
        // The top margin is 84dp in pixels minus the status bar height, so a taller status bar
        // moves the image up by the same amount.
        setMargins(img_effect, 0, DisplayUtil.dip2px(this, 84) - DisplayUtil.getStatusHeight(this), 0, 0);
    }

    private void loadData() {
        tv_number.setText(getString(R.string.number) + number);

        // The total score and all four category entries below come from this one object.
        NumberLife numberLife = new NumberLife(birthday, number, R.raw.number_life_explain, this);
        int score = numberLife.getCodesMark();
        tv_score.setText(score + "");

        // Entries are read by fixed position and not in list order: index 0 feeds the money row, 2
        // the love row, 3 the career row and 1 the study row. The list therefore needs at least
        // four entries, or get throws IndexOutOfBoundsException.
        List<NumberLife.LifeInfo> lifeInfoList = numberLife.getLifeInfoList();

        //金钱运
        NumberLife.LifeInfo money_lifeInfo = lifeInfoList.get(0);
        tv_money_luck_score.setText(money_lifeInfo.per + "");
        prg_money_luck.setCurrentCount(money_lifeInfo.per);
        prg_money_luck.setShaperColors(new int[]{0xFFFFE5A6, 0xFFFFB400});
        tv_money_luck_parsing.setText(money_lifeInfo.explain);

        //爱情运
        NumberLife.LifeInfo love_lifeInfo = lifeInfoList.get(2);
        tv_love_luck_score.setText(love_lifeInfo.per + "");
        prg_love_luck.setCurrentCount(love_lifeInfo.per);
        prg_love_luck.setShaperColors(new int[]{0xFFFFE5A7, 0xFFFF39B2});
        tv_love_luck_parsing.setText(love_lifeInfo.explain);

        //事业运
        NumberLife.LifeInfo career_lifeInfo = lifeInfoList.get(3);
        tv_career_luck_score.setText(career_lifeInfo.per + "");
        prg_career_luck.setCurrentCount(career_lifeInfo.per);
        prg_career_luck.setShaperColors(new int[]{0xFFA7F4FF, 0xFF007EFF});
        tv_career_luck_parsing.setText(career_lifeInfo.explain);

        //学业运
        NumberLife.LifeInfo study_lifeInfo = lifeInfoList.get(1);
        tv_study_luck_score.setText(study_lifeInfo.per + "");
        prg_study_luck.setCurrentCount(study_lifeInfo.per);
        prg_study_luck.setShaperColors(new int[]{0xFFA7FFE1, 0xFF00BB12});
        tv_study_luck_parsing.setText(study_lifeInfo.explain);
    }

    /**
     * Does nothing unless the view's layout params are MarginLayoutParams. requestLayout is needed
     * because changing the params object in place does not start a new layout pass.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Equal values are skipped, so a scroll that leaves the alpha unchanged starts no new
     * animation. The comparison is exact float equality.
     */
    private void setTitleAlpha(final float alpha) {
        if (alpha == alphaOld) {
            return;
        }
        alphaOld = alpha;
        img_title_bg.post(new Runnable() {
            @Override
            public void run() {
                if (alphaAnimation != null) {
                    alphaAnimation.cancel();
                }
                // Start and end alpha are the same, the duration is zero and fillAfter is set, so
                // the image jumps to this alpha and stays there. Setting VISIBLE here undoes the
                // INVISIBLE set in onCreate.
                alphaAnimation = new AlphaAnimation(alpha, alpha);
                alphaAnimation.setInterpolator(new LinearInterpolator());
                alphaAnimation.setDuration(0);// Make animation instant
                alphaAnimation.setFillAfter(true);// Tell it to persist after the animation ends
                img_title_bg.setVisibility(View.VISIBLE);
                img_title_bg.startAnimation(alphaAnimation);// And begin
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_effect);

        number = getIntent().getStringExtra("number");
        birthday = (Date) getIntent().getSerializableExtra("date");
        evaluate = getIntent().getStringExtra("evaluate");
        total_score = getIntent().getIntExtra("total_score", 0);

        initView();

        loadData();

        titleBarView = findViewById(R.id.tb_titleBarView);
        titleBarView.setTitle(R.drawable.nav_title_measure);

        shareButton = titleBarView.getShareButton();
        titleBarView.addRightButton(shareButton);

        // Stays hidden until the first posted update shows it at alpha 0.
        img_title_bg.setVisibility(View.INVISIBLE);
        scrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                float alpha;
                // t is the vertical scroll offset. Past the image's height the title is fully
                // opaque. Below that height, alpha grows linearly: with a 200px image and t = 50,
                // alpha is 50/200 = 0.25. The clamps keep negative offsets at 0.
                if (t > img_title_bg.getHeight()) {
                    alpha = 1;
                    setTitleAlpha(alpha);
                } else {
                    alpha = (float) t / img_title_bg.getHeight();
                    if (alpha < 0) {
                        alpha = 0;
                    }
                    if (alpha > 1) {
                        alpha = 1;
                    }
                    setTitleAlpha(alpha);
                }
            }
        });
        // Sets the starting state directly, because no scroll event arrives until the user
        // scrolls.
        setTitleAlpha(0);
    }
}
