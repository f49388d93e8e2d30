/*
 * Settings screen for the daily-luck reminder, with an on/off switch, four fixed reminder times
 * (10:00, 13:00, 16:00 and 20:00) and a list of members showing their push state. The chosen time
 * is kept in the "DailyLuckNotification" preferences file as epoch milliseconds, where 0 means the
 * reminder is off. Static helpers read and write that value, record the hour of the last
 * notification, and store a 10:00 default the first time they are called. Each member row opens
 * AcDailyLuckAddMember with request code 1. A RESULT_OK reply rebuilds the list and passes
 * RESULT_OK back to this screen's caller.
 */
package predictor.calendar.ui.dailyluck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView2;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class AcDailyLuckNotificationSetting extends BaseActivity {

    private LinearLayout ll_group, ll_member;
    private Button tb_open;
    private RadioButton rb_group1;
    private RadioButton rb_group2;
    private RadioButton rb_group3;
    private RadioButton rb_group4;
    /**
     * The reminder time held in memory; null while the switch is off. Only its hour and minute are
     * used to pick a button.
     */
    private Date time;


    private void initTitle()
    {
        TitleBarView2 tTitleBarView = findViewById(R.id.title);
        tTitleBarView.setImgLeftIcon(R.drawable.ic_arrow);
        tTitleBarView.setTxtLeft(getString(R.string.dailyluck_remind));
        tTitleBarView.setbtnLeftOnclick(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

    }

    /**
     * The four buttons are handled by hand rather than by a RadioGroup, so every option is cleared
     * before the tapped one is checked, which leaves only one checked.
     */
    private void reset(){
        rb_group1.setChecked(false);
        rb_group2.setChecked(false);
        rb_group3.setChecked(false);
        rb_group4.setChecked(false);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id == R.id.rb_group1 || id==R.id.rb_group2 || id==R.id.rb_group3 || id==R.id.rb_group4 ){
                reset();
                ((RadioButton)v).setChecked(true);
                saveTime();
            }
        }
    };

    /**
     * This is a field so that the posted Runnable below can reach the chosen button.
     */
    private RadioButton radioButton = null;
    private void initGroup(){
        if (time == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Only exact matches select a button: a stored 13:00 checks rb_group2, while 13:30 matches
        // none and leaves every option unchecked.
        if (hour == 10 && minute == 0)
            radioButton = rb_group1;
        if (hour == 13 && minute == 0)
            radioButton = rb_group2;
        if (hour == 16 && minute == 0)
            radioButton = rb_group3;
        if (hour == 20 && minute == 0)
            radioButton = rb_group4;
        if (radioButton != null){
            // The click is posted because initGroup runs before the click listeners are attached
            // in onCreate. When it runs later, the shared listener is in place and does reset and
            // saveTime.
            radioButton.post(new Runnable() {
                @Override
                public void run() {
                    radioButton.performClick();
                }
            });
        }

    }
    /**
     * Lets a tap anywhere on the parent row act as a tap on the control itself.
     */
    private void setParentClick(final View view){
        ((View)view.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.performClick();
            }
        });
    }

    /**
     * Rebuilds the member list from scratch each time: one row for each stored member, followed by
     * one "add" row at the end.
     */
    private void updateMember(){
        ll_member.removeAllViews();
        List<DailyLuckData.Member> members = DailyLuckData.getMemberAll(this);
        for(final DailyLuckData.Member member: members){
            View view = LayoutInflater.from(this).inflate(R.layout.dailyluck_setting_member_item, null);
            ll_member.addView(view);
            ImageView iv_portrait = view.findViewById(R.id.iv_portrait);
            TextView tv_member_name = view.findViewById(R.id.tv_member_name);
            TextView tv_ispush = view.findViewById(R.id.tv_ispush);
            // Same portrait rule as the edit screen: a gender icon as the fallback, an http URL
            // through ImageUtil, and any other non-empty value decoded as a local file.
            int imageRes = member.gender == 1 ? R.drawable.ic_user_man : R.drawable.ic_user_woman;
            iv_portrait.setImageResource(imageRes);
            if(member.portraitUrl != null && !member.portraitUrl.equals("")){

                if (member.portraitUrl.startsWith("http"))
                    ImageUtil.displayImage(member.portraitUrl, iv_portrait, imageRes);
                else
                    iv_portrait.setImageBitmap(BitmapFactory.decodeFile(member.portraitUrl));
            }

            tv_member_name.setText(member.name);
            tv_ispush.setText(MyUtil.TranslateChar(member.isPush ? "推送" : "不推送", this));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AcDailyLuckNotificationSetting.this, AcDailyLuckAddMember.class);
                    // The member goes under the "member" extra, which is the one the edit screen
                    // reads, so it opens in edit mode with a delete button.
                    intent.putExtra("member", member);
                    startActivityForResult(intent, 1);
                }
            });
        }
        // The add row passes no member, so the edit screen creates a new one.
        View view = LayoutInflater.from(this).inflate(R.layout.dailyluck_setting_member_item, null);
        ll_member.addView(view);
        ImageView iv_portrait = view.findViewById(R.id.iv_portrait);
        TextView tv_member_name = view.findViewById(R.id.tv_member_name);
        TextView tv_ispush = view.findViewById(R.id.tv_ispush);
        iv_portrait.setImageResource(R.drawable.ic_user_man);
        tv_member_name.setText(MyUtil.TranslateChar( "添加新成员", this));
        tv_ispush.setText("");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AcDailyLuckNotificationSetting.this, AcDailyLuckAddMember.class), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adding and editing share request code 1, so both kinds of result refresh the list.
        if (requestCode == 1 && resultCode == RESULT_OK){
            updateMember();
            setResult(Activity.RESULT_OK);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dailyluck_notification_setting);
        windowInsetsCompat(findViewById(R.id.view_main));
        // The stored time must be loaded before initGroup and before the switch state is set
        // below.
        time = getDailyLuckNotification(this);
        initTitle();

        ll_group = findViewById(R.id.ll_group);
        rb_group1 = findViewById(R.id.rb_group1);
        rb_group2 = findViewById(R.id.rb_group2);
        rb_group3 = findViewById(R.id.rb_group3);
        rb_group4 = findViewById(R.id.rb_group4);
        initGroup();
        setParentClick(rb_group1);
        setParentClick(rb_group2);
        setParentClick(rb_group3);
        setParentClick(rb_group4);
        rb_group1.setOnClickListener(onClickListener);
        rb_group2.setOnClickListener(onClickListener);
        rb_group3.setOnClickListener(onClickListener);
        rb_group4.setOnClickListener(onClickListener);

        tb_open = findViewById(R.id.tb_open);
        setParentClick(tb_open);
        tb_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only turning the reminder on is checked. If system notifications are disabled
                // for the app, the app notification settings open and the switch stays off.
                if (!tb_open.isSelected()) {
                    boolean areNotificationsEnable = NotificationManagerCompat.from(context).areNotificationsEnabled();
                    if (!areNotificationsEnable) {
                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        context.startActivity(intent);
                        return;
                    }
                }
                tb_open.setSelected(!tb_open.isSelected());
                // save after toggling so the stored time follows the new switch state
                saveTime();
                ll_group.setVisibility(tb_open.isSelected() ? View.VISIBLE : View.GONE);
            }
        });
        // The switch starts on exactly when a reminder time is stored, and the time options are
        // hidden while it is off.
        tb_open.setSelected(time != null);
        ll_group.setVisibility(tb_open.isSelected() ? View.VISIBLE : View.GONE);

        ll_member = findViewById(R.id.ll_member);
         updateMember();


    }
    public static final String DAILYLUCK_NOTIFICATION = "daily_luck_notification";
    public static final String DAILYLUCK_NOTIFICATION_DATE = "daily_luck_notification_date";
    public static final String DAILYLUCK_NOTIFICATION_INIT = "daily_luck_notification_init";
    private static final String file_name = "DailyLuckNotification";
    /**
     * Stores the date to hour precision in yyyyMMddHH form, so any two moments in the same hour of
     * the same day produce the same string.
     */
    public static void setAlreadyDailyLuckNotification(Context context, Date date){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHH", Locale.getDefault());
        SharedPreferences sp = context.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(DAILYLUCK_NOTIFICATION_DATE, dateFormat.format(date));
        editor.commit();
    }
    /**
     * True only when the stored stamp equals the given date's stamp at hour precision; the default
     * empty string never matches a formatted date.
     */
    public static boolean getAlreadyDailyLuckNotification(Context context, Date date){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHH", Locale.getDefault());
        SharedPreferences sp = context.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
        String dateStr = sp.getString(DAILYLUCK_NOTIFICATION_DATE, "");
        return dateStr.equals(dateFormat.format(date));
    }
    public static void setDailyLuckNotification(Context context, Date date){
        // A null date is stored as 0, which getDailyLuckNotification turns back into null, so 0 is
        // the marker for "off".
        long time = date == null ? 0 : date.getTime();
        SharedPreferences sp = context.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(DAILYLUCK_NOTIFICATION, time);
        editor.commit();
    }
    public static Date getDailyLuckNotification(Context context){
        SharedPreferences sp = context.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
        long time = sp.getLong(DAILYLUCK_NOTIFICATION, 0);
        if (time == 0)
            return null;
        return new Date(time);
    }
    /**
     * The init flag defaults to true, so the first call stores today at 10:00 and clears the flag.
     * Later calls never overwrite the user's choice.
     */
    public static void initDailyLuckNotification(Context context){
        SharedPreferences sp = context.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
        boolean isInit = sp.getBoolean(DAILYLUCK_NOTIFICATION_INIT, true);
        if (isInit){
            Calendar time = Calendar.getInstance();
            time.setTime(new Date());
            time.set(Calendar.HOUR_OF_DAY, 10);
            time.set(Calendar.MINUTE, 0);
            setDailyLuckNotification(context, time.getTime());
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(DAILYLUCK_NOTIFICATION_INIT, false);
            editor.commit();

        }
    }
    /**
     * Starts from the current moment and overrides the hour and minute from whichever button is
     * checked. For example, with rb_group3 checked the stored time is today at 16:00. If no button
     * is checked the current time of day is kept. When the switch is off, null is stored instead,
     * which is saved as 0.
     */
    private void saveTime(){
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        if(rb_group1.isChecked()) {
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 0);
        }
        if(rb_group2.isChecked()) {
            calendar.set(Calendar.HOUR_OF_DAY, 13);
            calendar.set(Calendar.MINUTE, 0);
        }
        if(rb_group3.isChecked()) {
            calendar.set(Calendar.HOUR_OF_DAY, 16);
            calendar.set(Calendar.MINUTE, 0);
        }
        if(rb_group4.isChecked()) {
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 0);
        }
        time = calendar.getTime();
        if (!tb_open.isSelected()){
            time = null;
        }
        setDailyLuckNotification(this, time);
    }
}
