/*
 * Builds a two-tab dialog panel that shows the SuperDay's getYiList and getJiList in a ViewPager,
 * with a sliding underline cursor and a close button. initCursor sizes the tabs from the screen
 * width and adds the cursor. loadDataView styles the panel, sets the labels, loads the pager and
 * keeps the cursor in step with the selected page. The close click is forwarded to the owner's
 * listener, if one is set.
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
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adapter.CardDataTwoTabViewPager;
import predictor.util.DisplayUtil;
import predictor.util.ShotScreen;

public class CardYiJiShowDialogView extends LinearLayout {

    private ViewPager vpTwoTab;
    private TextView tvTip;
    private RelativeLayout rlCursor;
    private Button btnFirst, btnSecond;
    private ImageButton btnClose;

    /**
     * Cursor x offsets in pixels for tabs 0 and 1.
     */
    private int[] pos = new int[2];
    /**
     * The page the cursor rests on, used as the start of the next slide.
     */
    private int curPage = 0;
    private View cursorLine;

    private OnBtnClickListner onBtnClickListner;

    public CardYiJiShowDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View.inflate(getContext(), R.layout.card_show_data_dialog, this);
        tvTip = (TextView)findViewById(R.id.tvTip);
        vpTwoTab = (ViewPager)findViewById(R.id.vpTwoTab);
        rlCursor = (RelativeLayout)findViewById(R.id.rlCursor);
        btnFirst = (Button)findViewById(R.id.btnFirst);
        btnSecond = (Button)findViewById(R.id.btnSecond);
        btnClose = (ImageButton)findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, tapping close does nothing.
                if(onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
            }
        });
        initCursor();
    }

    private void initCursor() {
        CursorClick cursorClick = new CursorClick();
        btnFirst.setOnClickListener(cursorClick);
        btnSecond.setOnClickListener(cursorClick);

        pos[0] = 0;
        // Half of the screen width less 60dp. For example, 1080 px at density 3 gives (1080 - 180)
        // / 2 = 450, so the offsets are 0 and 450.
        pos[1] = (ShotScreen.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 60)) / 2;

        cursorLine = new View(getContext());
        // The cursor is one tab wide and 3dp tall, placed at the bottom of rlCursor with a 1 px
        // margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pos[1], DisplayUtil.dip2px(getContext(), 3));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = 1;
        cursorLine.setLayoutParams(layoutParams);
        cursorLine.setBackgroundColor(getResources().getColor(R.color.red_normal));
        rlCursor.addView(cursorLine);
    }

    /**
     * isHoliday selects red or green styling. Each call replaces the page-change listener on
     * vpTwoTab.
     */
    public void loadDataView(SuperDay day, boolean isHoliday) {
        if(isHoliday) {
            cursorLine.setBackgroundColor(getResources().getColor(R.color.red_normal));
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            cursorLine.setBackgroundColor(getResources().getColor(R.color.holiday_green));
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        // The tip and tab labels are reset from string resources on every load.
        tvTip.setText(R.string.jinriyiji);
        btnFirst.setText(R.string.yi);
        btnSecond.setText(R.string.ji);

        List<List<String>> list = new ArrayList<>();
        // The first list fills page 0 under btnFirst, and the second fills page 1 under btnSecond.
        list.add(day.getYiList());
        list.add(day.getJiList());
        CardDataTwoTabViewPager pager = new CardDataTwoTabViewPager(getContext(), isHoliday, list);
        vpTwoTab.setAdapter(pager);
        // Without this clear, each reload would add another listener, and each would start its own
        // cursor animation.
        vpTwoTab.clearOnPageChangeListeners();
        vpTwoTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Slides from the old page's offset to the new one, with fillAfter keeping the
                // cursor in place. curPage changes only after the animation is built, because the
                // start point must be the old page.
                Animation animation = new TranslateAnimation(pos[curPage], pos[position], 0, 0);
                animation.setFillAfter(true);
                animation.setDuration(150);
                cursorLine.startAnimation(animation);
                curPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class CursorClick implements OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnFirst:
                    // Taps only switch pages, and the cursor follows through onPageSelected.
                    vpTwoTab.setCurrentItem(0);
                    break;
                case R.id.btnSecond:
                    vpTwoTab.setCurrentItem(1);
                    break;
            }
        }
    }

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    public void toFirstPage() {
        // Switches without smooth scrolling. When the page changes, onPageSelected still runs and
        // moves the cursor back to 0.
        vpTwoTab.setCurrentItem(0, false);
    }
}
