/*
 * Runs the configuration screen for a small calendar app widget, offering a default style and a
 * custom style as two live previews in a ViewPager. On the custom page, the background colour,
 * text colour and background alpha controls write straight into WidgetCalendarSmall's per-widget
 * settings, keyed by the widget ID, and then rebuild the custom preview. The tab labels, the
 * sliding indicator and the pager are kept in step with each other. Preview rebuilds are posted to
 * the preview container, and any rebuild still pending is dropped first. OK saves whether the
 * default page was chosen and returns RESULT_OK; every other exit keeps the RESULT_CANCELED set at
 * start.
 */
package predictor.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.util.DisplayUtil;

/**
 * @Module:AcWidgetCalendarSmall
 * @Description:widget configuration page
 */

public class AcWidgetCalendarSmall extends BaseActivity {

    private Button btn_ok;
    private Button btn_cancel;

    /**
     * Read from the launching intent, falling back to -1 when the extra is absent; every style
     * read and write below uses it as the key.
     */
    private int widgetID;
    private View v_indicator;
    private TextView tv_default;
    private TextView tv_custom;
    private ViewPager vp_view;
    /**
     * Index 0 holds the default-style preview container and index 1 the custom one; the colour,
     * alpha and tab handlers rely on index 1 being the custom page.
     */
    private List<FrameLayout> viewList;
    private LinearLayout ll_setting;
    private SeekBar sb_alpha;

    private CheckBox cb_textColorBlack;
    private CheckBox cb_textColorWhite;
    private CheckBox cb_backgroundBlack;
    private CheckBox cb_backgroundWhite;

    /**
     * The most recently posted rebuild, kept so that updateWidgetView can remove it if it has not
     * yet run.
     */
    private Runnable widgetRunnable;
    /**
     * Builds the widget's RemoteViews with the colours and alpha currently stored for widgetID and
     * inflates it against parent. It disables the click area so that tapping the preview does
     * nothing, then fixes the size at 200x100 dp, centred in the 8 dp-padded container.
     */
    private View getWidgetView(ViewGroup parent, boolean isDefault) {
        View view = WidgetCalendarSmall.getRemoteView(this,isDefault, WidgetCalendarSmall.getBackgroundColor(this, widgetID), WidgetCalendarSmall.getBackgroundAlpha(this, widgetID), WidgetCalendarSmall.getTextColor(this, widgetID)).apply(this, parent);
        View clickView = view.findViewById(R.id.ll_click);
        clickView.setClickable(false);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = DisplayUtil.dip2px(this, 200.0f);
        layoutParams.height = DisplayUtil.dip2px(this, 100.0f);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Drops the pending rebuild before posting a new one, so a burst of changes, such as dragging
     * the seek bar, leaves at most one pending rebuild.
     */
    private void updateWidgetView(ViewGroup parent, boolean isDefault) {
        if(widgetRunnable != null) {
            parent.removeCallbacks(widgetRunnable);
        }
        parent.post(widgetRunnable = new WidgetRunnable(parent, isDefault));
    }

    /**
     * Reads the stored settings only when it runs, so the preview shows whatever was saved last
     * before the post executes, then swaps it in as the container's only child.
     */
    private class WidgetRunnable implements Runnable {

        private ViewGroup parent;
        private boolean isDefault;
        public WidgetRunnable(ViewGroup parent, boolean isDefault) {
            this.parent = parent;
            this.isDefault = isDefault;
        }

        @Override
        public void run() {
            View view = getWidgetView(parent, isDefault);
            parent.removeAllViews();
            parent.addView(view);
        }
    }

    /**
     * Makes the two text-colour checkboxes act as a radio pair: both are cleared, then only the
     * clicked one is checked. Its colour is saved and the custom preview is rebuilt.
     */
    private View.OnClickListener onTextColorClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            cb_textColorBlack.setChecked(false);
            cb_textColorWhite.setChecked(false);

            ((CheckBox)v).setChecked(true);

            if(v.equals(cb_textColorBlack)) {

                WidgetCalendarSmall.setTextColor(AcWidgetCalendarSmall.this, Color.BLACK, widgetID);
            } else if(v.equals(cb_textColorWhite)) {

                WidgetCalendarSmall.setTextColor(AcWidgetCalendarSmall.this, Color.WHITE, widgetID);
            }
            updateWidgetView(viewList.get(1), false);
        }
    };

    /**
     * Works like the text-colour pair, but stores the background colour instead.
     */
    private View.OnClickListener onBackgroundClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            cb_backgroundBlack.setChecked(false);
            cb_backgroundWhite.setChecked(false);

            ((CheckBox)v).setChecked(true);

            if(v.equals(cb_backgroundBlack)) {

                WidgetCalendarSmall.setBackgroundColor(AcWidgetCalendarSmall.this, Color.BLACK, widgetID);
            } else if(v.equals(cb_backgroundWhite)) {

                WidgetCalendarSmall.setBackgroundColor(AcWidgetCalendarSmall.this, Color.WHITE, widgetID);

            }
            updateWidgetView(viewList.get(1), false);
        }
    };

    /**
     * Resets both tab labels to black and colours the clicked one red, then scrolls the pager to
     * match. The page-change listener calls it too, which keeps the tab highlight in step with
     * swipes.
     */
    private View.OnClickListener onTabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            tv_default.setTextColor(getResources().getColor(android.R.color.black));
            tv_custom.setTextColor(getResources().getColor(android.R.color.black));

            ((TextView)v).setTextColor(getResources().getColor(R.color.red_normal));

            if(v.equals(tv_default)) {
                vp_view.setCurrentItem(0, true);
            } else if(v.equals(tv_custom)) {
                vp_view.setCurrentItem(1, true);
            }
        }
    };

    /**
     * OK records isDefault as true only when page 0 is showing, and returns the launching intent,
     * which carries the widget ID. Cancel just finishes, keeping the cancelled result.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            int id = v.getId();
            if (id == R.id.btn_ok) {// widget configuration page，确定按钮，保存当前布局样式
                WidgetCalendarSmall.setIsDefault(AcWidgetCalendarSmall.this, vp_view.getCurrentItem() == 0, widgetID);

                setResult(RESULT_OK, getIntent());
                finish();
            } else if (id == R.id.btn_cancel) {// widget configuration page，取消按钮
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Set before anything else so that leaving by back or Cancel reports the widget as not
        // configured, as the app widget configuration contract requires.
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.ac_widget_calendar_small);

        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        btn_ok = findViewById(R.id.btn_ok);
        btn_cancel = findViewById(R.id.btn_cancel);

        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        ll_setting = findViewById(R.id.ll_setting);
        // Hidden at first because the pager opens on the default page, which has no settings.
        ll_setting.setVisibility(View.GONE);

        tv_default = findViewById(R.id.tv_default);
        tv_custom = findViewById(R.id.tv_custom);
        v_indicator = findViewById(R.id.v_indicator);
        tv_default.setOnClickListener(onTabClickListener);
        tv_custom.setOnClickListener(onTabClickListener);

        vp_view = findViewById(R.id.vp_view);

        viewList = new ArrayList<>();

        int offset = DisplayUtil.dip2px(this, 8.0f);
        FrameLayout flView = new FrameLayout(this);
        flView.setPadding(offset, offset, offset, offset);

        FrameLayout flCustomView = new FrameLayout(this);
        flCustomView.setPadding(offset, offset, offset, offset);

        viewList.add(flView);
        viewList.add(flCustomView);

        // default and custom preview of the widget
        View default4x2View = getWidgetView(flView, true);
        flView.addView(default4x2View);

        View alternateView = getWidgetView(flCustomView, false);
        flCustomView.addView(alternateView);

        // Keeps both pages attached, so rebuilds posted to the custom container take effect even
        // while the default page is showing.
        vp_view.setOffscreenPageLimit(2);
        vp_view.setAdapter(new ViewPagerViewAdapter(viewList));
        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Each tab spans half the screen width, and offset centres a 100 dp span inside a
            // half. For example, with a 1080 px screen and 3x density, width is 540 and offset is
            // (540 - 300) / 2 = 120.
            int width = (int) (DisplayUtil.getDisplaySize(AcWidgetCalendarSmall.this).width / 2.0f);
            int offset = (int) ((width - DisplayUtil.dip2px(AcWidgetCalendarSmall.this, 100.0f)) / 2.0f);
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v_indicator.getLayoutParams();
                // The margin follows the swipe continuously. With the numbers above, at position 0
                // and positionOffset 0.5, it is 0.5 * 540 + 120 = 390 px.
                layoutParams.leftMargin = (int) ((position + positionOffset) * width + offset);
                v_indicator.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                if(position == 0) {
                    ll_setting.setVisibility(View.GONE);
                    onTabClickListener.onClick(tv_default);
                } else if(position == 1) {
                    ll_setting.setVisibility(View.VISIBLE);
                    onTabClickListener.onClick(tv_custom);
                }
            }
        });

        sb_alpha = findViewById(R.id.sb_alpha);
        // Stored alpha runs from 0 to 255, while the seek bar runs from 0 to 100. For example, 128
        // becomes progress 50. Progress is set before the listener is attached, so nothing is
        // written back at startup.
        int alpha = WidgetCalendarSmall.getBackgroundAlpha(this, widgetID);
        sb_alpha.setProgress((int)(alpha / 255.0f * 100));
        sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Converts back to the 0 to 255 range, truncating. Progress 50 gives 127, so
                // reopening the screen can shift the stored alpha down by one step.
                int bgAlpha = (int) (progress / 100.0f * 255.0f);
                WidgetCalendarSmall.setBackgroundAlpha(AcWidgetCalendarSmall.this, bgAlpha, widgetID);
                // if the selected view is custom layout, update widget
                if(vp_view.getCurrentItem() == 1) {

                    updateWidgetView(viewList.get(1), false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        cb_backgroundBlack = findViewById(R.id.cb_backgroundBlack);
        cb_backgroundWhite = findViewById(R.id.cb_backgroundWhite);
        cb_backgroundBlack.setOnClickListener(onBackgroundClickListener);
        cb_backgroundWhite.setOnClickListener(onBackgroundClickListener);

        cb_textColorBlack = findViewById(R.id.cb_textColorBlack);
        cb_textColorWhite = findViewById(R.id.cb_textColorWhite);
        cb_textColorBlack.setOnClickListener(onTextColorClickListener);
        cb_textColorWhite.setOnClickListener(onTextColorClickListener);

        // Sets the starting selection. The two color calls keep the saved colors of a custom-style
        // widget and store white background and black text for one still on the default style.
        onTabClickListener.onClick(tv_default);
        boolean custom = !WidgetCalendarSmall.getIsDefault(this, widgetID);
        // Each of these simulated clicks also posts a rebuild of the custom preview.
        onBackgroundClickListener.onClick(custom && WidgetCalendarSmall.getBackgroundColor(this, widgetID) == Color.BLACK ? cb_backgroundBlack : cb_backgroundWhite);
        onTextColorClickListener.onClick(custom && WidgetCalendarSmall.getTextColor(this, widgetID) == Color.WHITE ? cb_textColorWhite : cb_textColorBlack);

        vp_view.setCurrentItem(0);
    }
}
