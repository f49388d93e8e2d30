/*
 * Builds a dialog panel with three tabs backed by a ViewPager, a sliding underline cursor and a
 * close button. initCursor sizes the tabs from the screen width and adds the cursor. loadDataView
 * colors the panel by isHoliday, fills the pager with lists from the SuperDay and animates the
 * cursor when the page changes. The close click is forwarded to a listener that the owner sets.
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

public class CardYellowBlackDialogView extends LinearLayout{

    private ViewPager yb_vpTwoTab;
    private TextView yb_tvTip;
    private RelativeLayout yb_rlCursor;
    private Button yb_btnFirst, yb_btnSecond, yb_btnThird;
    private ImageButton yb_btnClose;

    private Context context;

    /**
     * Cursor x offsets in pixels for tabs 0 to 2.
     */
    private int[] pos = new int[3];
    /**
     * The page the cursor currently rests on, which is the start point of the next animation.
     */
    private int curPage = 0;
    private View cursorLine;

    private OnBtnClickListner onBtnClickListner;

    public CardYellowBlackDialogView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        View.inflate(getContext(), R.layout.yellow_black_show_data_dialog, this);
        yb_vpTwoTab = (ViewPager)findViewById(R.id.yb_vpTwoTab);
        yb_tvTip = (TextView)findViewById(R.id.yb_tvTip);
        yb_rlCursor = (RelativeLayout)findViewById(R.id.yb_rlCursor);
        yb_btnFirst = (Button)findViewById(R.id.yb_btnFirst);
        yb_btnSecond = (Button)findViewById(R.id.yb_btnSecond);
        yb_btnThird = (Button)findViewById(R.id.yb_btnThird);
        yb_btnClose = (ImageButton)findViewById(R.id.yb_btnClose);
        // If no listener has been set, tapping close does nothing.
        yb_btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
            }
        });
        initCursor();
    }

    private void initCursor() {
        CursorClick cursorClick = new CursorClick();
        yb_btnFirst.setOnClickListener(cursorClick);
        yb_btnSecond.setOnClickListener(cursorClick);
        yb_btnThird.setOnClickListener(cursorClick);

        pos[0] = 0;
        // Each tab is the screen width less 60dp, split in three. For example, a 1080 px screen at
        // density 3 gives (1080 - 180) / 3 = 300, so the offsets are 0, 300 and 600.
        pos[1] = (ShotScreen.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 60)) / 3;
        pos[2] = pos[1] * 2;

        cursorLine = new View(getContext());
        // The cursor is one tab wide and 3dp tall, pinned to the bottom of yb_rlCursor with a 1 px
        // margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pos[1], DisplayUtil.dip2px(getContext(), 3));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = 1;
        cursorLine.setLayoutParams(layoutParams);
        cursorLine.setBackgroundColor(getResources().getColor(R.color.red_normal));
        yb_rlCursor.addView(cursorLine);
    }

    /**
     * Holidays get red styling and other days green. The list order sets the page order, so the
     * first list is page 0, behind yb_btnFirst.
     */
    public void loadDataView(SuperDay day, boolean isHoliday) {
        if(isHoliday) {
            cursorLine.setBackgroundColor(getResources().getColor(R.color.red_normal));
            yb_tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            cursorLine.setBackgroundColor(getResources().getColor(R.color.holiday_green));
            yb_tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }

        List<List<String>> list = new ArrayList<>();
        list.add(day.getGoodGodList());
        list.add(day.getBadGodList());
        list.add(day.getBadGodList());
        CardDataTwoTabViewPager pager = new CardDataTwoTabViewPager(getContext(), isHoliday, list);
        yb_vpTwoTab.setAdapter(pager);
        yb_vpTwoTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Slides from the previous tab's offset to the selected one, and fillAfter holds
                // the cursor there. curPage is updated only after the animation is built, because
                // the start point must be the old page.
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
                case R.id.yb_btnFirst:
                    // Button taps only change the page. The cursor then moves through
                    // onPageSelected.
                    yb_vpTwoTab.setCurrentItem(0);
                    break;
                case R.id.yb_btnSecond:
                    yb_vpTwoTab.setCurrentItem(1);
                    break;
                case R.id.yb_btnThird:
                    yb_vpTwoTab.setCurrentItem(2);
                    break;
            }
        }
    }

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    public void toFirstPage() {
        // Jumps without smooth scrolling. onPageSelected still fires when the page actually
        // changes, so the cursor animates back to offset 0.
        yb_vpTwoTab.setCurrentItem(0, false);
    }
}
