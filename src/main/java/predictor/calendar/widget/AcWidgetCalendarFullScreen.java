/*
 * Configuration screen for a full-screen calendar widget. A two-page ViewPager previews the
 * default and the custom style, each inflated from the RemoteViews that WidgetCalendarFullScreen
 * builds for the current date. Tabs, swipes and a sliding indicator stay in step, and the settings
 * row appears only on the custom page. Background colour, text colour and alpha changes are
 * written to WidgetCalendarFullScreen at once and redraw the custom preview through a posted
 * WidgetRunnable. OK saves whether the default page was chosen and returns RESULT_OK with the
 * launching intent; cancel or back leaves RESULT_CANCELED.
 */
package predictor.calendar.widget;

import android.app.Activity;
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
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.util.DisplayUtil;

public class AcWidgetCalendarFullScreen extends BaseActivity {
    private Button btn_ok;
    private Button btn_cancel;
    private int widgetID;
    private TextView tv_default;
    private TextView tv_custom;
    private View v_indicator;
    private LinearLayout ll_setting;
    private ViewPager vp_view;
    private SeekBar sb_alpha;
    private CheckBox cb_backgroundBlack;
    private CheckBox cb_backgroundWhite;
    private CheckBox cb_textColorBlack;
    private CheckBox cb_textColorWhite;
    /**
     * Index 0 is the default preview container and index 1 the custom one. All three redraw paths
     * in this class pass index 1.
     */
    private List<FrameLayout> viewList;
    /**
     * Holds the pending redraw, so the next request can take it off the queue before posting its
     * own.
     */
    private Runnable widgetRunnable;
    /**
     * Clears both background boxes and checks the clicked one, so a tap on the already-checked box
     * keeps it checked. The colour is stored immediately and the custom preview is redrawn.
     */
    private View.OnClickListener onBackgroundClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cb_backgroundBlack.setChecked(false);
            cb_backgroundWhite.setChecked(false);
            ((CheckBox) v).setChecked(true);
            if (v.equals(cb_backgroundBlack)) {
                WidgetCalendarFullScreen.setBackgroundColor(AcWidgetCalendarFullScreen.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_backgroundWhite)) {
                WidgetCalendarFullScreen.setBackgroundColor(AcWidgetCalendarFullScreen.this, Color.WHITE, widgetID);
            }
            updateWidgetView(viewList.get(1), false);
        }
    };
    /**
     * Mirrors the background listener for text colour. It still runs during setup even though its
     * row is hidden later.
     */
    private View.OnClickListener onTextColorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cb_textColorBlack.setChecked(false);
            cb_textColorWhite.setChecked(false);
            ((CheckBox) v).setChecked(true);
            if (v.equals(cb_textColorBlack)) {
                WidgetCalendarFullScreen.setTextColor(AcWidgetCalendarFullScreen.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_textColorWhite)) {
                WidgetCalendarFullScreen.setTextColor(AcWidgetCalendarFullScreen.this, Color.WHITE, widgetID);
            }
            updateWidgetView(viewList.get(1), false);
        }
    };
    /**
     * Colours the chosen tab red and the other black, then scrolls with animation to page 0 or 1.
     * The page-change listener reuses it so swipes recolour the tabs.
     */
    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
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
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_ok: {
                    // Records the default flag from the page on screen. Colour and alpha were
                    // already written while the user adjusted them.
                    WidgetCalendarFullScreen.setIsDefault(AcWidgetCalendarFullScreen.this, vp_view.getCurrentItem() == 0, widgetID);
                    // Hands back the launching intent, with its EXTRA_APPWIDGET_ID, as the OK
                    // result.
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                    break;
                }
                case R.id.btn_cancel: {
                    // Finishes without touching the result, so the RESULT_CANCELED from onCreate
                    // stands.
                    finish();
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any setup, so every exit except OK reports cancellation.
        setResult(Activity.RESULT_CANCELED, getIntent());
        setContentView(R.layout.ac_widget_calendar_full_screen);

        // Uses -1 when the extra is absent; every WidgetCalendarFullScreen call here then receives
        // -1.
        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        ll_setting = (LinearLayout) findViewById(R.id.ll_setting);
        ll_setting.setVisibility(View.GONE);

        tv_default = (TextView) findViewById(R.id.tv_default);
        tv_custom = (TextView) findViewById(R.id.tv_custom);
        v_indicator = findViewById(R.id.v_indicator);
        tv_default.setOnClickListener(onTabClickListener);
        tv_custom.setOnClickListener(onTabClickListener);

        vp_view = (ViewPager) findViewById(R.id.vp_view);
        viewList = new ArrayList<FrameLayout>();
        int padding = DisplayUtil.dip2px(AcWidgetCalendarFullScreen.this, 8);
        FrameLayout defaultView = new FrameLayout(AcWidgetCalendarFullScreen.this);
        defaultView.setPadding(padding, padding, padding, padding);
        FrameLayout customView = new FrameLayout(AcWidgetCalendarFullScreen.this);
        customView.setPadding(padding, padding, padding, padding);
        viewList.add(defaultView);
        viewList.add(customView);
        // Both previews are built once here; afterwards only the custom container is rebuilt.
        defaultView.addView(getWidgetView(defaultView, true));
        customView.addView(getWidgetView(customView, false));
        // Keeps both pages alive, so redraws of page 1 land in an attached view even while page 0
        // is displayed.
        vp_view.setOffscreenPageLimit(2);
        vp_view.setAdapter(new ViewPagerViewAdapter(viewList));
        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Takes half the screen width per tab and centres a 100dp span in it. On a 720px
            // screen at density 2, width is 360, 100dp is 200px, and offset is (360 - 200) / 2 =
            // 80.
            int width = (int) (DisplayUtil.getDisplaySize(AcWidgetCalendarFullScreen.this).width / 2f);
            int offset = (int) ((width - DisplayUtil.dip2px(AcWidgetCalendarFullScreen.this, 100)) / 2f);

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v_indicator.getLayoutParams();
                // Moves the indicator linearly between tabs. With width 360 and offset 80, page 0
                // sits at 80, a quarter of the way (positionOffset 0.25) gives 90 + 80 = 170, and
                // page 1 gives 440.
                params.leftMargin = (int) (position * width + positionOffset * width + offset);
                v_indicator.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Shows the settings only on the custom page and keeps the tab colours matched to
                // the page that became current.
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
        // Converts stored alpha to percent, truncating: alpha 200 gives 200/255*100 = 78.4, so 78.
        // Because the listener is attached afterwards, this setup value is not saved again.
        sb_alpha.setProgress((int) (WidgetCalendarFullScreen.getBackgroundAlpha(AcWidgetCalendarFullScreen.this, widgetID) / 255f * 100));
        sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts percent back to alpha: progress 78 gives 198, not 200, so reading and
                // writing back shifts the value. Only the custom page triggers a redraw.
                WidgetCalendarFullScreen.setBackgroundAlpha(AcWidgetCalendarFullScreen.this, (int) (progress / 100f * 255), widgetID);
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

        // These calls must come after viewList is filled, because the colour listeners rebuild
        // viewList.get(1). They keep the saved colours of a custom-style widget and save a white
        // background and black text for one still on the default style.
        onTabClickListener.onClick(tv_default);
        // Example: a custom widget with stored black background and white text gets both checked
        // and re-saved unchanged. A default-style widget gets white background and black text.
        boolean custom = !WidgetCalendarFullScreen.getIsDefault(this, widgetID);
        onBackgroundClickListener.onClick(custom && WidgetCalendarFullScreen.getBackgroundColor(this, widgetID) == Color.BLACK ? cb_backgroundBlack : cb_backgroundWhite);
        onTextColorClickListener.onClick(custom && WidgetCalendarFullScreen.getTextColor(this, widgetID) == Color.WHITE ? cb_textColorWhite : cb_textColorBlack);
        // Ensures the pager shows the default page once setup ends.
        vp_view.setCurrentItem(0);

        // Hides the text-colour row, yet the call above has already saved black text for a widget
        // still on the default style.
        findViewById(R.id.ll_textColor).setVisibility(View.GONE);
    }

    /**
     * Builds a live View from the RemoteViews, applied locally into parent with the stored
     * background colour, alpha and text colour.
     */
    private View getWidgetView(ViewGroup parent, boolean isDefault) {
        // Passing new Date() makes each rebuild show the date current at that moment.
        RemoteViews views = WidgetCalendarFullScreen.getRemoteView(this, isDefault,
                WidgetCalendarFullScreen.getBackgroundColor(this, widgetID),
                WidgetCalendarFullScreen.getBackgroundAlpha(this, widgetID),
                WidgetCalendarFullScreen.getTextColor(this, widgetID), new Date());
        View view = views.apply(this, parent);
        // Disables taps on ll_click, the two arrow buttons and the today icon, so none of these
        // preview controls respond.
        view.findViewById(R.id.ll_click).setClickable(false);
        view.findViewById(R.id.btn_left).setClickable(false);
        view.findViewById(R.id.btn_right).setClickable(false);
        view.findViewById(R.id.iv_today).setClickable(false);
        // The cast is valid because the parent given to apply is a FrameLayout. This preview fills
        // the page in both directions, unlike the 100dp-high weather preview.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);

        return view;
    }

    private void updateWidgetView(ViewGroup parent, boolean isDefault) {
        // Drops a redraw that is still queued on this parent, so rapid changes collapse into the
        // newest one.
        if (widgetRunnable != null) {
            parent.removeCallbacks(widgetRunnable);
        }
        // Runs the rebuild on a later pass of the main loop instead of inside the click or seek
        // callback.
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
            // Builds the replacement first, then swaps it in, so parent never stays empty between
            // removeAllViews and addView.
            View view = getWidgetView(parent, isDefault);
            parent.removeAllViews();
            parent.addView(view);
        }
    }
}
