/*
 * Shows the folk-custom reading of one number. loadData scores the number with CultureNumber,
 * writes the score into two texts and fills a RecyclerView with the explanation entries. The title
 * background fades in with scrolling, as in the effect screen. The difference is that content too
 * short to scroll much keeps the title fully opaque. That check relies on childView, which
 * onWindowFocusChanged captures once, after layout has measured the scroll content.
 */
package predictor.calendar.ui.number;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.number.adapter.FolkwaysAdapter;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.fadingactionbar.OnScrollChangedCallback;
import predictor.myview.TitleBarView;
import predictor.supernumber.CultureNumber;
import predictor.util.DisplayUtil;

public class AcFolkways extends BaseActivity {

    private String number;
    private String evaluate;
    private int total_score;

    private ImageView img_mingsu;
    private TitleBarView titleBarView;
    private ImageView shareButton;

    private ImageView img_title_bg;
    private ObservableScrollView scrollView;

    private TextView tv_number, tv_score, tv_mingsu_total;
    private RecyclerView rccv_folkways;

    private float alphaOld = -1;
    private AlphaAnimation alphaAnimation;

    private void initView() {
        img_title_bg = findViewById(R.id.img_title_bg);
        scrollView = findViewById(R.id.scrollview);

        tv_number = findViewById(R.id.tv_number);
        tv_score = findViewById(R.id.tv_score);
        tv_mingsu_total = findViewById(R.id.tv_mingsu_total);
        rccv_folkways = findViewById(R.id.rccv_folkways);
        // With nested scrolling off, the list scrolls as part of the outer ObservableScrollView,
        // so scrolling it still reaches the onScroll callback.
        rccv_folkways.setNestedScrollingEnabled(false);

        img_mingsu = findViewById(R.id.img_mingsu);
        // Same offset as the effect screen: 84dp in pixels minus the status bar height.
        setMargins(img_mingsu, 0, DisplayUtil.dip2px(this, 84) - DisplayUtil.getStatusHeight(this), 0, 0);
    }

    private void loadData() {
        tv_number.setText(getString(R.string.number) + number);

        CultureNumber cultureNumber = new CultureNumber(number);
        // The score comes from a static call and the list from the instance, but both read the
        // same raw resource for the same number.
        int score = CultureNumber.getCodesMark(number, R.raw.number_explain, this);
        tv_score.setText(score + "");
        // The score sits between the string resource and the fixed suffix, e.g. a score of 85
        // gives the resource text followed by "85分。".
        tv_mingsu_total.setText(getString(R.string.mingsu_total) + score + "分。");
        List<CultureNumber.NumberInfo> list = cultureNumber.getExplainList(R.raw.number_explain, this);

        rccv_folkways.setLayoutManager(new LinearLayoutManager(this));
        rccv_folkways.setNestedScrollingEnabled(false);
        FolkwaysAdapter folkwaysAdapter = new FolkwaysAdapter(list);
        rccv_folkways.setAdapter(folkwaysAdapter);
    }

    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * A repeated alpha is ignored. Otherwise the alpha is applied later on the UI thread through a
     * zero-duration animation that keeps its end value.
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
        setContentView(R.layout.ac_folkways);

        number = getIntent().getStringExtra("number");
        evaluate = getIntent().getStringExtra("evaluate");
        total_score = getIntent().getIntExtra("total_score", 0);

        initView();

        loadData();

        titleBarView = findViewById(R.id.tb_titleBarView);
        titleBarView.setTitle(R.drawable.nav_title_measure);

        shareButton = titleBarView.getShareButton();
        titleBarView.addRightButton(shareButton);

        scrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                float alpha;
                if (t > img_title_bg.getHeight()) {
                    alpha = 1;
                    setTitleAlpha(alpha);
                } else {
                    //内容高度不足以明显滚动时标题栏完全显示
                    if (childView != null && childView.getMeasuredHeight() <= scrollView.getHeight() + DisplayUtil.dip2px(AcFolkways.this, 48)) {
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
            }
        });
    }

    /**
     * The scroll view's first child, whose measured height stands for the full content height.
     */
    private View childView;
    /**
     * Makes the measurement below happen only on the first focus change, whether focus was gained
     * or lost.
     */
    private boolean first = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!first) {
            return;
        }
        first = false;
        childView = scrollView.getChildAt(0);
        Log.e("childView", childView.getMeasuredHeight() + " " + scrollView.getScrollY() + " " + scrollView.getHeight());
        // Only tall content hides the title at startup. Short content leaves the title background
        // in whatever state the layout set, until a scroll event applies the rule above.
        if (childView.getMeasuredHeight() >= scrollView.getHeight() + DisplayUtil.dip2px(AcFolkways.this, 48)) {
            setTitleAlpha(0);
            img_title_bg.setVisibility(View.INVISIBLE);
        }
    }
}
