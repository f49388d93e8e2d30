/*
 * Builds a two-page detail panel. loadDataView makes one heading-to-text map for the baby god's
 * position and one for the day's yellow/black name, and feeds both to a ViewPager adapter as pages
 * 0 and 1. The two buttons select pages, while a thin coloured bar slides between pos[0] and
 * pos[1] on each page change; curPage holds the page the bar leaves from. The close button
 * forwards to OnBtnClickListner. init creates the cursor view, which loadDataView then recolours
 * and resets.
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
import predictor.calendar.YellowBlack;
import predictor.calendar.adapter.CardDialogShengxiaoCongshaViewPager;
import predictor.util.DisplayUtil;
import predictor.util.ShotScreen;

public class CardTaiShenShowDialogView extends LinearLayout {
    private ViewPager vpTwoTab;
    private RelativeLayout rlCursor;
    private View cursorView;
    private int[] pos = new int[2];// 当前指示器移动到那个位置
    private ImageButton btnClose;
    private Button btnFirst;
    private Button btnSecond;
    /**
     * Page the cursor bar currently sits under, used as the start of the next slide.
     */
    private int curPage = 0;
    private OnBtnClickListner onBtnClickListner;
    private TextView tvTip;

    public CardTaiShenShowDialogView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The first entry explains yellow and black days in general. The second entry's heading uses
     * the yellow or the black format string, chosen by IsGoodYellowBlack, and its text explains
     * that day's name. LinkedHashMap keeps this insertion order for the adapter.
     */
    private LinkedHashMap<String, String> getHuangheidaoData(SuperDay sd) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put(getContext().getString(R.string.huangheidao), getContext().getString(R.string.huangheidao_explain));
        if (YellowBlack.IsGoodYellowBlack(sd.getDayYellowBlack(getContext()))) {
            map.put(String.format(getContext().getString(R.string.huangheidao_yellow), sd.getDayYellowBlack(getContext())), NameExplainUtils.getTermExplain(sd.getDayYellowBlack(getContext()), getContext()).explain);
        } else {
            map.put(String.format(getContext().getString(R.string.huangheidao_black), sd.getDayYellowBlack(getContext())), NameExplainUtils.getTermExplain(sd.getDayYellowBlack(getContext()), getContext()).explain);
        }
        return map;
    }

    private LinkedHashMap<String, String> getTaishenData(SuperDay sd) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // Holds one entry: location plus direction as the heading, with its description read using
        // the baby_god_location raw resource.
        map.put(sd.getBabyGodLocation(getContext()) + sd.getBabyGodDirection(getContext()), sd.getBabyGodDes(R.raw.baby_god_location, getContext()));
        return map;
    }

    private void init(Context context) {
        View.inflate(getContext(), R.layout.card_show_data_dialog, this);
        tvTip = (TextView) findViewById(R.id.tvTip);
        vpTwoTab = (ViewPager) findViewById(R.id.vpTwoTab);
        rlCursor = (RelativeLayout) findViewById(R.id.rlCursor);
        btnFirst = (Button) findViewById(R.id.btnFirst);
        btnSecond = (Button) findViewById(R.id.btnSecond);
        btnClose = (ImageButton) findViewById(R.id.btnClose);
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

    private void initCursor() {
        // One listener serves both buttons and picks the page by view id.
        CursorClick click = new CursorClick();
        btnFirst.setOnClickListener(click);
        btnSecond.setOnClickListener(click);
        pos[0] = 0;
        // The bar's width and the second stop are both half of the screen width minus 60dp. A
        // 1080px screen at 3x density gives (1080-180)/2 = 450, so the bar covers 0–450 and then
        // 450–900.
        pos[1] = (ShotScreen.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 60)) / 2;
        cursorView = new View(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pos[1], DisplayUtil.dip2px(getContext(), 3));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // This margin is 1 pixel, not dp.
        params.bottomMargin = 1;
        cursorView.setLayoutParams(params);
        // This starting red is replaced by loadDataView's holiday or non-holiday colour.
        cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
        rlCursor.addView(cursorView);
    }

    public void loadDataView(SuperDay sd, boolean isHoliday) {
        if (isHoliday) {
            cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            cursorView.setBackgroundColor(getResources().getColor(R.color.holiday_green));
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        tvTip.setText(getResources().getString(R.string.jinritaishen));
        btnFirst.setText(getResources().getString(R.string.jinritaishen));
        btnSecond.setText(getResources().getString(R.string.huangheidao));

        List<LinkedHashMap<String, String>> list = new ArrayList<LinkedHashMap<String, String>>();
        list.add(getTaishenData(sd));
        list.add(getHuangheidaoData(sd));

        // A new adapter is built on every load, so pages from the previous day are dropped.
        CardDialogShengxiaoCongshaViewPager adapter = new CardDialogShengxiaoCongshaViewPager(getContext(), list, isHoliday);
        vpTwoTab.setAdapter(adapter);
        // A new adapter starts at page 0 without onPageSelected, so the cursor is reset here.
        cursorView.clearAnimation();
        curPage = 0;
        // setOnPageChangeListener replaces any earlier listener, so repeated loads do not stack
        // listeners.
        vpTwoTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Slides from the old page's stop to the new one; moving to page 1 animates x from
                // 0 to pos[1]. fillAfter keeps the bar at the end point because the view's real
                // position never moves.
                Animation animation = new TranslateAnimation(pos[curPage], pos[position], 0, 0);
                animation.setFillAfter(true);
                animation.setDuration(150);
                cursorView.startAnimation(animation);
                curPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    /**
     * Jumps without scrolling; if the page actually changes, onPageSelected still fires and moves
     * the bar back to pos[0].
     */
    public void toFirstPage() {
        vpTwoTab.setCurrentItem(0, false);
    }

    class CursorClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btnFirst) {
                // The single-argument setCurrentItem scrolls smoothly, and the page listener then
                // slides the bar.
                vpTwoTab.setCurrentItem(0);
            } else if (id == R.id.btnSecond) {
                vpTwoTab.setCurrentItem(1);
            }
        }
    }
}
