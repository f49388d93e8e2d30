/*
 * Lets the user configure a paper home-screen widget through seven PaperWidgetSettingView pages in
 * a ViewPager, one per style from 0 to 6, with a row of radio-button tabs and a sliding indicator
 * kept in step with the pager. The widget id comes from the launch intent. The paper id,
 * visibility flag and style stored for that id are read through PaperWidget, and if no paper id is
 * stored the paper list activity opens so the user can pick one. The visibility checkboxes and the
 * chosen paper are pushed to every page. OK writes all three settings back, returns RESULT_OK and
 * asks PaperWidget to refresh.
 */
package predictor.calendar.paper;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.calendar.paper.lingfu.AcLingfuListClass;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.util.DisplayUtil;

public class AcPaperWidgetSetting extends BaseActivity {
    /**
     * Tab labels from R.array.lingfu_tab. Their count sets how many radio buttons are built,
     * separately from the seven pages.
     */
    private static String[] tabTitle;
    private ViewPager vp_view;

    private List<PaperWidgetSettingView> views;

    private PaperWidgetSettingView shiView,
            longView,
            jinshiView,
            jinhuView,
            pixiuView,
            zhuqueView,
            wuguiView;

    private Button btn_cancel, btn_ok;
    private CheckBox cb_showPaper, cb_hidePaper;
    private ImageView tabIndicator;

    private HorizontalScrollView tabScrollView;
    private RadioGroup tabRadioGroup;
    /**
     * Number of tabs visible at once: at most 4, or fewer if there are fewer titles. The screen
     * width is divided by it to size each tab and the indicator.
     */
    private int cardinality;
    private int currentNavItemWidth;
    /**
     * X offset where the indicator animation starts. It is updated after each tab change so the
     * next animation continues from where the last one ended.
     */
    private int currentIndicatorLeft = 0;

    /**
     * Stored style index. It is never changed by tab changes, so onStart always returns to this
     * value.
     */
    private int style;

    /**
     * Holds -1 when the intent carries no widget id.
     */
    private int widgetID;
    /**
     * A value of 0 or less means no paper has been chosen yet. That triggers the selection screen,
     * and a cancelled selection then closes this activity.
     */
    private int paperID;
    private boolean isShow = true;

    private static final int requestCode_select = 1000;

    private void initTabIndicator() {
        tabTitle = getResources().getStringArray(R.array.lingfu_tab);
        tabScrollView = (HorizontalScrollView) findViewById(R.id.tabScrollView);
        tabRadioGroup = (RadioGroup) findViewById(R.id.tabRadioGroup);
        tabIndicator = (ImageView) findViewById(R.id.tabIndicator);
        cardinality = 4;
        if (tabTitle.length < 4) {
            cardinality = tabTitle.length;
        }
        // For example, a 1080 px wide screen with four or more titles gives 270 px tabs; with two
        // titles it gives 540 px.
        currentNavItemWidth = DisplayUtil.getDisplaySize(this).width / cardinality;
        ViewGroup.LayoutParams lp = tabIndicator.getLayoutParams();
        lp.width = currentNavItemWidth;
        tabIndicator.setLayoutParams(lp);
        LayoutInflater from = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tabRadioGroup.removeAllViews(); // 引入后必须移除所有子控件
        for (int i = 0; i < tabTitle.length; i++) {
            RadioButton RB = (RadioButton) from.inflate(R.layout.library_nav_rg_item,
                    null);
            RB.setLayoutParams(new LinearLayout.LayoutParams(currentNavItemWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            // The id equals the tab's index, so the checked id passed to the listener serves as
            // both the child index and the pager page number.
            RB.setId(i);
            RB.setText(tabTitle[i]);
            tabRadioGroup.addView(RB);
        }
        tabRadioGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        tabRadioGroup.check(checkedId);
                        // Slides the indicator from its last left edge to the checked tab's left
                        // edge. Fill-after keeps it there, because a TranslateAnimation does not
                        // move the view's layout position.
                        TranslateAnimation animation = new TranslateAnimation(
                                currentIndicatorLeft, ((RadioButton) tabRadioGroup
                                .getChildAt(checkedId)).getLeft(), 0f, 0f);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(300);
                        animation.setFillAfter(true);
                        tabIndicator.startAnimation(animation);
                        currentIndicatorLeft = ((RadioButton) tabRadioGroup
                                .getChildAt(checkedId)).getLeft();
                        vp_view.setCurrentItem(checkedId, true);
                        // 滚动位移：当前选中的-第二个的距离
                        int offset = checkedId > 0 ?
                                ((RadioButton) tabRadioGroup
                                        .getChildAt(checkedId)).getLeft()
                                : 0;
                        // For example, with 270 px tabs and tab 3 checked, the offset is 810 − 270
                        // = 540, which scrolls the checked tab to second place. For tab 0 the
                        // offset is negative and the scroll stays at the start.
                        offset = offset
                                - ((RadioButton) tabRadioGroup.getChildAt(1)).getLeft();
                        tabScrollView.smoothScrollTo(offset, 0);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that leaving without pressing OK reports the widget configuration as not
        // completed to the host.
        setResult(RESULT_CANCELED, this.getIntent());
        setContentView(R.layout.ac_paper_widget);
        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        vp_view = findViewById(R.id.vp_view);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_ok = (Button) findViewById(R.id.btn_ok);

        // The tabs must exist before the pager listener and the later performClick calls use
        // tabRadioGroup.
        initTabIndicator();

        views = new ArrayList<>();
        views.add(shiView = new PaperWidgetSettingView(this, widgetID));
        views.add(longView = new PaperWidgetSettingView(this, widgetID));
        views.add(jinshiView = new PaperWidgetSettingView(this, widgetID));
        views.add(jinhuView = new PaperWidgetSettingView(this, widgetID));
        views.add(pixiuView = new PaperWidgetSettingView(this, widgetID));
        views.add(zhuqueView = new PaperWidgetSettingView(this, widgetID));
        views.add(wuguiView = new PaperWidgetSettingView(this, widgetID));
        // Each page's style equals its pager index. save() reads the style back from whichever
        // page is current.
        shiView.setStyle(0);
        longView.setStyle(1);
        jinshiView.setStyle(2);
        jinhuView.setStyle(3);
        pixiuView.setStyle(4);
        zhuqueView.setStyle(5);
        wuguiView.setStyle(6);

        // Keeps all seven pages attached, rather than only the neighbours of the current one.
        vp_view.setOffscreenPageLimit(views.size());
        vp_view.setAdapter(new ViewPagerViewAdapter(views));
        // Swiping to a page clicks the matching tab, which moves the indicator. The tab listener
        // in turn sets the pager item to the same index.
        vp_view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (tabRadioGroup != null)
                    tabRadioGroup.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        cb_showPaper = (CheckBox) findViewById(R.id.cb_showPaper);
        cb_hidePaper = (CheckBox) findViewById(R.id.cb_hidePaper);
        cb_showPaper.setOnClickListener(onVisibilityClickListener);
        cb_hidePaper.setOnClickListener(onVisibilityClickListener);

        // A non-positive id means nothing is stored for this widget, so the user picks a paper
        // first. Otherwise every page shows the stored paper.
        paperID = PaperWidget.getPaperID(this, widgetID);
        if (paperID <= 0) {
            selectPaper();
        } else {
            for (PaperWidgetSettingView view : views) {
                view.setPaper(paperID);
            }
        }

        isShow = PaperWidget.getIsShow(this, widgetID);
        // The initial state is applied without animation.
        onVisibilityClick(isShow ? cb_showPaper : cb_hidePaper, false);

        // The pager jumps to the stored style, but checking tab 0 below fires the tab listener,
        // which moves it to page 0. onStart later posts a click on the stored style's tab.
        style = PaperWidget.getStyle(this, widgetID);
        vp_view.setCurrentItem(style);
        tabRadioGroup.getChildAt(0).performClick();

    }

    private View.OnClickListener onVisibilityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onVisibilityClick(view, ((CheckBox) view).isChecked());
        }
    };

    /**
     * Makes the two checkboxes behave as a pair of radio buttons: both are cleared, the given one
     * is checked, and isShow follows which one it is. From a click, animation is the box's state
     * after the tap, so tapping the already-checked box gives false and the box is checked again.
     */
    private void onVisibilityClick(View checkBox, boolean animation) {
        cb_showPaper.setChecked(false);
        cb_hidePaper.setChecked(false);
        ((CheckBox) checkBox).setChecked(true);

        if (checkBox.equals(cb_showPaper)) {
            isShow = true;
        } else if (checkBox.equals(cb_hidePaper)) {
            isShow = false;
        }

        for (PaperWidgetSettingView view : views) {
            view.setPaperVisibility(isShow, animation);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted so it runs after the tab buttons are laid out, which makes getLeft() meaningful
        // for the indicator and the scroll offset.
        tabRadioGroup.post(new Runnable() {
            @Override
            public void run() {
                if (tabRadioGroup != null) {
                    tabRadioGroup.getChildAt(style).performClick();
                    vp_view.setCurrentItem(style, true);
                }
            }
        });
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Settings are saved before PaperWidget.update so the refresh reads them. finish()
            // only schedules teardown, so the update still runs.
            if (id == R.id.btn_ok) {
                save();

                setResult(RESULT_OK, AcPaperWidgetSetting.this.getIntent());
                finish();

                PaperWidget.update(AcPaperWidgetSetting.this);
            } else if (id == R.id.btn_cancel) {
                finish();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A returned PaperInfo is stored for the widget at once, before OK is pressed, and shown
        // on every page. A cancelled pick closes this screen only while paperID is still 0 or
        // less.
        switch (requestCode) {
            case requestCode_select:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        PaperInfo paperInfo = (PaperInfo) data
                                .getSerializableExtra("paperInfo");
                        PaperWidget.setPaperID(this, widgetID, paperInfo.id);
                        paperID = paperInfo.id;
                        for (PaperWidgetSettingView view : views) {
                            view.setPaper(paperInfo.id);
                        }
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    if (paperID <= 0) {
                        setResult(RESULT_CANCELED, this.getIntent());
                        this.finish();
                    }
                }
                break;
        }
    }

    /**
     * Stores the visibility, the paper and the style of the page currently shown, all keyed by
     * widget id.
     */
    public void save() {
        PaperWidget.setIsShow(this, widgetID, isShow);
        PaperWidget.setPaperID(this, widgetID, paperID);
        PaperWidget.setStyle(this, widgetID, views.get(vp_view.getCurrentItem()).getStyle());
    }

    /**
     * The result comes back to onActivityResult under requestCode_select and is read from the
     * "paperInfo" serializable extra.
     */
    public void selectPaper() {
        Intent selectPaperIntent = new Intent("action_select");
        selectPaperIntent.setClass(this, AcLingfuListClass.class);
        startActivityForResult(selectPaperIntent, requestCode_select);
    }
}
