/*
 * Lets the user configure one calendar home-screen widget: two pager pages preview the widget in
 * its default style and in a custom style built from colors and alpha stored per widget ID through
 * WidgetCalendarMiddle. Tabs, pager and indicator are kept in step, and the color and alpha
 * controls show only on the custom page. Each color or alpha change is stored at once, and the
 * custom preview is rebuilt on a posted runnable. OK stores whether the default page was chosen
 * and returns RESULT_OK; any other exit leaves the RESULT_CANCELED set at the start.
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

public class AcWidgetCalendarMiddle extends BaseActivity {

    private ViewPager vp_view;
    private View v_indicator;
    private TextView tv_default;
    private TextView tv_custom;
    private SeekBar sb_alpha;
    private CheckBox cb_backgroundBlack;
    private CheckBox cb_backgroundWhite;
    private CheckBox cb_textColorBlack;
    private CheckBox cb_textColorWhite;
    private Button btn_ok;
    private Button btn_cancel;
    private LinearLayout ll_setting;

    /**
     * ID from the launching intent, or -1 when absent; every stored setting is read and written
     * under it.
     */
    private int widgetID;
    /**
     * Index 0 holds the default-style preview page and index 1 the custom one; the listeners only
     * ever rebuild index 1.
     */
    private List<FrameLayout> viewList;
    /**
     * Last rebuild posted by updateWidgetView, kept so that a newer change can cancel it before it
     * runs.
     */
    private Runnable widgetRunnable;
    private View.OnClickListener onTextColorClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Unchecking both, then checking the clicked one, makes the two boxes act as a radio
            // pair, also when onCreate calls this with a box that was never tapped.
            cb_textColorBlack.setChecked(false);
            cb_textColorWhite.setChecked(false);
            ((CheckBox) v).setChecked(true);

            if (v.equals(cb_textColorBlack)) {
                WidgetCalendarMiddle.setTextColor(AcWidgetCalendarMiddle.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_textColorWhite)) {
                WidgetCalendarMiddle.setTextColor(AcWidgetCalendarMiddle.this, Color.WHITE, widgetID);
            }

            updateWidgetView(viewList.get(1), false);

            // Picking a color implies the custom style, so the pager moves to the custom page if
            // the default one is showing.
            if (vp_view.getCurrentItem() == 0) {
                onTabClickListener.onClick(tv_custom);
            }
        }
    };
    private View.OnClickListener onBackgroundClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            cb_backgroundBlack.setChecked(false);
            cb_backgroundWhite.setChecked(false);
            ((CheckBox) v).setChecked(true);

            if (v.equals(cb_backgroundBlack)) {
                WidgetCalendarMiddle.setBackgroundColor(AcWidgetCalendarMiddle.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_backgroundWhite)) {
                WidgetCalendarMiddle.setBackgroundColor(AcWidgetCalendarMiddle.this, Color.WHITE, widgetID);
            }

            // The rebuild is posted, so it reads the color stored just above.
            updateWidgetView(viewList.get(1), false);

            if (vp_view.getCurrentItem() == 0) {
                onTabClickListener.onClick(tv_custom);
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that leaving by back or Cancel reports the widget as not configured; only
        // OK replaces it.
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.ac_widget_calendar_middle);

        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        ll_setting = (LinearLayout) findViewById(R.id.ll_setting);
        // Hidden at start because the pager opens on the default page; onPageSelected toggles it
        // later.
        ll_setting.setVisibility(View.GONE);

        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        tv_default = (TextView) findViewById(R.id.tv_default);
        tv_custom = (TextView) findViewById(R.id.tv_custom);
        v_indicator = findViewById(R.id.v_indicator);
        tv_default.setOnClickListener(onTabClickListener);
        tv_custom.setOnClickListener(onTabClickListener);

        vp_view = (ViewPager) findViewById(R.id.vp_view);
        viewList = new ArrayList<>();

        int padding = DisplayUtil.dip2px(this, 8);

        FrameLayout fl_widget1 = new FrameLayout(this);
        fl_widget1.setPadding(padding, padding, padding, padding);

        FrameLayout fl_widget2 = new FrameLayout(this);
        fl_widget2.setPadding(padding, padding, padding, padding);

        viewList.add(fl_widget1);
        viewList.add(fl_widget2);

        // Both previews are built once here; afterwards only the custom one is rebuilt.
        fl_widget1.addView(getWidgetView(fl_widget1, true));
        fl_widget2.addView(getWidgetView(fl_widget2, false));

        // Keeps both pages alive, so switching never recreates a preview.
        vp_view.setOffscreenPageLimit(2);
        vp_view.setAdapter(new ViewPagerViewAdapter(viewList));
        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Each tab spans half the screen width, and offset centres a 100dp span in that half:
            // on a 1080px screen at density 3, width is 540 and offset is (540 - 300) / 2 = 120.
            int width = (int) (DisplayUtil.getDisplaySize(AcWidgetCalendarMiddle.this).width / 2f);
            int offset = (int) ((width - DisplayUtil.dip2px(AcWidgetCalendarMiddle.this, 100)) / 2f);

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v_indicator.getLayoutParams();
                // Slides the indicator with the drag: at position 0 and offset 0.5 the margin is
                // 0.5 * 540 + 120 = 390 on that screen.
                params.leftMargin = (int) ((position + positionOffset) * width + offset);
                v_indicator.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Syncs the tab highlight and the settings panel with swipes; the tab listener's
                // setCurrentItem only targets the page already selected.
                if (position == 0) {
                    ll_setting.setVisibility(View.GONE);
                    onTabClickListener.onClick(tv_default);
                } else if (position == 1) {
                    ll_setting.setVisibility(View.VISIBLE);
                    onTabClickListener.onClick(tv_custom);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        sb_alpha = (SeekBar) findViewById(R.id.sb_alpha);
        // Stored alpha is 0-255 while progress is 0-100: alpha 128 shows as progress 50, and
        // progress 50 is saved as 127 because the cast truncates.
        sb_alpha.setProgress((int) (WidgetCalendarMiddle.getBackgroundAlpha(this, widgetID) / 255f * 100));
        sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every step is stored at once, but the preview is rebuilt only while the custom
                // page is showing.
                WidgetCalendarMiddle.setBackgroundAlpha(AcWidgetCalendarMiddle.this, (int) (progress / 100f * 255), widgetID);

                if (vp_view.getCurrentItem() == 1) {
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

        cb_backgroundBlack = (CheckBox) findViewById(R.id.cb_backgroundBlack);
        cb_backgroundWhite = (CheckBox) findViewById(R.id.cb_backgroundWhite);
        cb_backgroundBlack.setOnClickListener(onBackgroundClickListener);
        cb_backgroundWhite.setOnClickListener(onBackgroundClickListener);

        cb_textColorBlack = (CheckBox) findViewById(R.id.cb_textColorBlack);
        cb_textColorWhite = (CheckBox) findViewById(R.id.cb_textColorWhite);
        cb_textColorBlack.setOnClickListener(onTextColorClickListener);
        cb_textColorWhite.setOnClickListener(onTextColorClickListener);

        // These calls keep the stored colors of a custom-style widget and write white background
        // and black text for one still on the default style. They also move the pager to the custom page, because the
        // current item is still 0.
        onTabClickListener.onClick(tv_default);
        boolean custom = !WidgetCalendarMiddle.getIsDefault(this, widgetID);
        // Default-style widgets, and custom ones with any background other than black, get the
        // white box; the click handler also stores that choice.
        onBackgroundClickListener.onClick(custom && WidgetCalendarMiddle.getBackgroundColor(this, widgetID) == Color.BLACK ? cb_backgroundBlack : cb_backgroundWhite);
        onTextColorClickListener.onClick(custom && WidgetCalendarMiddle.getTextColor(this, widgetID) == Color.WHITE ? cb_textColorWhite : cb_textColorBlack);

        // Returns to the default page after the calls above moved to the custom one; the switch
        // also runs onPageSelected, which hides the panel and highlights the default tab.
        vp_view.setCurrentItem(0);
    }

    private View.OnClickListener onTabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Both tabs are reset to black before the clicked one is painted red, so exactly one
            // tab is highlighted.
            tv_default.setTextColor(getResources().getColor(android.R.color.black));
            tv_custom.setTextColor(getResources().getColor(android.R.color.black));
            ((TextView) v).setTextColor(getResources().getColor(R.color.red_normal));

            if (v.equals(tv_default)) {
                vp_view.setCurrentItem(0, true);
            } else if (v.equals(tv_custom)) {
                vp_view.setCurrentItem(1, true);
            }
        }
    };

    private View getWidgetView(ViewGroup parent, boolean isDefault) {
        // Inflates the same RemoteViews the widget uses, fed with the stored colors and alpha;
        // apply builds a real view tree for the given parent.
        View view = WidgetCalendarMiddle.getRemoteView(this,
                isDefault,
                WidgetCalendarMiddle.getBackgroundColor(this, widgetID),
                WidgetCalendarMiddle.getBackgroundAlpha(this, widgetID),
                WidgetCalendarMiddle.getTextColor(this, widgetID)).apply(this, parent);

        // The preview's controls are made non-clickable so that taps on it do nothing.
        view.findViewById(R.id.ll_click).setClickable(false);
        view.findViewById(R.id.btn_left).setClickable(false);
        view.findViewById(R.id.btn_right).setClickable(false);
        view.findViewById(R.id.fl_today).setClickable(false);

        // The cast relies on parent being a FrameLayout, which holds because every caller passes a
        // page from viewList.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.width = DisplayUtil.dip2px(this, 200);
        params.height = DisplayUtil.dip2px(this, 300);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        return view;
    }

    private void updateWidgetView(ViewGroup parent, boolean isDefault) {
        // Dropping the pending rebuild means a burst of seek bar changes yields one rebuild, using
        // the latest stored values.
        if (widgetRunnable != null) {
            parent.removeCallbacks(widgetRunnable);
        }

        parent.post(widgetRunnable = new WidgetRunnable(parent, isDefault));
    }

    private class WidgetRunnable implements Runnable {

        private ViewGroup parent;
        private boolean isDefault;

        public WidgetRunnable(ViewGroup parent, boolean isDefault) {
            this.parent = parent;
            this.isDefault = isDefault;
        }

        @Override
        public void run() {
            // The new view is built before the old one is removed, so the page changes only once
            // the replacement is ready.
            View view = getWidgetView(parent, isDefault);
            parent.removeAllViews();
            parent.addView(view);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();

            if (id == R.id.btn_ok) {
                // The style saved is whichever page is showing when OK is pressed; the colors and
                // alpha were already stored as they changed, even when the default page is chosen.
                WidgetCalendarMiddle.setIsDefault(AcWidgetCalendarMiddle.this, vp_view.getCurrentItem() == 0, widgetID);
                setResult(RESULT_OK, getIntent());
                finish();
            } else if (id == R.id.btn_cancel) {
                // Leaves with the RESULT_CANCELED set in onCreate; colors and alpha written
                // earlier stay stored.
                finish();
            }
        }
    };
}
