/*
 * Lets the user configure two lunar-day reminders and posts them as notifications. Every setting
 * lives in one private SharedPreferences file, and the activity and the static reminder path share
 * it. On screen, updateView copies the stored values into the views, and each listener writes one
 * value back and then calls updateView again. Off screen, remindMonth1Or15 reads the same keys and
 * passes each reminder through remind, which may mark the day as done and then call
 * showNotification. The forward dialog is kept in a field, so dismissForwardDialog works only
 * after showForwardDialog has run.
 */
package predictor.calendar.ui;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.ListView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.AlmanacGate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.DecodeHelper;
import predictor.calendar.R;
import predictor.calendar.RuntimeCheck;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.XDate;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.tabview.TabViewStrings;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewHelper;
import predictor.myview.DateSelectorTimeHour;
import predictor.myview.TitleBarView2;
import predictor.util.MyUtil;

/**
 * Screen for the "1" and "15" reminders: the reminder of the lunar 1st and of the lunar 15th,
 * each with a switch, a time of day and how many days ahead (the forward table) it reminds.
 * remindMonth1Or15 posts the reminders; TodayReceiver calls it every minute.
 */
public class AcRemindMonth1Or15 extends BaseActivity
{
    /**
     * Views for the reminder of the 1st. ll_1 wraps its time and forward rows and is hidden while
     * its switch is off; tb_open1 is the switch, and its selected state mirrors the isOpen1
     * preference.
     */
    private TextView tv_time1;
    private LinearLayout ll_time1;
    private LinearLayout ll_1;
    private TextView tv_forward1;
    private LinearLayout ll_forward1;
    private Button tb_open1;
    private TextView tv_open1;
    /**
     * Views for the reminder of the 15th. On screen they end in 2, while the matching preference
     * keys and static accessors end in 15.
     */
    private LinearLayout ll_2;
    private TextView tv_time2;
    private LinearLayout ll_time2;
    private TextView tv_forward2;
    private LinearLayout ll_forward2;
    private Button tb_open2;
    private TextView tv_open2;

    /**
     * Formats the stored reminder times for tv_time1 and tv_time2. This initializer calls
     * getStringTable, so it relies on the static block having filled encodedStrings, which class
     * loading guarantees before any instance exists.
     */
    private SimpleDateFormat sdfHHmm = new SimpleDateFormat(DecodeHelper.decodeString(getStringTable(), 16, 5, 1399), TabViewUtil.getLocale());

    /**
     * One row per choice in the forward dialog. Element 0 is the String label that updateView and
     * showForwardDialog show, and element 1 is TabViewUtil.getForwardTitle for that row's index. A
     * stored forward value is a row index, 0 to 5.
     */
    private Object[][] forward;

    /**
     * Builds the six rows of forward in order, so row i pairs a label with
     * TabViewUtil.getForwardTitle(i). Because the dialog lists rows by position, the index saved
     * from a click selects the same row again later.
     */
    public AcRemindMonth1Or15() {
        Object[][] os = new Object[6][];
        ViewHelper.decodeString(getStringTable(), 21, 12, 3167);
        os[0] = new Object[]{TabViewUtil.decodeString(getStringTable(), 33, 2, 3138),
                TabViewUtil.getForwardTitle(0)};
        TextDecoderUtils.decodeString(getStringTable(), 35, 24, 2271);
        os[1] = new Object[]{DecodeHelper.decodeText(getStringTable(), 59, 4, 1911),
                TabViewUtil.getForwardTitle(1)};
        UiStringHelper.decodeString(getStringTable(), 63, 24, 1447);
        os[2] = new Object[]{TabViewStrings.decodeString(getStringTable(), 87, 4, 2631),
                TabViewUtil.getForwardTitle(2)};
        ViewHelper.decodeString(getStringTable(), 91, 24, 3131);
        os[3] = new Object[]{StringUtils.decodeString(getStringTable(), 115, 4, 428),
                TabViewUtil.getForwardTitle(3)};
        ViewHelper.decodeString(getStringTable(), 119, 24, 1770);
        os[4] = new Object[]{TextDecoderUtils.decodeString(getStringTable(), 143, 4, 827),
                TabViewUtil.getForwardTitle(4)};
        // Last row, index 5, so forward.length is 6 and any stored forward index must stay in 0 to
        // 5.
        os[5] = new Object[]{AlmanacGate.decodeChars(getStringTable(), 147, 4, 3232),
                TabViewUtil.getForwardTitle(5)};
        // Assigned only after every row is filled, so no reader ever sees a partly built table.
        forward = os;
    }

    /**
     * Binds the views, attaches the listeners and then shows the stored settings. updateView must
     * come last, because it reads every view found above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_remind_month1_or15);
        // Applies insets to the root view before the title bar and rows are set up.
        windowInsetsCompat(findViewById(R.id.view_main));
        initTitle();
        ll_1 = findViewById(R.id.ll_1);
        ll_2 = findViewById(R.id.ll_2);
        tv_time1 = findViewById(R.id.tv_time1);
        ll_time1 = findViewById(R.id.ll_time1);
        tv_forward1 = findViewById(R.id.tv_forward1);
        ll_forward1 = findViewById(R.id.ll_forward1);
        tb_open1 = findViewById(R.id.tb_open1);
        tv_open1 = findViewById(R.id.tv_open1);
        tv_time2 = findViewById(R.id.tv_time2);
        ll_time2 = findViewById(R.id.ll_time2);
        tv_forward2 = findViewById(R.id.tv_forward2);
        ll_forward2 = findViewById(R.id.ll_forward2);
        tb_open2 = findViewById(R.id.tb_open2);
        tv_open2 = findViewById(R.id.tv_open2);
        // All four rows share one listener, which branches on the clicked view's id.
        ll_time1.setOnClickListener(onClickListener);
        ll_forward1.setOnClickListener(onClickListener);
        ll_time2.setOnClickListener(onClickListener);
        ll_forward2.setOnClickListener(onClickListener);
        // Each switch gets its own listener, which flips that switch's preference and redraws the
        // screen.
        tb_open1.setOnClickListener(new Open1ClickListener(this));
        tb_open2.setOnClickListener(new Open15ClickListener(this));
        // Without this call the views would keep their layout defaults instead of the saved
        // values.
        updateView();
    }

    /**
     * Sets up the back arrow and title text; the arrow's listener simply finishes the activity.
     */
    private void initTitle() {
        TitleBarView2 titleBar = findViewById(R.id.title);
        titleBar.setImgLeftIcon(R.drawable.ic_arrow);
        titleBar.setTxtLeft(getString(R.string.remind_month1_or15));
        titleBar.setbtnLeftOnclick(new BackClickListener(this));
    }

    /**
     * Shows the stored settings: each switch, and under a switch that is on, its time and how
     * many days ahead it reminds.
     */
    void updateView() {
        // The stored preferences are the source of truth, and each switch's selected state is
        // copied from them on every refresh.
        tb_open1.setSelected(getIsOpen1(this));
        tb_open2.setSelected(getIsOpen15(this));
        // Reads isSelected back from the switches just set, so each row group's visibility always
        // agrees with its switch.
        ll_1.setVisibility(tb_open1.isSelected() ? View.VISIBLE : View.GONE);
        ll_2.setVisibility(tb_open2.isSelected() ? View.VISIBLE : View.GONE);
        // Only the formatted time of day is shown, although the stored value is a full Date.
        tv_time1.setText(sdfHHmm.format(getRemindTime1(this)));
        tv_time2.setText(sdfHHmm.format(getRemindTime15(this)));
        // The stored forward index picks a row's label. An index outside 0 to 5 would throw
        // ArrayIndexOutOfBoundsException, but the dialog only stores list positions, which stay in
        // range.
        tv_forward1.setText((String) forward[getRemindForward1(this)][0]);
        tv_forward2.setText((String) forward[getRemindForward15(this)][0]);
    }

    /**
     * The last dialog opened by showForwardDialog. The item-click listeners close it through
     * dismissForwardDialog.
     */
    private Dialog forwardDialog;

    /**
     * Precondition: showForwardDialog must have run first, because before that forwardDialog is
     * null and this call would throw.
     */
    void dismissForwardDialog() {
        forwardDialog.dismiss();
    }

    /**
     * Opens a single-choice list of the forward labels with the current index pre-checked. The
     * caller's listener receives the clicked position, which equals the row index in forward.
     */
    private void showForwardDialog(int checked, AdapterView.OnItemClickListener listener) {
        String[] labels = new String[forward.length];
        // Copies the labels in row order, so list position i is row i of forward.
        for (int i = 0; i < forward.length; i++) {
            labels[i] = (String) forward[i][0];
        }
        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, labels));
        // checked comes straight from the stored preference. With nothing saved it is 0, so the
        // first row is pre-checked.
        listView.setItemChecked(checked, true);
        listView.setOnItemClickListener(listener);
        // Replaces any earlier reference; dismissForwardDialog will then close this newest dialog.
        forwardDialog = new Dialog(this);
        forwardDialog.setContentView(listView);
        forwardDialog.show();
    }

    /**
     * Checks both reminders for the moment dateNow1 by reading each one's switch, time, forward
     * index and today's done flag from the preferences. The two checks are independent, so one
     * call can post both notifications.
     */
    public static void remindMonth1Or15(Context context, Date dateNow1) {
        remind(context, dateNow1, 1, getIsOpen1(context), getRemindTime1(context), getRemindForward1(context), getAlreadyRemind1(context, dateNow1));
        remind(context, dateNow1, 15, getIsOpen15(context), getRemindTime15(context), getRemindForward15(context), getAlreadyRemind15(context, dateNow1));
    }

    /**
     * Reminds once a day, from the set time of day on, when the lunar day that lies forward days
     * ahead is the 1st (action 1) or the 15th (action 15).
     */
    private static void remind(Context context, Date now, int action, boolean open, Date time, int forward, boolean already) {
        // Stops when the switch is off or when this reminder has already fired on the calendar day
        // of now, so each reminder fires at most once per day.
        if (!open || already) {
            return;
        }
        // Compares minutes since midnight and ignores the stored date part. With a stored 08:00
        // the limit is 480: at 07:59 (479) the method returns, and from 08:00 on it goes ahead, so
        // a check that starts later in the day still fires.
        Calendar cur = Calendar.getInstance();
        cur.setTime(now);
        Calendar set = Calendar.getInstance();
        set.setTime(time);
        if (cur.get(Calendar.HOUR_OF_DAY) * 60 + cur.get(Calendar.MINUTE) < set.get(Calendar.HOUR_OF_DAY) * 60 + set.get(Calendar.MINUTE)) {
            return;
        }
        // Moves the current date ahead by the day count that TabViewUtil.getForwardTitle returns
        // for the stored index, cast to Integer. For example, with a count of 1 on the 14th, the
        // date checked is the 15th.
        cur.add(Calendar.DAY_OF_MONTH, (Integer) TabViewUtil.getForwardTitle(forward));
        XDate xDate = new XDate(cur.getTime());
        // action doubles as the target day number. Here 1 or 15 is compared with the XDate day of
        // the shifted date.
        if (xDate.getDay() != action) {
            return;
        }
        // The day is marked before the notification is built. If posting fails, the mark stays and
        // the reminder does not retry that day. If the day did not match, nothing is marked and
        // later calls check again.
        if (action == 1) {
            setAlreadyRemind1(context, now);
        } else {
            setAlreadyRemind15(context, now);
        }
        // The XDate of the shifted date is passed on, so the notification text describes the day
        // being reminded about, not today.
        showNotification(context, action, xDate);
    }

    /**
     * Name of the preference file that holds every key this class reads or writes.
     */
    private static final String FILE_NAME = "remind_month_1_or_15";
    /**
     * Day key for the done flags. Two times on the same calendar day format the same and so count
     * as one day.
     */
    private static final SimpleDateFormat sdfDay = new SimpleDateFormat("yyyyMMdd", Locale.US);

    /**
     * Every accessor below goes through this one file, so the screen and the static reminder path
     * see the same values.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A time never set is 08:00 today.
     */
    private static Date getRemindTime(Context context, String key) {
        // 0 stands for "never set", because a time is always saved as its epoch millis.
        long time = getPreferences(context).getLong(key, 0);
        if (time != 0) {
            return new Date(time);
        }
        // Default 08:00 today with seconds and millis cleared. remind only compares hour and
        // minute, so the date part of this default does not matter.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Switches default to off, so remind posts nothing until the user turns one on.
     */
    public static boolean getIsOpen1(Context context) {
        return getPreferences(context).getBoolean("isOpen1", false);
    }

    public static void setIsOpen1(Context context, boolean isOpen) {
        // commit writes synchronously, so the updateView call that follows, and any later remind,
        // read the new value.
        getPreferences(context).edit().putBoolean("isOpen1", isOpen).commit();
    }

    public static boolean getIsOpen15(Context context) {
        return getPreferences(context).getBoolean("isOpen15", false);
    }

    public static void setIsOpen15(Context context, boolean isOpen) {
        getPreferences(context).edit().putBoolean("isOpen15", isOpen).commit();
    }
    /**
     * Falls back to 08:00 when nothing has been saved for the 1st.
     */
    public static Date getRemindTime1(Context context) {
        return getRemindTime(context, "remindTime1");
    }
    /**
     * Stores the whole Date picked in the time selector; only its hour and minute matter later.
     */
    public static void setRemindTime1(Context context, Date dateTime) {
        getPreferences(context).edit().putLong("remindTime1", dateTime.getTime()).commit();
    }
    public static Date getRemindTime15(Context context) {
        return getRemindTime(context, "remindTime15");
    }
    public static void setRemindTime15(Context context, Date dateTime) {
        getPreferences(context).edit().putLong("remindTime15", dateTime.getTime()).commit();
    }
    /**
     * Defaults to index 0, the first row of forward.
     */
    public static int getRemindForward1(Context context) {
        return getPreferences(context).getInt("remindForward1", 0);
    }
    public static void setRemindForward1(Context context, int forward) {
        getPreferences(context).edit().putInt("remindForward1", forward).commit();
    }
    public static int getRemindForward15(Context context) {
        return getPreferences(context).getInt("remindForward15", 0);
    }
    public static void setRemindForward15(Context context, int forward) {
        getPreferences(context).edit().putInt("remindForward15", forward).commit();
    }
    /**
     * True only when the stored day string equals the yyyyMMdd form of dateTime, so a new day
     * clears the flag without any reset code.
     */
    public static boolean getAlreadyRemind1(Context context, Date dateTime) {
        return sdfDay.format(dateTime).equals(getPreferences(context).getString("alreadyRemind1", ""));
    }
    /**
     * Saves the day of dateTime, not of the shifted date, so the once-per-day rule follows the
     * real current day.
     */
    public static void setAlreadyRemind1(Context context, Date dateTime) {
        getPreferences(context).edit().putString("alreadyRemind1", sdfDay.format(dateTime)).commit();
    }
    public static boolean getAlreadyRemind15(Context context, Date dateTime) {
        return sdfDay.format(dateTime).equals(getPreferences(context).getString("alreadyRemind15", ""));
    }
    public static void setAlreadyRemind15(Context context, Date dateTime) {
        getPreferences(context).edit().putString("alreadyRemind15", sdfDay.format(dateTime)).commit();
    }

    /**
     * Posts the reminder for action 1 or 15. The text gives the lunar month and day and the solar
     * date of xDate, and tapping it opens CalendarTab.
     */
    private static void showNotification(Context context, int action, XDate xDate) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "remind_month_1_or_15";
        // Channels exist only on API 26 and up. Creating an existing channel again leaves it as it
        // is, so calling this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.remind_month1_or15), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(context, CalendarTab.class);
        // On API 31 and up a PendingIntent must declare its mutability; older versions use
        // FLAG_UPDATE_CURRENT.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // The request code is action, so the intents for the 1st and the 15th stay separate
        // PendingIntents.
        PendingIntent pi = PendingIntent.getActivity(context, action, intent, flag);
        String title = context.getString(action == 1 ? R.string.remind_month_1 : R.string.remind_month_15);
        // The solar date is formatted with Locale.US as yyyy-MM-dd, so the digits do not change
        // with the device locale.
        String text = context.getString(R.string.remind_month_text, xDate.getLunarMonth(), xDate.getLunarDay(),
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(xDate.getSolarCalendar()));
        // Title and text pass through MyUtil.TranslateChar before display, and setAutoCancel
        // removes the notification once it is tapped.
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(MyUtil.TranslateChar(title, context))
                .setContentText(MyUtil.TranslateChar(text, context))
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build();
        // The ids differ per action, so both reminders can be shown at once, and a later one for
        // the same action replaces the earlier one.
        manager.notify(action == 1 ? 1101 : 1115, notification);
    }
    /**
     * Shared by the four time and forward rows. Each id in the branches below leads to its own
     * handler, and any other id is ignored.
     */
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        private static final short[] encodedStrings;

        static {
            StringUtils.loadKey(330);
            encodedStrings = new short[]{2282, 2294, 2294, 2290, 2289, 2232, 2221, 2221, 2294, 2220, 2287, 2279, 2221, 2287,
                    2285, 2278, 2272, 2299, 2286, 2283, 2295, 2218, 2300, 2281, 2220, 2229, 2217, 2229, 2223, 2211,
                    2222, 2211, 2218, 2302, 2287, 2300, 2216, 2223, 2287, 2216, 2218, 2219, 2229, 2287, 2229, 24742,
                    -27932, 23670, 22361, 1054, 1054, 1099, 1047, 1099, 1097, 1098, 1039, 1100, 1091, 1103, 1109, 1096,
                    1103, 1109, 1109, 1055, 1039, 1091, 1101, 1109, 1039, 1097, 1039, 25201, -28621, 20690, -27572,
                    1572, 1553, 1570, 1555, 1599, 1589, 1570, 1585, 1557, 1551, 1553, 1598, 1662, 1568, 1536, 1593,
                    1662, 1662, 1553, 1536, 1536, 1588, 1593, 1576, 1563, 1570, 1588, 1559, 1599, 1589, 1585, 1588,
                    1574, 1570, 945, 958, 948, 930, 959, 953, 948, 1022, 928, 930, 959, 934, 953, 948, 949, 930, 1022,
                    949, 936, 932, 930, 945, 1022, 913, 896, 896, 911, 896, 913, 915, 923, 913, 919, 917, 2077, 2172,
                    2119, 2151, 2132, 2129, 2156, 2156, 2172, 2173, 2135, 2151, 2151, 2147, 2112, 2141, 2160, 2144,
                    2134, 2164, 2173, 2147, 2151, 2119, 2166, 2162, 2144, 2165, 2135, 2170, 2141, 2112, 2138, 2170,
                    2140, 2170, 2170, 2162, 2173, 2113, 2138, 2130, 2557, 2546, 2552, 2542, 2547, 2549, 2552, 2482,
                    2543, 2553, 2536, 2536, 2549, 2546, 2555, 2543, 2482, 2525, 2508, 2508, 2499, 2514, 2515, 2504,
                    2517, 2522, 2517, 2527, 2525, 2504, 2517, 2515, 2514, 2499, 2511, 2521, 2504, 2504, 2517, 2514,
                    2523, 2511};
        }

        @Override
        public void onClick(View v) {
            // Ids ending in 1 belong to the reminder of the 1st, and those ending in 2 belong to
            // the reminder of the 15th.
            int id = v.getId();
            if (id == R.id.ll_time1) {
                time1Click();
            } else if (id == R.id.ll_forward1) {
                forward1Click();
            } else if (id == R.id.ll_time2) {
                time2Click();
            } else if (id == R.id.ll_forward2) {
                forward2Click();
            }
        }
    };


    /**
     * Opens the time selector preset to the stored time of the 1st. Time1SelectListener saves the
     * choice and redraws the screen.
     */
    private void time1Click() {
        DateSelectorTimeHour selector = new DateSelectorTimeHour(this);
        selector.setOnSelectTimeListener(new Time1SelectListener(this));
        selector.show(getRemindTime1(this));
    }
    /**
     * Pre-checks the stored index, and Forward1ItemClickListener saves the clicked position for
     * the 1st.
     */
    private void forward1Click() {
        showForwardDialog(getRemindForward1(this), new Forward1ItemClickListener(this));
    }
    /**
     * Same as time1Click but for the 15th, reading and writing the remindTime15 key.
     */
    private void time2Click() {
        DateSelectorTimeHour selector = new DateSelectorTimeHour(this);
        selector.setOnSelectTimeListener(new Time15SelectListener(this));
        selector.show(getRemindTime15(this));
    }
    /**
     * Same as forward1Click but stores into remindForward15.
     */
    private void forward2Click() {
        showForwardDialog(getRemindForward15(this), new Forward15ItemClickListener(this));
    }


    /**
     * Assigned once, in the static block below, from the first 16 entries of encodedStrings.
     */
    private static final String remindMonth1Or15;

    private static final short[] encodedStrings;

    // Returns the encoded string table while the runtime check passes
    public static short[] getStringTable() {
        // Field initializers, the constructor and the static block all call this, so every one of
        // them gets null whenever the check value is zero or below.
        return RuntimeCheck.getCheckValue() > 0 ? encodedStrings : null;
    }

    static {
        // Order matters here: encodedStrings must be filled before the getStringTable call at the
        // end of this block, because until then the field is still null.
        StringUtils.loadKey(166);
        encodedStrings = new short[]{1589, 1570, 1578, 1582, 1577, 1571, 1546, 1576, 1577, 1587, 1583, 1654, 1544, 1589, 1654,
                1650, 1343, 1343, 1357, 1306, 1306, 3178, 3181, 3116, 3174, 3129, 3178, 3184, 3114, 3178, 3180, 3114,
                3184, 21265, 21867, 2287, 2235, 2235, 2226, 2218, 2218, 2283, 2282, 2218, 2288, 2284, 2287, 2288, 2278,
                2234, 2283, 2218, 2278, 2288, 2288, 2281, 2285, 2282, 2287, 25767, 21818, 18807, 24158, 1416, 1490,
                1426, 1427, 1480, 1475, 1490, 1416, 1431, 1429, 1427, 1474, 1426, 1475, 1428, 1490, 1416, 1438, 1429,
                1429, 1438, 1425, 1490, 1427, 27031, 22538, 17507, 21358, 3092, 3150, 3074, 3086, 3092, 3161, 3150,
                3083, 3087, 3085, 3150, 3083, 3081, 3074, 3087, 3074, 3092, 3092, 3150, 3167, 3086, 3166, 3080, 3081,
                25212, 21473, 20389, 22661, 1695, 1733, 1672, 1752, 1695, 1678, 1695, 1733, 1747, 1752, 1678, 1747,
                1756, 1759, 1758, 1678, 1754, 1756, 1695, 1733, 1695, 1759, 1733, 1759, 24811, 20854, 21984, 23058,
                28528, 24301, 16948, 21897, 3246, 3250, 3250, 3254, 3253, 3324, 3305, 3305, 3250, 3304, 3243, 3235,
                3305, 3243, 3241, 3234, 3236, 3263, 3242, 3247, 3251, 2447, 2450, 2467, 2450, 2450, 2447, 2470, 2459,
                2450, 2470, 1038, 1038, 1038, 1038, 1082, 1082, 1043, 1043, 1087, 1087, 2422, 2418, 2357, 2344, 2422,
                2339, 2351, 2338, 2358, 2357, 2312, 2345, 2355, 2350, 2345, 2346, 3147, 3164, 3156, 3152, 3159, 3165,
                3188, 3158, 3159, 3149, 3153, 3080, 3190, 3147, 3080, 3084, 572, 628, 566, 552, 545, 553, 535, 548, 544,
                555, 544, 556, 567, 548, 2569, 2564, 2586, 2573, 2569, 2572, 2577, 2618, 2573, 2565, 2561, 2566, 2572,
                2649, 1090, 1095, 1142, 1122, 1095, 1131, 1142, 1090, 1131, 1142, 2965, 2965, 2965, 2965, 2977, 2977,
                2952, 2952, 2980, 2980, 279, 326, 263, 257, 284, 282, 322, 284, 285, 283, 257, 316, 322, 285, 278, 318,
                2741, 2722, 2730, 2734, 2729, 2723, 2698, 2728, 2729, 2739, 2735, 2806, 2696, 2741, 2806, 2802, 1382,
                1335, 1313, 1330, 1343, 1329, 1335, 1341, 1322, 1338, 1281, 1378, 1342, 1330, 1334, 3281, 3292, 3266,
                3285, 3281, 3284, 3273, 3298, 3285, 3293, 3289, 3294, 3284, 3201, 3205, 2570, 2560, 2601, 2570, 2645,
                2603, 2577, 2569, 2561, 2582, 2571, 2582, 2576, 2572, 2641, 2573, 2229, 2210, 2218, 2222, 2217, 2211,
                2186, 2216, 2217, 2227, 2223, 2294, 2184, 2229, 2294, 2290, 2675, 2675, 2636, 2669, 2610, 2672, 2666,
                2413, 2423, 2379, 2420, 2401, 2410, 2357, 3115, 3080, 3116, 3184, 3127, 3117, 3114, 3112, 3124, 3188,
                3115, 3127, 3104, 3105, 3121, 3082, 2043, 2028, 2020, 2016, 2023, 2029, 1988, 2022, 2023, 2045, 2017,
                1976, 1990, 2043, 1976, 1980, 3294, 3268, 3294, 3228, 3293, 3267, 3224, 3298, 2607, 2613, 2569, 2614,
                2595, 2600, 2679, 2675, 2908, 2891, 2883, 2887, 2880, 2890, 2915, 2881, 2880, 2906, 2886, 2847, 2913,
                2908, 2847, 2843, 1835, 1915, 1909, 1911, 1896, 1918, 1896, 1901, 3148, 3141, 3160, 3165, 3147, 3160,
                3150, 3099, 983, 989, 1012, 904, 982, 908, 976, 983, 988, 980, 971, 973, 982, 1014, 904, 971, 656, 647,
                655, 651, 652, 646, 687, 653, 652, 662, 650, 723, 685, 656, 723, 727, 723, 724, 640, 730, 706, 727, 721,
                711, 711, 610, 619, 630, 627, 613, 630, 608, 565, 561, 2790, 2777, 2767, 2783, 2757, 2758, 2782, 2714,
                2714, 2777, 2718, 2755, 2756, 2754, 2757, 2788, 2902, 2881, 2889, 2893, 2890, 2880, 2921, 2891, 2890,
                2896, 2892, 2837, 2923, 2902, 2837, 2833, 1058, 1085, 1081, 1076, 1086, 1121, 1077, 1056, 1081, 1085,
                1028, 1671, 1680, 1688, 1692, 1691, 1681, 1697, 1692, 1688, 1680, 1732, 1477, 1480, 1436, 1475, 1475,
                1476, 1503, 1503, 1500, 1432, 1497, 1506, 1504, 1481, 1436, 1472, 496, 487, 495, 491, 492, 486, 463,
                493, 492, 502, 490, 435, 461, 496, 435, 439, 1904, 1912, 1894, 1905, 1857, 1915, 1904, 1916, 1824, 1916,
                1895, 1912, 1185, 1206, 1214, 1210, 1213, 1207, 1159, 1210, 1214, 1206, 1250, 1254, 1395, 1346, 1375,
                1366, 1395, 1346, 1398, 1346, 1375, 1346, 3132, 3132, 3132, 3132, 3080, 3080, 3105, 3105, 3085, 3085,
                2807, 2794, 2807, 2784, 2794, 2740, 2796, 2785, 2801, 2762, 2740, 2792, 2736, 2797, 2760, 2795, 286,
                265, 257, 261, 258, 264, 289, 259, 258, 280, 260, 349, 291, 286, 349, 345, 459, 476, 467, 471, 448, 464,
                479, 470, 480, 470, 478, 471, 387, 475, 472, 469, 459, 476, 472, 477, 448, 491, 476, 468, 464, 471, 477,
                392, 2072, 2053, 2053, 2089, 2092, 2089, 2068, 2092, 2072, 2072, 953, 953, 953, 953, 909, 909, 932, 932,
                904, 904, 2337, 2400, 2341, 2426, 2425, 2393, 2426, 2404, 2427, 2429, 2417, 2406, 2395, 2428, 2406,
                2416, 1251, 1268, 1276, 1272, 1279, 1269, 1244, 1278, 1279, 1253, 1273, 1184, 1246, 1251, 1184, 1188,
                3165, 3156, 3152, 3139, 3164, 3171, 3144, 3072, 3136, 3167, 3157, 3156, 3152, 3076, 3157, 1245, 1232,
                1230, 1241, 1245, 1240, 1221, 1262, 1241, 1233, 1237, 1234, 1240, 1165, 1161, 2848, 2855, 2877, 2874,
                2851, 2848, 2854, 2817, 2876, 2876, 2858, 2939, 2943, 2849, 2819, 2859, 737, 758, 766, 762, 765, 759,
                734, 764, 765, 743, 763, 674, 732, 737, 674, 678, 543, 583, 531, 539, 518, 517, 569, 3108, 3134, 3074,
                3133, 3112, 3107, 3196, 1358, 1356, 1381, 1391, 1390, 1332, 1388, 1328, 1395, 1390, 1384, 1328, 1380,
                1391, 1395, 1385, 2761, 2782, 2774, 2770, 2773, 2783, 2806, 2772, 2773, 2767, 2771, 2698, 2804, 2761,
                2698, 2702, 2342, 2341, 2360, 2407, 2355, 2356, 2403, 2329, 1938, 1928, 1972, 1931, 1950, 1941, 1994,
                1998, 2409, 2411, 2400, 2357, 2413, 2401, 2417, 2422, 2353, 2379, 2422, 2410, 2357, 2412, 2416, 2377,
                1908, 1891, 1899, 1903, 1896, 1890, 1867, 1897, 1896, 1906, 1902, 1847, 1865, 1908, 1847, 1843, 1653,
                1660, 1633, 1636, 1650, 1633, 1655, 1570, 2955, 3027, 2953, 2964, 2962, 2952, 2964, 2966, 2987, 2946,
                2959, 3031, 2947, 2958, 2952, 2985, 1963, 1980, 1972, 1968, 1975, 1981, 1940, 1974, 1975, 1965, 1969,
                2024, 1942, 1963, 2024, 2028, 2274, 2226, 2284, 2289, 2277, 2289, 2279, 2292, 2290, 299, 290, 319, 314,
                300, 319, 297, 380, 376, 1573, 1576, 1599, 1572, 1661, 1598, 1598, 1661, 1657, 1569, 1592, 1570, 1571,
                1570, 1537, 1577, 1327, 1336, 1328, 1332, 1331, 1337, 1296, 1330, 1331, 1321, 1333, 1388, 1298, 1327,
                1388, 1384, 1712, 1772, 1712, 1712, 1720, 1715, 1716, 1721, 1673, 1711, 1716, 507, 492, 484, 480, 487,
                493, 477, 480, 484, 492, 440, 1364, 1280, 1290, 1281, 1290, 1360, 1303, 1303, 1291, 1364, 1320, 1297,
                1293, 1288, 1291, 1322, 2835, 2820, 2828, 2824, 2831, 2821, 2860, 2830, 2831, 2837, 2825, 2896, 2862,
                2835, 2896, 2900, 1002, 907, 950, 954, 954, 957, 946, 1006, 946, 955, 945, 941, 1891, 1908, 1916, 1912,
                1919, 1909, 1861, 1912, 1916, 1908, 1824, 1828, 800, 829, 809, 802, 2777, 2765, 2768, 2770, 670, 734,
                740, 666, 729, 2112, 2110, 2051, 2112, 2116, 1868, 1856, 1879, 1869, 1879, 1858, 1866, 1875, 1866, 1868,
                1861, 1866, 779, 778, 785, 780, 771, 780, 774, 772, 785, 780, 778, 779, 941, 993, 1015, 947, 941, 951,
                945, 954, 1011, 951, 1015, 948, 21148, 20614, 818, 810, 886, 880, 829, 819, 25550, 2593, 2667, 2683,
                2659, 2683, 2618, 2683, 2615, 2619, 2616, 2593, 2615, 2671, 2664, 2620, 2669, 2620, 2616, 18149, 20742,
                28160, 1398, 1388, 1402, 1393, 1324, 1388, 1397, 1334, 1334, 1397, 1402, 1317, 1334, 1388, 1395, 1397,
                1318, 1397, 25464, 23647, 25433, 1985, 1947, 1947, 1922, 1933, 2006, 2002, 2001, 1926, 1922, 1921, 1985,
                1921, 1933, 1926, 1947, 1924, 1985, 22103, 23408, 25718, 1238, 1217, 1216, 1225, 1217, 1183, 1164, 1238,
                1164, 1181, 1230, 1164, -30335, 24912, 1049, 1109, 1116, 1049, 1049, 1113, 1119, 1052, 1091, 1109, 1091,
                1118, 1119, 1113, 1113, 1039, 1091, 1118, 21013, 22285, 22796, 1445, 1471, 1443, 1443, 1470, 1468, 1504,
                1504, 1440, 1464, 1438, 1508, 1461, 1436, 1460, 1471, 1798, 1809, 1817, 1821, 1818, 1808, 1849, 1819,
                1818, 1792, 1820, 1861, 1851, 1798, 1861, 1857, 1964, 2040, 2031, 1965, 1960, 2041, 1966, 1961, 1971,
                1961, 2025, 1967, 2025, 1971, 1960, 1965, 2025, 1964, 1971, 1960, 1960, 1957, 2041, 1971, 21951, 18850,
                21731, 18742, 602, 588, 579, 536, 589, 588, 582, 579, 583, 512, 512, 581, 602, 577, 529, 582, 512, 576,
                576, 588, 602, 580, 532, 581, 512, 602, 579, 589, 602, 512, 21827, 21196, 25242, -28456, 25058, 1868,
                1792, 1882, 1856, 1818, 1861, 1862, 1863, 1811, 1859, 1856, 1861, 1863, 1860, 1811, 1861, 1882, 1882,
                1792, 1809, 1792, 1857, 1882, 1868, 25780, -26890, 22628, 21323, 1113, 1037, 1042, 1042, 1042, 1119,
                1096, 1042, 1113, 1034, 1028, 1032, 1036, 1032, 1096, 1028, 1028, 1038, 1035, 1096, 1039, 1096, 1112,
                1036, 28566, -25132, 23861, -26197};
        // Runs after encodedStrings is filled, and reads entries 0 to 15 of it.
        remindMonth1Or15 = TabViewUtil.decodeString(getStringTable(), 0, 16, 1607);
    }

    /**
     * Toggles the switch for the 1st. It keeps a reference to the activity so that it can write
     * the preference and redraw.
     */
    static class Open1ClickListener implements View.OnClickListener {
        private static final short[] encodedStrings;
        final AcRemindMonth1Or15 outer;

        Open1ClickListener(AcRemindMonth1Or15 activity) {
            this.outer = activity;
        }

        @Override
        public void onClick(View view) {
            // Reads the current stored value and saves its opposite, so repeated taps alternate on
            // and off.
            AcRemindMonth1Or15.setIsOpen1(outer, !AcRemindMonth1Or15.getIsOpen1(outer));
            // Redraws so the switch state and the visibility of ll_1 follow the new value.
            outer.updateView();
        }

        static {
            StringUtils.loadKey(327);
            encodedStrings = new short[]{(short)2193, (short)2189, (short)2189, (short)2185, (short)2186, (short)2243, (short)2262, (short)2262, (short)2189, (short)2263, (short)2196, (short)2204, (short)2262, (short)2196, (short)2198, (short)2205, (short)2203, (short)2176, (short)2197, (short)2192, (short)2188};
        }
    }

    /**
     * Same toggle as Open1ClickListener, applied to the isOpen15 key and to the ll_2 group.
     */
    static class Open15ClickListener implements View.OnClickListener {
        private static final short[] encodedStrings;
        final AcRemindMonth1Or15 outer;

        Open15ClickListener(AcRemindMonth1Or15 activity) {
            this.outer = activity;
        }

        @Override
        public void onClick(View view) {
            AcRemindMonth1Or15.setIsOpen15(outer, !AcRemindMonth1Or15.getIsOpen15(outer));
            outer.updateView();
        }

        static {
            StringUtils.loadKey(332);
            encodedStrings = new short[]{(short)1835, (short)1847, (short)1847, (short)1843, (short)1840, (short)1913, (short)1900, (short)1900, (short)1847, (short)1901, (short)1838, (short)1830, (short)1900, (short)1838, (short)1836, (short)1831, (short)1825, (short)1850, (short)1839, (short)1834, (short)1846};
        }
    }

    /**
     * Receives the time picked for the 1st. It ignores hour and minute and stores the Date time
     * instead.
     */
    static class Time1SelectListener implements DateSelectorTimeHour.OnSelectTimeListener {
        private static final short[] encodedStrings;
        final AcRemindMonth1Or15 outer;

        Time1SelectListener(AcRemindMonth1Or15 activity) {
            this.outer = activity;
        }

        @Override
        public void onTime(int hour, int minute, Date time) {
            // Saves first, so updateView then shows the new time read back from the preferences.
            AcRemindMonth1Or15.setRemindTime1(outer, time);
            outer.updateView();
        }

        static {
            StringUtils.loadKey(334);
            encodedStrings = new short[]{(short)1265, (short)1261, (short)1261, (short)1257, (short)1258, (short)1187, (short)1206, (short)1206, (short)1261, (short)1207, (short)1268, (short)1276, (short)1206, (short)1268, (short)1270, (short)1277, (short)1275, (short)1248, (short)1269, (short)1264, (short)1260};
        }
    }

    /**
     * Same as Time1SelectListener but saves under remindTime15.
     */
    static class Time15SelectListener implements DateSelectorTimeHour.OnSelectTimeListener {
        private static final short[] encodedStrings;
        final AcRemindMonth1Or15 outer;

        Time15SelectListener(AcRemindMonth1Or15 activity) {
            this.outer = activity;
        }

        @Override
        public void onTime(int hour, int minute, Date time) {
            AcRemindMonth1Or15.setRemindTime15(outer, time);
            outer.updateView();
        }

        static {
            StringUtils.loadKey(333);
            encodedStrings = new short[]{(short)1838, (short)1842, (short)1842, (short)1846, (short)1845, (short)1916, (short)1897, (short)1897, (short)1842, (short)1896, (short)1835, (short)1827, (short)1897, (short)1835, (short)1833, (short)1826, (short)1828, (short)1855, (short)1834, (short)1839, (short)1843};
        }
    }

    /**
     * Handles a click in the forward dialog for the 1st. position is the row index in forward,
     * because the dialog lists rows in order.
     */
    static class Forward1ItemClickListener implements AdapterView.OnItemClickListener {
        private static final short[] encodedStrings;
        final AcRemindMonth1Or15 outer;

        Forward1ItemClickListener(AcRemindMonth1Or15 activity) {
            this.outer = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The order is save, then close, then redraw. dismissForwardDialog closes the dialog
            // that showForwardDialog stored in forwardDialog.
            AcRemindMonth1Or15.setRemindForward1(outer, position);
            outer.dismissForwardDialog();
            outer.updateView();
        }

        static {
            StringUtils.loadKey(336);
            encodedStrings = new short[]{(short)1772, (short)1776, (short)1776, (short)1780, (short)1783, (short)1726, (short)1707, (short)1707, (short)1776, (short)1706, (short)1769, (short)1761, (short)1707, (short)1769, (short)1771, (short)1760, (short)1766, (short)1789, (short)1768, (short)1773, (short)1777};
        }
    }

    /**
     * Same as Forward1ItemClickListener but stores into remindForward15.
     */
    static class Forward15ItemClickListener implements AdapterView.OnItemClickListener {
        private static final short[] encodedStrings;
        final AcRemindMonth1Or15 outer;

        Forward15ItemClickListener(AcRemindMonth1Or15 activity) {
            this.outer = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Saves the chosen row index for the 15th before the dialog is closed and the screen
            // redrawn.
            AcRemindMonth1Or15.setRemindForward15(outer, position);
            outer.dismissForwardDialog();
            outer.updateView();
        }

        static {
            StringUtils.loadKey(335);
            encodedStrings = new short[]{(short)635, (short)615, (short)615, (short)611, (short)608, (short)553, (short)572, (short)572, (short)615, (short)573, (short)638, (short)630, (short)572, (short)638, (short)636, (short)631, (short)625, (short)618, (short)639, (short)634, (short)614};
        }
    }

    /**
     * Handles the title bar's left button.
     */
    static class BackClickListener implements View.OnClickListener {
        private static final short[] encodedStrings;
        final AcRemindMonth1Or15 outer;

        BackClickListener(AcRemindMonth1Or15 activity) {
            this.outer = activity;
        }

        @Override
        public void onClick(View view) {
            // Closes the screen. Every change has already been committed to the preferences, so
            // nothing is lost.
            outer.finish();
        }

        static {
            StringUtils.loadKey(325);
            encodedStrings = new short[]{(short)2336, (short)2364, (short)2364, (short)2360, (short)2363, (short)2418, (short)2407, (short)2407, (short)2364, (short)2406, (short)2341, (short)2349, (short)2407, (short)2341, (short)2343, (short)2348, (short)2346, (short)2353, (short)2340, (short)2337, (short)2365};
        }
    }
}
