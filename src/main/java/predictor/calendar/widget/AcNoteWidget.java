/*
 * Lets the user choose how one note widget instance looks, using two live previews in a swipeable
 * pager: page 0 shows the default style and page 1 the custom style. The controls in ll_setting
 * edit the custom style's background colour, background alpha and text colour. Each edit is saved
 * at once through CalendarNoteWidgetProvider's static setters for widgetID. The page 1 preview is
 * then rebuilt from the stored values by updateWidgetView, which posts a WidgetRunnable that calls
 * getWidgetView. OK saves which page is showing as the default flag, returns RESULT_OK and
 * broadcasts an update action; cancel or back keeps the RESULT_CANCELED set in onCreate.
 */
package predictor.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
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

public class AcNoteWidget extends BaseActivity {
    private Runnable widgetRunnable;
    /**
     * App widget id from the launching intent, or -1 when the extra is missing; every provider
     * getter and setter in this screen is keyed by it.
     */
    private int widgetID;
    private Button btn_cancel, btn_ok;
    private LinearLayout ll_setting;
    private ViewPager vp_view;
    /**
     * The two pager pages in order: index 0 is the default-style preview, built once, and index 1
     * is the custom preview, the only page rebuilt after an edit.
     */
    private List<FrameLayout> viewList;
    private TextView tv_default, tv_custom;
    private View v_indicator;
    private CheckBox cb_backgroundBlack, cb_backgroundWhite, cb_textColorBlack, cb_textColorWhite;
    private SeekBar sb_alpha;

    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both tabs are reset to black before the clicked one turns red, so exactly one tab is
            // highlighted whichever was active before.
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
            // The two boxes act as a radio pair: both are cleared and only the clicked one is
            // rechecked, which also undoes the toggle a CheckBox makes on itself when clicked
            // while already checked.
            cb_backgroundBlack.setChecked(false);
            cb_backgroundWhite.setChecked(false);
            ((CheckBox) v).setChecked(true);

            if (v.equals(cb_backgroundBlack)) {
                CalendarNoteWidgetProvider.setBackgroundColor(AcNoteWidget.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_backgroundWhite)) {
                CalendarNoteWidgetProvider.setBackgroundColor(AcNoteWidget.this, Color.WHITE, widgetID);
            }
            // Only the custom preview reflects the stored colours, so only page 1 is rebuilt.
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
                CalendarNoteWidgetProvider.setTextColor(AcNoteWidget.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_textColorWhite)) {
                CalendarNoteWidgetProvider.setTextColor(AcNoteWidget.this, Color.WHITE, widgetID);
            }
            updateWidgetView(viewList.get(1), false);
        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_ok:
                    // Page 0 showing means the default style was chosen; page 1 means custom,
                    // using the colours the controls have already saved.
                    CalendarNoteWidgetProvider.setIsDefault(AcNoteWidget.this, vp_view.getCurrentItem() == 0, widgetID);
                    // The launching intent is returned unchanged so the result still carries
                    // EXTRA_APPWIDGET_ID, which the app widget host expects from a configuration
                    // activity.
                    setResult(RESULT_OK, getIntent());
                    finish();
                    // Sent after the settings are stored so the provider can redraw the widget
                    // with them; finish() only schedules teardown, so this call still runs.
                    sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update"));
                    break;
                case R.id.btn_cancel:
                    finish();
                    break;
            }
        }
    };

    private View getWidgetView(ViewGroup parent, boolean isDefault) {
        RemoteViews rv = CalendarNoteWidgetProvider.getRemoteView(this, isDefault, true,
                CalendarNoteWidgetProvider.getBackgroundColor(this, widgetID),
                CalendarNoteWidgetProvider.getBackgroundAlpha(this, widgetID),
                CalendarNoteWidgetProvider.getTextColor(this, widgetID), widgetID);

        // Inflating against parent gives the child layout params of the parent's type; the cast
        // below relies on every caller passing a FrameLayout.
        View childView = rv.apply(this, parent);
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
            View child = getWidgetView(parent, isDefault);
            parent.removeAllViews();
            parent.addView(child);
        }
    }

    // Replaces any pending preview rebuild with a new one
    private void updateWidgetView(ViewGroup parent, final boolean isDefault) {
        // Removing the pending runnable first means a burst of edits, such as many progress events
        // during a seek bar drag, ends in a single rebuild when the UI thread's queue reaches the
        // last post.
        if (widgetRunnable != null) {
            parent.removeCallbacks(widgetRunnable);
        }
        widgetRunnable = new WidgetRunnable(parent, isDefault);
        parent.post(widgetRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that leaving by back or cancel reports a cancelled
        // configuration to the widget host.
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.ac_weather_widget_middle);
        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        ll_setting = (LinearLayout) findViewById(R.id.ll_setting);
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

        layout1.addView(getWidgetView(layout1, true));
        layout2.addView(getWidgetView(layout2, false));

        // With only two pages, a limit of 2 keeps both previews attached, so neither page is
        // destroyed and rebuilt when swiped away.
        vp_view.setOffscreenPageLimit(2);
        vp_view.setAdapter(new ViewPagerViewAdapter(viewList));
        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // width is half the screen, one tab slot; offset centres a 100dp span in that slot. On
            // a 1080px-wide screen at density 3: width 540, offset (540 - 300) / 2 = 120.
            int width = (int) (DisplayUtil.getDisplaySize(AcNoteWidget.this).width / 2f);
            int offset = (int)((width - DisplayUtil.dip2px(AcNoteWidget.this, 100)) / 2f);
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
                // Moves the indicator with the swipe; with the numbers above, page 0 gives 120,
                // page 1 gives 540 + 120 = 660, and halfway (0 + 0.5) * 540 + 120 gives 390.
                params.leftMargin = (int) ((position + positionOffset) * width + offset);
                v_indicator.setLayoutParams(params);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        sb_alpha = (SeekBar) findViewById(R.id.sb_alpha);
        // Maps stored alpha 0..255 to progress 0..100 by scaling and truncating, so alpha 128
        // gives 50. The listener is attached after this call, so setting the first progress writes
        // nothing back.
        sb_alpha.setProgress((int) ((CalendarNoteWidgetProvider.getBackgroundAlpha(this, widgetID) / 255f) * 100));
        sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The inverse mapping also truncates: progress 50 stores 127, so opening and
                // moving the bar can lower the alpha by one from what was stored.
                CalendarNoteWidgetProvider.setBackgroundAlpha(AcNoteWidget.this, (int) ((progress / 100f) * 255), widgetID);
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

        // These calls run last because the listeners read tv_default, the check boxes, vp_view and
        // viewList, all assigned above. A custom-style widget keeps its stored colours; one still on
        // the default style gets a white background and black text.
        onTabClickListener.onClick(tv_default);
        boolean custom = !CalendarNoteWidgetProvider.getIsDefault(this, widgetID);
        // The listener also saves the colour of the box it checks, so these calls store the
        // starting colours as well as showing them.
        onBackgroundClickListener.onClick(custom && CalendarNoteWidgetProvider.getBackgroundColor(this, widgetID) == Color.BLACK ? cb_backgroundBlack : cb_backgroundWhite);
        onTextColorClickListener.onClick(custom && CalendarNoteWidgetProvider.getTextColor(this, widgetID) == Color.WHITE ? cb_textColorWhite : cb_textColorBlack);
        vp_view.setCurrentItem(0);
    }
}
