/*
 * Configures the look of one WeatherWidgetMiddle instance with two previews in a ViewPager: the
 * default style on page 0 and a custom style on page 1. The custom style's background colour,
 * alpha and text colour are set by the controls in ll_setting. Each control writes its value
 * through WeatherWidgetMiddle's static setters under widgetID, then queues a rebuild of the page 1
 * preview through updateWidgetView and WidgetRunnable, both built on getWidgetView. OK saves
 * whether page 0 was showing as the default flag and returns RESULT_OK; cancel or back keeps the
 * RESULT_CANCELED set first in onCreate.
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
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.util.DisplayUtil;

public class AcWeatherWidgetMiddle extends BaseActivity {
    /**
     * The rebuild most recently posted, kept so a later request can pull it from the queue before
     * it runs.
     */
    private Runnable widgetRunnable;
    /**
     * Widget id taken from EXTRA_APPWIDGET_ID, -1 if the launching intent lacks it.
     */
    private int widgetID;
    private Button btn_cancel, btn_ok;
    private LinearLayout ll_setting;
    private ViewPager vp_view;
    private List<FrameLayout> viewList;
    private TextView tv_default, tv_custom;
    private View v_indicator;
    private CheckBox cb_backgroundBlack, cb_backgroundWhite, cb_textColorBlack, cb_textColorWhite;
    private SeekBar sb_alpha;

    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both tab labels go back to black first, then the tapped one is painted red_normal,
            // leaving one highlighted tab.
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
    private View.OnClickListener onBackgroundClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing both boxes and rechecking the clicked one keeps exactly one checked, even
            // when the user taps the box that was already checked.
            cb_backgroundBlack.setChecked(false);
            cb_backgroundWhite.setChecked(false);
            ((CheckBox) v).setChecked(true);

            if (v.equals(cb_backgroundBlack)) {
                WeatherWidgetMiddle.setBackgroundColor(AcWeatherWidgetMiddle.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_backgroundWhite)) {
                WeatherWidgetMiddle.setBackgroundColor(AcWeatherWidgetMiddle.this, Color.WHITE, widgetID);
            }
            // The stored colour only affects the custom preview, so page 1 alone is rebuilt.
            updateWidgetView(viewList.get(1), false);
        }
    };
    private View.OnClickListener onTextColorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cb_textColorBlack.setChecked(false);
            cb_textColorWhite.setChecked(false);
            ((CheckBox) v).setChecked(true);

            if (v.equals(cb_textColorBlack)) {
                WeatherWidgetMiddle.setTextColor(AcWeatherWidgetMiddle.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_textColorWhite)) {
                WeatherWidgetMiddle.setTextColor(AcWeatherWidgetMiddle.this, Color.WHITE, widgetID);
            }
            updateWidgetView(viewList.get(1), false);
        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_ok:
                    // Page 0 on screen saves the default style; page 1 saves custom, relying on
                    // the colours the controls have already written.
                    WeatherWidgetMiddle.setIsDefault(AcWeatherWidgetMiddle.this, vp_view.getCurrentItem() == 0, widgetID);
                    // Handing back the launching intent keeps EXTRA_APPWIDGET_ID in the result,
                    // which the app widget host expects from a configuration activity.
                    setResult(RESULT_OK, getIntent());
                    finish();
                    break;
                case R.id.btn_cancel:
                    finish();
                    break;
            }
        }
    };

    private View getWidgetView(ViewGroup parent, boolean isDefault) {
        // The preview uses the widget's own RemoteViews, filled with the colour, alpha and text
        // colour stored for widgetID.
        RemoteViews rv = WeatherWidgetMiddle.getRemoteView(this, isDefault,
                WeatherWidgetMiddle.getBackgroundColor(this, widgetID),
                WeatherWidgetMiddle.getBackgroundAlpha(this, widgetID),
                WeatherWidgetMiddle.getTextColor(this, widgetID));

        View childView = rv.apply(this, parent);
        // Makes the preview's ll_click view non-clickable, so the preview only shows the style.
        childView.findViewById(R.id.ll_click).setClickable(false);
        // The cast holds because every caller passes a FrameLayout page; the preview fills the
        // page width at a fixed 300dp height, centred.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) childView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtil.dip2px(this, 300);
        params.gravity = Gravity.CENTER;
        childView.setLayoutParams(params);
        return childView;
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
            // The new preview is built before the old one is removed, so each page always ends
            // with exactly one child.
            View child = getWidgetView(parent, isDefault);
            parent.removeAllViews();
            parent.addView(child);
        }
    }

    // Replaces any pending preview rebuild with a new one
    private void updateWidgetView(ViewGroup parent, final boolean isDefault) {
        // Cancelling the earlier post before posting again means a fast run of seek bar events
        // leads to one rebuild, not one per event.
        if (widgetRunnable != null) {
            parent.removeCallbacks(widgetRunnable);
        }
        widgetRunnable = new WidgetRunnable(parent, isDefault);
        parent.post(widgetRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so an exit by back or cancel reports a cancelled configuration
        // to the host.
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.ac_weather_widget_middle);
        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        ll_setting = (LinearLayout) findViewById(R.id.ll_setting);
        // Hidden because the default page shows first; onPageSelected shows the controls only on
        // page 1.
        ll_setting.setVisibility(View.GONE);

        vp_view = (ViewPager) findViewById(R.id.vp_view);
        viewList = new ArrayList<>();

        int padding = DisplayUtil.dip2px(this, 8);

        FrameLayout layout1 = new FrameLayout(this);
        layout1.setPadding(padding, padding, padding, padding);
        FrameLayout layout2 = new FrameLayout(this);
        layout2.setPadding(padding, padding, padding, padding);

        viewList.add(layout1);
        viewList.add(layout2);

        // Both previews are built right away instead of posted, so the pager has content for its
        // first layout.
        layout1.addView(getWidgetView(layout1, true));
        layout2.addView(getWidgetView(layout2, false));

        vp_view.setOffscreenPageLimit(2);
        vp_view.setAdapter(new ViewPagerViewAdapter(viewList));
        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // width is one tab slot, half the screen width; offset centres a 100dp span in it. For
            // a 720px screen at density 2: width 360, offset (360 - 200) / 2 = 80.
            int width = (int) (DisplayUtil.getDisplaySize(AcWeatherWidgetMiddle.this).width / 2f);
            int offset = (int)((width - DisplayUtil.dip2px(AcWeatherWidgetMiddle.this, 100)) / 2f);
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    ll_setting.setVisibility(View.GONE);
                    onTabClickListener.onClick(tv_default);
                } else if (position == 1) {
                    ll_setting.setVisibility(View.VISIBLE);
                    onTabClickListener.onClick(tv_custom);
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v_indicator.getLayoutParams();
                // With those numbers, page 0 puts the indicator at 80 and page 1 at 440; a swipe
                // moves it smoothly between them.
                params.leftMargin = (int) ((position + positionOffset) * width + offset);
                v_indicator.setLayoutParams(params);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        sb_alpha = (SeekBar) findViewById(R.id.sb_alpha);
        // Scales stored alpha 0..255 to progress 0..100 with truncation: 255 gives 100 and 64
        // gives 25. Attaching the listener after this call keeps the first progress from being
        // written back.
        sb_alpha.setProgress((int) ((WeatherWidgetMiddle.getBackgroundAlpha(this, widgetID) / 255f) * 100));
        sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Truncates on the way back as well: progress 25 stores 63, not the 64 that
                // produced it.
                WeatherWidgetMiddle.setBackgroundAlpha(AcWeatherWidgetMiddle.this, (int) ((progress / 100f) * 255), widgetID);
                // The rebuild is skipped unless the custom page is the one on screen.
                if (vp_view.getCurrentItem() == 1) {
                    updateWidgetView(viewList.get(1), false);
                }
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

        tv_default = (TextView) findViewById(R.id.tv_default);
        tv_custom = (TextView) findViewById(R.id.tv_custom);
        tv_default.setOnClickListener(onTabClickListener);
        tv_custom.setOnClickListener(onTabClickListener);

        v_indicator = findViewById(R.id.v_indicator);

        // This runs after every view above is found, because the listeners touch them all. The
        // boxes follow the saved colours of a custom-style widget; a widget still on the default
        // style starts with a white background and black text.
        onTabClickListener.onClick(tv_default);
        boolean custom = !WeatherWidgetMiddle.getIsDefault(this, widgetID);
        onBackgroundClickListener.onClick(custom && WeatherWidgetMiddle.getBackgroundColor(this, widgetID) == Color.BLACK ? cb_backgroundBlack : cb_backgroundWhite);
        onTextColorClickListener.onClick(custom && WeatherWidgetMiddle.getTextColor(this, widgetID) == Color.WHITE ? cb_textColorWhite : cb_textColorBlack);
        vp_view.setCurrentItem(0);
    }
}
