/*
 * Collects a name, gender and birth date with hour for the daily luck feature and keeps them in
 * one private SharedPreferences file, which the static helpers also read and write for other
 * callers. onCreate loads the saved profile or defaults and wires a gender list dialog and a date
 * picker whose callbacks update both the fields and the labels. The fields userName, gender,
 * birthday and isLunar hold edits in memory only. The OK button validates the name, writes the
 * profile and lunar flag, returns RESULT_OK and closes; the title bar's back button closes without
 * saving.
 */
package predictor.calendar.ui.dailyluck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelectorTime;
import predictor.myview.TitleBarView2;
import predictor.user.UserInfo;

/**
 * 生辰设置页面
 */
public class AcDailyLuckSetting extends BaseActivity {

    /**
     * Every static helper and the activity share this file name, so a value written here is
     * visible to the readers below.
     */
    private static final String file_name = "dailyLuckUserInfo";
    private static final String USER_NAME = "userName";
    private static final String BIRTHDAY = "birthday";
    private static final String GENDER = "gender";
    private static final String ISLUNAR = "isLunar";
    private static final String PORTRAIT = "portrait";

    private String userName;
    private Date birthday;
    private int gender;
    private boolean isLunar;

    private EditText et_username;
    private TextView tv_gender;
    private TextView tv_birthday;
    private Button btn_ok;

    private AlertDialog genderDialog;
    private DateSelectorTime dateSelectorTime;


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Dismissing before showing keeps a single gender dialog on screen if the label is
            // tapped again.
            if (id == R.id.tv_gender) {
                if (genderDialog != null) {
                    genderDialog.dismiss();
                    genderDialog.show();
                }
            } else if (id == R.id.tv_birthday) {
                if (dateSelectorTime != null)
                    dateSelectorTime.dismiss();
                // The saved hour is pulled out of birthday and passed separately, because the
                // picker takes the date and the hour as two arguments.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(birthday);
                dateSelectorTime.showType(isLunar);
                dateSelectorTime.ShowPop(v.getId(), birthday, calendar.get(Calendar.HOUR_OF_DAY));
            } else if (id == R.id.btn_ok) {
                // Nothing is written unless the name passes check; on success, commit finishes
                // writing before finish(), so the caller sees the new values when it handles the
                // result.
                if (check()) {
                    setUserInfo();
                    setIsLunar(AcDailyLuckSetting.this, isLunar);
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        }
    };

    /**
     * The trimmed value is used only for the empty test, so a name like " Li " is accepted and
     * stored with its spaces.
     */
    private boolean check() {
        userName = et_username.getText().toString();
        if (userName == null || userName.trim().equals("")) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 读取保存的用户信息，未设置生日时返回 null
     */
    public static UserInfo getUserInfo(Context context) {
        // A missing birthday key reads as 0, which is the "not set" marker; the object is still
        // filled but discarded in that case, so a fresh install yields null. Gender defaults to 1
        // and the other strings default to empty.
        SharedPreferences preferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        UserInfo userInfo = new UserInfo();
        userInfo.User = preferences.getString(USER_NAME, "");
        userInfo.Gender = preferences.getInt(GENDER, 1);
        long date = preferences.getLong(BIRTHDAY, 0);
        userInfo.Birthday = new Date(date);
        userInfo.PortraitUrl = preferences.getString(PORTRAIT,"");
        if (date == 0)
            return null;
        return userInfo;
    }

    /**
     * Defaults to true, so lunar display is used until OK or another caller stores false.
     */
    public static boolean getIsLunar(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        return preferences.getBoolean(ISLUNAR, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_daily_luck_setting);
        initTitle();
        UserInfo userInfo = getUserInfo(this);
        // With no saved birthday, the form starts from the current date and time and gender 1.
        if (userInfo == null) {
            userName = "";
            gender = 1;
            birthday = new Date();
        } else {
            userName = userInfo.User;
            gender = userInfo.Gender;
            birthday = userInfo.Birthday == null ? new Date() : userInfo.Birthday;
        }
        isLunar = getIsLunar(this);
        et_username = (EditText) findViewById(R.id.et_username);
        tv_gender = (TextView) findViewById(R.id.tv_gender);
        tv_birthday = (TextView) findViewById(R.id.tv_birthday);
        btn_ok = (Button) findViewById(R.id.btn_ok);

        tv_gender.setOnClickListener(onClickListener);
        tv_birthday.setOnClickListener(onClickListener);
        btn_ok.setOnClickListener(onClickListener);

        genderDialog = new AlertDialog.Builder(this).setItems(R.array.gender_array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The list index, not the label text, becomes the stored gender.
                String[] items = getResources().getStringArray(R.array.gender_array);
                tv_gender.setText(items[which]);
                gender = which;
            }
        }).create();

        dateSelectorTime = new DateSelectorTime(this);
        dateSelectorTime.setCalenderListner(new DateSelectorTime.CalenderListner() {
            @Override
            public void isOK(int type, Date date, int i) {
                // The picker may toggle lunar mode, so the flag is read back from it and later
                // saved by the OK button.
                isLunar = dateSelectorTime.isLunar();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // The chosen hour replaces the hour of the returned date while its minutes are
                // kept; for example, i = 14 makes birthday fall at 14:xx on the picked day.
                calendar.set(Calendar.HOUR_OF_DAY, i);
                birthday = calendar.getTime();
                tv_birthday.setText(isLunar ? DateSelectorTime.getDesLunarDate(AcDailyLuckSetting.this, birthday) : DateSelectorTime.GetDesDate(birthday));
            }
        });

        // On load, only the value 1 shows 男; any other stored value shows 女.
        tv_gender.setText(gender == 1 ? "男" : "女");
        tv_birthday.setText(getIsLunar(this) ? DateSelectorTime.getDesLunarDate(this, birthday) : DateSelectorTime.GetDesDate(birthday));
        et_username.setText(userName);
    }

    /**
     * 初始化标题栏
     */

    private void initTitle() {
        TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft("每日运势设置");
        title.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置用户信息
     */
    private void setUserInfo() {
        // The portrait entry is not touched here, so an earlier setPortrait value survives a
        // profile save.
        SharedPreferences preferences = getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_NAME, userName);
        editor.putLong(BIRTHDAY, birthday.getTime());
        editor.putInt(GENDER, gender);
        editor.commit();
    }

    /**
     * Called from the OK handler after setUserInfo and open to other screens.
     */
    public static void setIsLunar(Context context, boolean isLunarDate) {
        SharedPreferences preferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ISLUNAR, isLunarDate);
        editor.commit();
    }

    /**
     * Stores the portrait separately from the profile form; getUserInfo returns it only once a
     * birthday has been saved.
     */
    public static void setPortrait(Context context, String url) {
        SharedPreferences preferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PORTRAIT, url);
        editor.commit();
    }

}
