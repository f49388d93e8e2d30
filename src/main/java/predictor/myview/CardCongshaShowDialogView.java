/*
 * Two-tab dialog body for zodiac clash details: a ViewPager with lucky animals on the first page
 * and clash and sha direction on the second, two tab buttons, and a cursor bar under them.
 * loadDataView builds both pages' maps from a SuperDay, sets a new adapter, resets the cursor and
 * installs the page listener that slides it. pos holds the cursor's two x positions and curPage
 * the page it sits under, both shared by initCursor, loadDataView and the page listener.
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

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adapter.CardDialogShengxiaoCongshaViewPager;
import predictor.util.DisplayUtil;
import predictor.util.ShotScreen;

/*
 * 生肖冲煞弹窗
 */
public class CardCongshaShowDialogView extends LinearLayout {

    private TextView tvTip;
    private ImageButton btnClose;
    private Button btnFirst;
    private Button btnSecond;
    private View cursorView;//游标
    private RelativeLayout rlCursor;

    /**
     * pos[0] is 0 and pos[1] is half of the screen width less 60dp; the cursor also takes pos[1]
     * as its width.
     */
    private int[] pos = new int[2];//分别记录两个游标X坐标
    private int curPage = 0;//当前游标点

    private ViewPager vpTwoTab;

    private OnBtnClickListner onBtnClickListner;

    /**
     * Both title and explanation are format strings: the clash text gets animal1 and then animal2
     * three times in that order, and the sha entry puts the direction in both key and value.
     */
    private LinkedHashMap<String, String> getChongshaData(SuperDay superDay) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(String.format(getResources().getString(R.string.chongsha), superDay.getCongAnimal1(), superDay.getCongAnimal2()), String.format(getResources().getString(R.string.chongsha_explain), superDay.getCongAnimal1(),
                superDay.getCongAnimal2(), superDay.getCongAnimal2(), superDay.getCongAnimal2()));
        map.put(String.format(getResources().getString(R.string.sha_direction), superDay.getShaDirection()), String.format(getResources().getString(R.string.sha_direction_explain), superDay.getShaDirection()));
        return map;
    }

    private LinkedHashMap<String, String> getShengxiaoData(SuperDay superDay) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(getResources().getString(R.string.sanhe_shengxiao), String.format(getResources().getString(R.string.sanhe_sx_explain), superDay.getLuckyAnimal3()[0], superDay.getLuckyAnimal3()[1]));
        return map;
    }

    /**
     * Tab buttons only change the pager page; the cursor is then moved by the page listener.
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

    public CardCongshaShowDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(getContext(), R.layout.card_show_data_dialog, this);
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

        CursorClick clickListener = new CursorClick();
        btnFirst.setOnClickListener(clickListener);
        btnSecond.setOnClickListener(clickListener);
        pos[0] = 0;
        // Example: a 1080px screen at density 3 gives 60dp = 180px, so pos[1] = (1080 - 180) / 2 =
        // 450, a 450px-wide cursor that slides from x 0 to x 450.
        pos[1] = (ShotScreen.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 60)) / 2;

        cursorView = new View(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pos[1], DisplayUtil.dip2px(getContext(), 3));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // 3dp high, pinned to the bottom of rlCursor with a 1px margin; the red set here is
        // replaced by the colour chosen in loadDataView.
        params.bottomMargin = 1;
        cursorView.setLayoutParams(params);
        cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
        rlCursor.addView(cursorView);

    }

    public void loadDataView(SuperDay superDay, boolean isRed) {
        if (isRed) {
            cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            cursorView.setBackgroundColor(getResources().getColor(R.color.holiday_green));
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }

        String[] tipAry = {getResources().getString(R.string.shengxiaocongsha)};
        tvTip.setText(tipAry[0]);
        btnFirst.setText(getResources().getString(R.string.xinyunshengxiao));
        btnSecond.setText(getResources().getString(R.string.congsha));
        List<LinkedHashMap<String, String>> listData = new ArrayList<LinkedHashMap<String, String>>();

        // List order sets page order: index 0 is the lucky-animal page under btnFirst, index 1 the
        // clash page under btnSecond.
        listData.add(getShengxiaoData(superDay));

        listData.add(getChongshaData(superDay));

        // 初始化ViewPager数据
        vpTwoTab.setAdapter(new CardDialogShengxiaoCongshaViewPager(getContext(), listData, isRed));
        // The new adapter starts on page 0 without onPageSelected, so move the cursor back here.
        cursorView.clearAnimation();
        // curPage must match the cursor's reset position at x 0, or the next slide would start
        // from pos[1].
        curPage = 0;
        // ViewPager切换页面监听
        vpTwoTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the old curPage as the start before overwriting it; fillAfter keeps the
                // cursor at the end position once the 150ms slide finishes.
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

    public void toFirstPage() {
        // Jumps without scrolling; if the pager was on page 1 the page listener still fires and
        // slides the cursor back.
        vpTwoTab.setCurrentItem(0, false);
    }
}
