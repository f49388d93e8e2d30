/*
 * Converts a date typed into three year, month and day fields between the Gregorian and lunar
 * calendars, and shows both forms in two result rows that can be copied to the clipboard. initView
 * wires the input watchers and buttons, and init then fills the fields with today's date. The day
 * and month watchers clamp what is typed against month lengths and hide any shown result. gToL and
 * lToG check the year, parse the fields, and hand a Gregorian Date to showConversionResult. The
 * shared crtDate holds the last converted or picked date, so the DateSelector popup opens on it
 * and reports its choice back through isOK.
 */
package predictor.calendar.ui.discoverytool;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilano.sdk.banner.api.ATBannerExListener;
import com.brilano.sdk.banner.api.ATBannerView;
import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.ATNetworkConfirmInfo;
import com.brilano.sdk.core.api.AdError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelector;
import predictor.calendar.vip.VipStatusLoader;
import predictor.myview.TitleBarView;
import predictor.util.ToasUtils;

public class AcCaledarConversion extends BaseActivity implements DateSelector.CalenderListner{
    private static final String TAG = "AcCaledarConversion";


    private TitleBarView tbTitleBarView;
    private RelativeLayout relativeLayout;
    private CheckBox leapMonthCheckbox;
    private LinearLayout selectCalendarLlayout;
    private Button selectYearButton;
    private EditText yearEdt;
    private Button selectMonthButton;
    private EditText monthEdt;
    private Button selectDayButton;
    private EditText dayEdt;
    private View lineView;
    private RelativeLayout converRlayout;
    private LinearLayout gToLBtn;
    private ImageView gIconImg;
    private LinearLayout lToGBtn;
    private ImageView lIconImg;
    private View intervalLineView;
    private TextView converResultTxt;
    private TextView gCalendarTv;
    private TextView lCalendarTv;
    private Button copyBtn;
    private DateSelector dateSelector;

    /**
     * Last converted or picked date; the DateSelector opens on it. It can become null after a
     * lunar conversion finds no match, and showDateSelector then rebuilds it.
     */
    private Date crtDate;

    /**
     * Mirrors the leap-month checkbox; only lToG reads it.
     */
    private boolean isLeapMonth;

    private ClipboardManager cm;

    private void initView() {
        tbTitleBarView = (TitleBarView) findViewById(R.id.tb_titleBarView);
        relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        leapMonthCheckbox = (CheckBox) findViewById(R.id.leap_month_checkbox);
        selectCalendarLlayout = (LinearLayout) findViewById(R.id.select_calendar_llayout);
        selectYearButton = (Button) findViewById(R.id.select_year_button);
        yearEdt = (EditText) findViewById(R.id.year_input_edt);
        selectMonthButton = (Button) findViewById(R.id.select_month_button);
        monthEdt = (EditText) findViewById(R.id.month_input_edt);
        selectDayButton = (Button) findViewById(R.id.select_day_button);
        dayEdt = (EditText) findViewById(R.id.day_input_edt);
        lineView = findViewById(R.id.line_view);
        converRlayout = (RelativeLayout) findViewById(R.id.conver_rlayout);
        gToLBtn = (LinearLayout) findViewById(R.id.g_to_l_btn);
        gIconImg = (ImageView) findViewById(R.id.g_icon_img);
        lToGBtn = (LinearLayout) findViewById(R.id.l_to_g_btn);
        lIconImg = (ImageView) findViewById(R.id.l_icon_img);
        intervalLineView = findViewById(R.id.interval_line_view);
        converResultTxt = (TextView) findViewById(R.id.conver_result_txt);
        gCalendarTv = (TextView) findViewById(R.id.g_tv);
        lCalendarTv = (TextView) findViewById(R.id.l_tv);
        copyBtn = (Button) findViewById(R.id.copy_btn);

        // All three picker buttons open the same popup, passing their own view id to tell it which
        // part was pressed.
        selectYearButton.setOnClickListener(v -> {
            showDateSelector(v);
        });
        selectMonthButton.setOnClickListener(v -> {
            showDateSelector(v);
        });
        selectDayButton.setOnClickListener(v -> {
            showDateSelector(v);
        });

        gToLBtn.setOnClickListener(v -> {
            gToL();
        });
        lToGBtn.setOnClickListener(v -> {
            lToG();
        });

        // Copies the text of both result rows, one per line, in their on-screen order.
        copyBtn.setOnClickListener(v -> {
            ClipData clipData = ClipData.newPlainText("Label", gCalendarTv.getText() + "\n" + lCalendarTv.getText());
            cm.setPrimaryClip(clipData);
            ToasUtils.show(this, "复制成功");
        });
        // Cursors are hidden by clearCursor after each conversion or pick, and tapping a field
        // shows its cursor again.
        yearEdt.setOnClickListener(v -> yearEdt.setCursorVisible(true));
        monthEdt.setOnClickListener(v -> monthEdt.setCursorVisible(true));
        dayEdt.setOnClickListener(v -> dayEdt.setCursorVisible(true));


        leapMonthCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isLeapMonth = b;
            }
        });

        dayEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides a result that no longer matches the fields, even if the text is
                // then emptied.
                clearConverData();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Days up to 28 are valid in every month, so only larger values are checked
                // against the year and month.
                int dd = Integer.parseInt(String.valueOf(s));
                if (dd > 28) {
                    // Without a year February's length is unknown, so the day is cut back to its
                    // first digit: typing 31 with no year leaves 3.
                    if (TextUtils.isEmpty(yearEdt.getText())) {
                        ToasUtils.show(AcCaledarConversion.this, getString(R.string.toast_please_input_year));
                        dayEdt.setText(String.valueOf(s.toString().charAt(0)));
                        return;
                    }
                    try {
                        int y = Integer.parseInt(String.valueOf(yearEdt.getText()));
                        // setText inside this callback runs the watcher again on the new text. For
                        // example, 30 in February 2023 becomes 28, which is no longer above 28, so
                        // the second pass stops there.
                        if (monthEdt.getText().toString().equals("2")) {
                            // Gregorian leap-year rule: 2024 and 2000 give 29, while 1900
                            // (divisible by 100 but not 400) gives 28. A February day above the
                            // month's last day is replaced.
                            if ((y % 4 == 0 && y % 100 != 0) || (y % 400 == 0)) {
                                //是闰年
                                if (dd > 29) {
                                    dayEdt.setText("29");
                                }
                            } else {
                                dayEdt.setText("28");
                            }

                            return;
                        }
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                        return;
                    }

                    // Months 1, 3, 5, 7, 8, 10 and 12 are substrings of this digit string and keep
                    // 31 days. Other months, such as 4, 9 or 11, are not found and are capped at
                    // 30. February was handled above.
                    if ("135781012".indexOf(String.valueOf(monthEdt.getText())) == -1) {
                        if (dd > 30) {
                            dayEdt.setText("30");
                        }
                    } else {
                        if (dd > 31) {
                            dayEdt.setText("31");
                        }
                    }
                }
                // Keeps the caret at the end of the text after a change.
                dayEdt.setSelection(s.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        monthEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearConverData();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // A leading zero clears the field, so months are entered without padding.
                if (s.toString().startsWith("0")) {
                    monthEdt.setText("");
                    return;
                }

                // Values above 12 are replaced by 12, and this watcher runs again on the new text.
                if (Integer.parseInt(String.valueOf(s)) > 12) {
                    monthEdt.setText("12");
                }
                monthEdt.setSelection(s.length());

                // Writing the day text back into itself runs the day watcher again, so the day is
                // re-clamped for the new month: day 31 with month changed to 4 becomes 30.
                dayEdt.setText(dayEdt.getText());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        yearEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The year watcher only hides the result. February days are not re-checked until
                // the day or month changes.
                clearConverData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    private boolean checkYear() {
        try {
            int year = Integer.parseInt(yearEdt.getText().toString());
            // Both bounds are exclusive, so only 1887..2111 pass. An out-of-range number and
            // unparsable text both show the supported-interval toast.
            if (year > 1886 && year < 2112) {
                return true;
            }
            ToasUtils.show(this, getString(R.string.xdate_support_year_interval));
        } catch (Exception e) {
            ToasUtils.show(this, getString(R.string.xdate_support_year_interval));
        }
        return false;
    }

    /**
     * Reads the fields as a Gregorian date. SimpleDateFormat is lenient by default, so
     * out-of-range parts roll over instead of failing; the watchers above keep day and month in
     * range. The parsed date becomes crtDate, and both calendar forms are shown.
     */
    private void gToL() {
        if (!checkYear()) return;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.US);
        try {
            Log.d(TAG, "gToL: " + String.format("%s-%s-%s", yearEdt.getText(), monthEdt.getText(), dayEdt.getText()));
            Date date = format.parse(String.format("%s-%s-%s", yearEdt.getText(), monthEdt.getText(), dayEdt.getText()));
            crtDate = date;
            showConversionResult(date, true);
        } catch (ParseException e) {
            ToasUtils.show(AcCaledarConversion.this, "请输入正确日期");
        }
        clearCursor();
    }

    /**
     * Reads the fields as a lunar year, month and day. It passes them with the leap-month flag
     * (and 10 as the fourth argument) to XDate.getSolarDate to get the Gregorian date.
     */
    private void lToG() {
        if (!checkYear()) return;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.US);
        try {
            Log.d(TAG, "lToG: " + String.format("%s-%s-%s", yearEdt.getText(), monthEdt.getText(), dayEdt.getText()));
            Date parse = format.parse(String.format("%s-%s-%s", yearEdt.getText(), monthEdt.getText(), dayEdt.getText()));
            // The parsed Date is split again through Calendar so the numbers passed on are the
            // normalized ones; Calendar months are zero-based, hence the +1.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse);

            crtDate = XDate.getSolarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 10, isLeapMonth);

            // With no match for the chosen flag, the opposite flag is tried. If that one matches,
            // the toast says the leap-month choice is wrong, and the method returns early with no
            // result shown and the cursors still visible. If both fail, crtDate is null and
            // showConversionResult shows the format-error toast.
            if (crtDate == null) {
                crtDate = XDate.getSolarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 10, !isLeapMonth);
                if (crtDate != null) {
                    ToasUtils.show(AcCaledarConversion.this, getString(R.string.toast_not_leapMonth));
                    return;
                }
            }
            showConversionResult(crtDate, false);

        } catch (ParseException e) {
            ToasUtils.show(AcCaledarConversion.this, getString(R.string.toast_date_format_error));
        }
        clearCursor();
    }

    /**
     * Joins the label and value with a space, then colors everything from index 3 to the end
     * black. The first three characters keep the TextView's own color.
     */
    private void setTextViewColor(String piece1, String piece2, TextView tv) {
        // 创建一个 SpannableString 对象，并设置其文本内容
        SpannableString spannableString = new SpannableString(piece1 + " " + piece2);
        // 设置文本的不同部分的颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 将设置好文本样式的 SpannableString 对象赋值给 TextView
        tv.setText(spannableString);
    }

    /**
     * The upper row always shows the calendar that was typed in. For a Gregorian input,
     * gCalendarTv gets the Gregorian form and lCalendarTv the lunar one; for a lunar input, the
     * rows are swapped. In both cases the lunar text comes from an XDate built from the Gregorian
     * date.
     */
    private void showConversionResult(Date date, boolean isGDate) {
        if (date == null) {
            ToasUtils.show(this, getString(R.string.toast_date_format_error));
            return;
        }
        XDate xDate = new XDate(date);
        if (isGDate) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日");
            setTextViewColor(getString(R.string.txt_gregorian_calendar), format.format(date), gCalendarTv);
            setTextViewColor(getString(R.string.txt_lunar_calendar), String.format("%s年%s月%s", xDate.getYear(), xDate.getLunarMonth(), xDate.getLunarDay()), lCalendarTv);
        } else {

            setTextViewColor(getString(R.string.txt_lunar_calendar), String.format("%s年%s月%s", xDate.getYear(), xDate.getLunarMonth(), xDate.getLunarDay()), gCalendarTv);

            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日");
            setTextViewColor(getString(R.string.txt_gregorian_calendar), format.format(date), lCalendarTv);
        }
        showConverData();
    }


    private void showDateSelector(View view) {

        // crtDate is only null here after an unmatched lunar conversion. The fields are then read
        // as a Gregorian date, and the current time is used if they fail to parse.
        if (crtDate == null) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.US);
            try {
                Date parse = format.parse(String.format("%s-%s-%s", yearEdt.getText(), monthEdt.getText(), dayEdt.getText()));
                crtDate = parse;
            } catch (ParseException e) {
                crtDate = new Date();
            }
        }

        // The popup is dismissed before ShowPop so that a second tap reopens it on the current
        // date instead of stacking.
        if (dateSelector != null) {
            dateSelector.dismiss();
            dateSelector.ShowPop(view.getId(), crtDate, true);
        }
    }

    @Override
    public void isOK(int selecttype, Date date) {
        clearConverData();
        clearCursor();
        crtDate = date;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy");
        yearEdt.setText(format.format(crtDate));
        XDate xDate = new XDate(crtDate);
        if (dateSelector.isLunar()) {
            monthEdt.setText(String.valueOf(xDate.getMonth()));
            dayEdt.setText(String.valueOf(xDate.getDay()));
        } else {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat monthFormat = new SimpleDateFormat("M");
            monthEdt.setText(monthFormat.format(crtDate));
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dayFormat = new SimpleDateFormat("d");
            dayEdt.setText(dayFormat.format(crtDate));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_caledar_conversion);
        windowInsetsCompat(findViewById(R.id.view_main));
        // The banner is only requested for users who are not VIP.
        if (!VipStatusLoader.instance().isVip()) {
            loadAdBannerView();
        }
        // initView must come first: init writes into the EditTexts that it looks up, and those
        // writes then pass through the watchers it attached.
        initView();
        init();
    }


    private void init() {
        // Starts on today's date. The three setText calls below fill the fields through the
        // watchers, which also keep the result rows hidden.
        crtDate = new Date();
        dateSelector = new DateSelector(this);
        dateSelector.setCalenderListner(this);

        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        getTitleBar().setTitleLeft(getString(R.string.toolbar_title_calendar_conver));
        yearEdt.setText(new SimpleDateFormat("yyyy").format(crtDate));
        monthEdt.setText(new SimpleDateFormat("M").format(crtDate));
        dayEdt.setText(new SimpleDateFormat("d").format(crtDate));
        clearCursor();
    }

    private void clearCursor() {
        yearEdt.setCursorVisible(false);
        monthEdt.setCursorVisible(false);
        dayEdt.setCursorVisible(false);
    }

    private void showConverData() {
        gCalendarTv.setVisibility(View.VISIBLE);
        lCalendarTv.setVisibility(View.VISIBLE);
        copyBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Empties and hides both result rows and the copy button. INVISIBLE rather than GONE keeps
     * their space in the layout.
     */
    private void clearConverData() {
        gCalendarTv.setText("");
        lCalendarTv.setText("");
        gCalendarTv.setVisibility(View.INVISIBLE);
        lCalendarTv.setVisibility(View.INVISIBLE);
        copyBtn.setVisibility(View.INVISIBLE);
    }


    /**
     * Created only for non-VIP users, so it may stay null; onDestroy checks for that.
     */
    ATBannerView mBannerView;

    /**
     * Builds the banner, leaves all its listener callbacks empty, and starts loading before adding
     * it to the ad container. The banner takes the container's full width and its layout height.
     * If the layout has no adview_container, the banner is loaded but never shown.
     */
    private void loadAdBannerView() {
        FrameLayout adContainer = findViewById(R.id.adview_container);
        mBannerView = new ATBannerView(activity);
        mBannerView.setPlacementId("n695b751e66555");
        mBannerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        mBannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onBannerLoaded() {
            }

            @Override
            public void onBannerFailed(AdError adError) {
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(boolean isSuccess, ATAdInfo entity, boolean isRefresh) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {

            }
        });
        mBannerView.loadAd();

        if (adContainer != null && mBannerView != null) {
            adContainer.addView(mBannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adContainer.getLayoutParams().height));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner, if one was created, when the activity ends.
        if (mBannerView != null) {
            mBannerView.destroy();
        }
    }

}
