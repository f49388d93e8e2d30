/*
 * Builds the two-tab dialog body listing the day's good gods and bad gods, each name paired with
 * its explanation. A ViewPager holds the two lists, and a coloured underline below the two tab
 * buttons slides to the selected tab. initCursor sizes the underline and fixes its two x
 * positions. loadDataView recolours the views, builds a fresh adapter and resets the underline to
 * tab 0. Tab clicks, page swipes and toFirstPage all change the pager page, and its page listener
 * moves the underline, so curPage must always match the page being shown.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adapter.CardDialogShengxiaoCongshaViewPager;
import predictor.util.DisplayUtil;
import predictor.util.ShotScreen;

public class CardJiXiongShowDialogView extends LinearLayout {
    private ImageButton btnClose;
    private ViewPager vpTwoTab;
    private View cursorView;
    /**
     * X offsets of the underline for tab 0 and tab 1; pos[1] also serves as the underline's width.
     */
    private int pos[] = new int[2];
    /**
     * Page the underline is drawn over; it is the start point for the next slide animation.
     */
    private int curPage = 0;
    private RelativeLayout rlCursor;
    private Button btnFirst, btnSecond;
    private TextView tvTip;
    private OnBtnClickListner onBtnClickListner;

    public CardJiXiongShowDialogView(Context context) {
        super(context);
        init(context);
    }

    /**
     * A LinkedHashMap keeps the names in list order, and a name that appears twice ends up as one
     * entry.
     */
    private LinkedHashMap<String, String> getJishenData(SuperDay sd) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        List<String> jishenList = sd.getGoodGodList();
        for (String name : jishenList) {
            data.put(name, NameExplainUtils.getTermExplain(name, getContext()).explain);
        }
        return data;
    }

    /**
     * Same as getJishenData, but reads the bad-god list.
     */
    private LinkedHashMap<String, String> getXiongshenData(SuperDay sd) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        List<String> xiongList = sd.getBadGodList();
        for (String name : xiongList) {
            data.put(name, NameExplainUtils.getTermExplain(name, getContext()).explain);
        }
        return data;
    }

    private void init(Context context) {
        inflate(getContext(), R.layout.card_show_data_dialog, this);
        tvTip = findViewById(R.id.tvTip);
        vpTwoTab = findViewById(R.id.vpTwoTab);
        rlCursor = findViewById(R.id.rlCursor);
        btnFirst = findViewById(R.id.btnFirst);
        btnSecond = findViewById(R.id.btnSecond);
        btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
            }
        });
        initCursor();
    }

    /**
     * Each tab gets half of the screen width minus 60 dp. For example, a 1080 px screen at density
     * 3 gives (1080 - 180) / 2 = 450, so the underline is 450 px wide and tab 1 starts at x = 450.
     * The underline is 3 dp high, sits at the bottom of rlCursor and starts red.
     */
    private void initCursor() {
        CursorClick click = new CursorClick();
        btnFirst.setOnClickListener(click);
        btnSecond.setOnClickListener(click);
        this.pos[0] = 0;
        this.pos[1] = (ShotScreen.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 60)) / 2;
        cursorView = new View(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(this.pos[1], DisplayUtil.dip2px(getContext(), 3));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = 1;
        cursorView.setLayoutParams(lp);
        cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
        rlCursor.addView(cursorView);
    }

    /**
     * Clearing the animation and setting curPage to 0 puts the underline back under the first tab,
     * which matches the new adapter's starting page. Each call replaces the page listener.
     */
    public void loadDataView(SuperDay sd, boolean isRed) {
        if (isRed) {
            cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            cursorView.setBackgroundColor(getResources().getColor(R.color.holiday_green));
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        tvTip.setText(R.string.jishenxiongsha);
        btnFirst.setText(R.string.jinrijishen);
        btnSecond.setText(R.string.jinrixiongshen);
        List<LinkedHashMap<String, String>> dataList = new ArrayList<>();
        dataList.add(getJishenData(sd));
        dataList.add(getXiongshenData(sd));
        cursorView.clearAnimation();
        curPage = 0;
        vpTwoTab.setAdapter(new CardDialogShengxiaoCongshaViewPager(getContext(), dataList, isRed));
        vpTwoTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // The slide starts from the last selected tab's offset, so curPage is updated only
                // after the animation is built.
                int from = pos[curPage];
                int to = pos[arg0];
                TranslateAnimation ta = new TranslateAnimation(from, to, 0, 0);
                // A TranslateAnimation does not move the view itself, so fillAfter keeps the
                // underline drawn at the new tab once the slide ends.
                ta.setFillAfter(true);
                ta.setDuration(150);
                cursorView.startAnimation(ta);
                curPage = arg0;
            }
        });

    }

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    /**
     * A button click only changes the pager page; the page listener then slides the underline.
     */
    class CursorClick implements OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btnFirst) {
                vpTwoTab.setCurrentItem(0);
            } else if (id == R.id.btnSecond) {
                vpTwoTab.setCurrentItem(1);
            }
        }

    }

    /**
     * Jumps without a scroll animation. If the page really changes, onPageSelected still runs and
     * slides the underline back.
     */
    public void toFirstPage() {
        vpTwoTab.setCurrentItem(0, false);
    }
}
