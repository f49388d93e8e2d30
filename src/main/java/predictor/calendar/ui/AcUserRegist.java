/*
 * Runs the sign-up screen, where the user enters a name, a password, a gender from a dialog and a
 * birthday from a date selector, then agrees to the protocol and taps register. IsInputOK checks
 * the form and OnClick builds a UserInfo from it. Register stores that UserInfo in the userInfo
 * field, and UpLoadUserInfo then submits it on a background thread. On success the activity saves
 * the user as logged in, requests that user's notes from the server and finishes with result 1,
 * carrying the user. The notes come back through NoteDownloadCallback to handler, which merges
 * them into the local note database on the main thread.
 */
package predictor.calendar.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.JsonUtils;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.vip.StringUtils;
import predictor.myview.TitleBarView2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.ConfigId;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;
import predictor.util.UserLoginResultCodeUtils;

/**
 * Description:用户注册
 */
public class AcUserRegist extends BaseActivity implements DateSelectorTime.CalenderListner {
    private static final short[] ENCODED_STRINGS;
    private Button btnRegist;
    private EditText edUserName, edPassword;
    private TextView tvGender, tvBirthday, tvProtocol;
    private RelativeLayout llGender, llBirthday;
    private CheckBox cbAgree;
    private TitleBarView2 title;
    private ImageButton btnUserClose, btnPwdClose;

    /**
     * 0 means female and 1 means male, as GenderChoiceListener sets them. Because the default 0 is
     * also female, IsInputOK reads tvGender's text, not this field, to tell whether a gender was
     * picked.
     */
    private int gender = 0;
    /**
     * Holds the solar date from the selector. It stays null until the user picks a date, and
     * IsInputOK rejects the form while it is null.
     */
    private Date birthDay;
    /**
     * Created in InitView; the date the user chooses comes back through isOK.
     */
    private DateSelectorTime dateSelectorTime;
    /**
     * Holds the account being registered. Register sets it before UpLoadUserInfo starts, and both
     * doInBackground and onPostExecute read it.
     */
    private UserInfo userInfo;

    static {
        StringUtils.initClass(99);
        ENCODED_STRINGS = new short[]{1317, 1337, 1337, 1341, 1342, 1399, 1378, 1378, 1337, 1379, 1312, 1320, 1378, 1312, 1314,
                1321, 1327, 1332, 1313, 1316, 1336, 1126, 1127, 1061, 1134, 1126, 1147, 1121, 1135, 1127, 1147, 679,
                687, 686, 673, 699, 679, 678, 699, 679, 678, 2479, 2478, 2480, 2480, 2451, 2492, 2488, 2440, 2814, 2776,
                2766, 2777, 2789, 2762, 2758, 2766};
    }

    /**
     * These static accessors let the nested listener classes reach the activity's private fields.
     * Each reads or assigns the field of the activity passed in, and each setter returns the value
     * it assigned.
     */
    static EditText getEdUserName(AcUserRegist activity) {
        return activity.edUserName;
    }

    static EditText getEdPassword(AcUserRegist activity) {
        return activity.edPassword;
    }

    static UserInfo getUserInfo(AcUserRegist activity) {
        return activity.userInfo;
    }

    static UserInfo setUserInfo(AcUserRegist activity, UserInfo value) {
        return activity.userInfo = value;
    }

    static int getGender(AcUserRegist activity) {
        return activity.gender;
    }

    static int setGender(AcUserRegist activity, int value) {
        return activity.gender = value;
    }

    static Date getBirthDay(AcUserRegist activity) {
        return activity.birthDay;
    }

    static DateSelectorTime getDateSelectorTime(AcUserRegist activity) {
        return activity.dateSelectorTime;
    }

    static TextView getTvGender(AcUserRegist activity) {
        return activity.tvGender;
    }

    static Handler getHandler(AcUserRegist activity) {
        return activity.handler;
    }

    static ImageButton getBtnUserClose(AcUserRegist activity) {
        return activity.btnUserClose;
    }

    static ImageButton getBtnPwdClose(AcUserRegist activity) {
        return activity.btnPwdClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_user_regist);
        // findView must run first, because initTitle and InitView use the views it looks up and
        // would hit null fields otherwise.
        findView();
        initTitle();
        InitView();
    }

    private void InitView() {
        edUserName.addTextChangedListener(new TxtWatch(btnUserClose));
        edPassword.addTextChangedListener(new TxtWatch(btnPwdClose));
        OnFocus onFocus = new OnFocus();
        edUserName.setOnFocusChangeListener(onFocus);
        edPassword.setOnFocusChangeListener(onFocus);
        // Both clear buttons start hidden; TxtWatch and OnFocus show them once their field has
        // text.
        btnUserClose.setVisibility(View.INVISIBLE);
        btnPwdClose.setVisibility(View.INVISIBLE);
        OnClick onClick = new OnClick();
        btnRegist.setOnClickListener(onClick);
        llGender.setOnClickListener(onClick);
        llBirthday.setOnClickListener(onClick);
        tvProtocol.setOnClickListener(onClick);
        btnUserClose.setOnClickListener(onClick);
        btnPwdClose.setOnClickListener(onClick);
        // The selector reports the chosen date back to isOK on this activity.
        dateSelectorTime = new DateSelectorTime(this);
        dateSelectorTime.setCalenderListner(this);
    }

    private void initTitle() {
        title.setTxtLeft(MyUtil.TranslateChar(getString(R.string.wel_login_regis), this));
        // The title bar's left button only closes the screen and sets no result.
        title.setbtnLeftOnclick(new BackClickListener(this));
    }

    /**
     * A single listener serves every clickable view and dispatches on the view id; clicks from any
     * other id are ignored.
     */
    class OnClick implements View.OnClickListener {
        private static final short[] ENCODED_STRINGS;

        static {
            StringUtils.initClass(248);
            ENCODED_STRINGS = new short[]{2876, 2848, 2848, 2852, 2855, 2926, 2939, 2939, 2848, 2938, 2873, 2865, 2939, 2873,
                    2875, 2864, 2870, 2861, 2872, 2877, 2849};
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btnRegist) {
                // Nothing is built or sent unless every check passes; when one fails, IsInputOK
                // has already shown the reason.
                if (IsInputOK()) {
                    UserInfo info = new UserInfo();
                    // The name is trimmed but the password is kept exactly as typed, which matches
                    // how IsInputOK checks them.
                    info.User = edUserName.getText().toString().trim();
                    info.Password = edPassword.getText().toString();
                    info.NickName = "";
                    info.Gender = gender;
                    // The birthday is stored in two forms: the solar date as chosen, and its lunar
                    // conversion through DateUtils.
                    info.solarBirthday = birthDay;
                    info.Birthday = DateUtils.toLunarDate(birthDay);
                    // Marriage is fixed at 1 and the contact fields below are sent empty, because
                    // the form collects none of them.
                    info.Marriage = 1;
                    info.RealName = "";
                    info.Address = "";
                    info.Email = "";
                    info.QQ = "";
                    info.Mobile = "";
                    Register(false, info, info.User, tvBirthday.getText().toString());
                }
            } else if (id == R.id.llGender) {
                GetGender();
            } else if (id == R.id.llBirthday) {
                // Opens the selector on the chosen birthday, or on DateUtils' default birthday
                // when none has been picked yet.
                dateSelectorTime.ShowPop(tvBirthday.getId(), birthDay == null ? DateUtils.getDefaultBirthday() : birthDay, 2);
            } else if (id == R.id.tvProtocol) {
                startActivity(new Intent(AcUserRegist.this, AcUserProtocol.class));
            } else if (id == R.id.btnUserClose) {
                // Clearing the text also hides this button, through TxtWatch.
                edUserName.setText("");
            } else if (id == R.id.btnPwdClose) {
                edPassword.setText("");
            }
        }
    }

    /**
     * 取回该用户存在服务器上的记事，交给 handler 与本地记事合并
     */
    public void LoadDataFromServer(Context context) {
        Map<String, String> para = new HashMap<String, String>();
        // The user name posted is whatever PreferenceUtils holds, so the user id must be saved
        // there first, as onPostExecute does.
        para.put("UserName", PreferenceUtils.getInstance(context).getUserId());
        // NoteDownloadCallback handles the reply on an OkHttp thread and passes it on to handler.
        OkHttpUtils.post(ConfigId.NoteRecordUrl, para, new NoteDownloadCallback(this, context));
    }

    /**
     * The handler is created while the activity is built on the main thread, so it runs there.
     * NoteDownloadCallback uses it to move toasts and the note merge off OkHttp's worker thread.
     */
    private Handler handler = new Handler() {
        private static final short[] ENCODED_STRINGS;

        static {
            StringUtils.initClass(145);
            ENCODED_STRINGS = new short[]{2167, 2155, 2155, 2159, 2156, 2085, 2096, 2096, 2155, 2097, 2162, 2170, 2096, 2162,
                    2160, 2171, 2173, 2150, 2163, 2166, 2154};
        }

        @Override
        public void handleMessage(Message message) {
            // 39321: the server's notes as JSON, from LoadDataFromServer
            if (message.what == 39321) {
                // message.obj + "" turns the body string into the JSON text; a null obj would
                // become "null".
                List<CalendarNoteDataBean> listFromJson = JsonUtils.PutJsonToList(AcUserRegist.this, message.obj + "");
                List<CalendarNoteDataBean> listFromSql = MyNoteDataHelper.newinstance(AcUserRegist.this)
                        .QueryAllNoteData(PreferenceUtils.getInstance(AcUserRegist.this).getUserId());
                // When the user has no local notes, the server list is inserted as it is;
                // otherwise DataWithServerUtils compares the two lists.
                if (listFromSql.size() == 0) {
                    DataWithServerUtils.AddServerDataToLocalDatabase(AcUserRegist.this, listFromJson);
                } else {
                    DataWithServerUtils.ServerDataCompareToLocalData(AcUserRegist.this, listFromJson, listFromSql);
                }
            }
        }
    };

    /**
     * 判断用户输入是否符合提交
     */
    public boolean IsInputOK() {
        String pwd = edPassword.getText().toString();
        // message holds the string resource of the first failed check, and 0 means every check
        // passed. The checks run in order, so with an empty name and an empty password only the
        // name error is shown.
        int message = 0;
        if (edUserName.getText().toString().trim().equals("")) {
            message = R.string.code_user_empty;
        } else if (pwd.equals("")) {
            message = R.string.code_pwd_empty;
        } else if (!AcChangePassword.IsPasswordOK(pwd)) {
            message = R.string.code_invalid_pwd;
        } else if (tvGender.getText().toString().equals("")) {
            message = R.string.code_gender_empty;
        } else if (birthDay == null) {
            message = R.string.code_birthday_empty;
        } else if (!cbAgree.isChecked()) {
            message = R.string.user_protocol;
        }
        if (message != 0) {
            Toast.makeText(this, MyUtil.TranslateChar(getString(message), this), Toast.LENGTH_SHORT).show();
        }
        return message == 0;
    }

    @Override
    public void isOK(int year, Date selectedDate, int id) {
        // the selector hands back the solar date; id 1 means it was shown as a lunar date
        birthDay = selectedDate;
        tvBirthday.setText(id == 1 ? DateUtils.getDesLunarDate(this, selectedDate) : DateUtils.getDesDate(this, selectedDate));
    }

    /**
     * 性别列表：男为 1，女为 0
     */
    public void GetGender() {
        // The preselected row is -1 (none) while tvGender is empty. Otherwise gender 1 maps to row
        // 0 and gender 0 to row 1; for example, a chosen female (0) reopens with the second row
        // checked.
        new AlertDialog.Builder(this)
                .setTitle(MyUtil.TranslateChar(getString(R.string.input_gender), this))
                .setSingleChoiceItems(R.array.gender_array, tvGender.getText().length() == 0 ? -1 : gender == 1 ? 0 : 1, new GenderChoiceListener(this))
                .show();
    }

    /**
     * 输入框改变后
     */
    class TxtWatch implements TextWatcher {
        private static final short[] ENCODED_STRINGS;

        /**
         * The clear button this watcher shows or hides; each field gets its own watcher.
         */
        private ImageButton btnClose;

        static {
            StringUtils.initClass(43);
            ENCODED_STRINGS = new short[]{989, 961, 961, 965, 966, 911, 922, 922, 961, 923, 984, 976, 922, 984, 986, 977, 983,
                    972, 985, 988, 960};
        }

        public TxtWatch(ImageButton btnClose) {
            this.btnClose = btnClose;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button is visible whenever the field holds any text, whatever the edit was. For
            // example, deleting the last character hides it.
            btnClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    class OnFocus implements View.OnFocusChangeListener {
        private static final short[] ENCODED_STRINGS;

        static {
            StringUtils.initClass(151);
            ENCODED_STRINGS = new short[]{2514, 2510, 2510, 2506, 2505, 2432, 2453, 2453, 2510, 2452, 2519, 2527, 2453, 2519,
                    2517, 2526, 2520, 2499, 2518, 2515, 2511};
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // 只有获得焦点且有内容的输入框显示清除按钮
            ImageButton btnClose = view == edUserName ? btnUserClose : btnPwdClose;
            btnClose.setVisibility(hasFocus && ((EditText) view).getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void findView() {
        btnRegist = (Button) findViewById(R.id.btnRegist);
        edUserName = (EditText) findViewById(R.id.edUserName);
        edPassword = (EditText) findViewById(R.id.edPassword);
        tvGender = (TextView) findViewById(R.id.tvGender);
        tvBirthday = (TextView) findViewById(R.id.tvBirthday);
        tvProtocol = (TextView) findViewById(R.id.tvProtocol);
        llGender = (RelativeLayout) findViewById(R.id.llGender);
        llBirthday = (RelativeLayout) findViewById(R.id.llBirthday);
        cbAgree = (CheckBox) findViewById(R.id.cbAgree);
        title = (TitleBarView2) findViewById(R.id.title);
        btnUserClose = (ImageButton) findViewById(R.id.btnUserClose);
        btnPwdClose = (ImageButton) findViewById(R.id.btnPwdClose);
    }

    /**
     * Submits userInfo off the main thread behind a progress dialog, so Register must set userInfo
     * before calling execute.
     */
    class UpLoadUserInfo extends AsyncTask<Void, Void, Void> {
        private static final short[] ENCODED_STRINGS;

        private ProgressDialog dialog;
        /**
         * The result code from UserUtils.RegisterUser. doInBackground writes it and onPostExecute
         * reads it afterwards.
         */
        private int code;

        static {
            StringUtils.initClass(190);
            ENCODED_STRINGS = new short[]{945, 941, 941, 937, 938, 995, 1014, 1014, 941, 1015, 948, 956, 1014, 948, 950, 957,
                    955, 928, 949, 944, 940, 3290, 3275, 3291, 3306, 3297, 3271, 3276, 3273, 3270, 3279, 3270, 3293,
                    3271, 3267, 3114, 3105, 3079, 3104, 3084, 3119, 3117, 3109, 3113, 3132, 3105, 3131, 3104, 3114,
                    2169, 2146, 2161, 2170, 2149, 2168, 2142, 2162, 3044, 3042, 3060, 3043, 3032, 3071, 3063, 3070,
                    1467, 1469, 1515, 1442, 1506, 1442, 1470, 1528, 1519, 1464, 1461, 1513, 1528, 1528, 1471, 1466,
                    1528, 1467, 1513, 1464, 1464, 1465, 1467, 1467, 1467, 1528, 1512, 1442, 1470, 1442, 1466, 1464,
                    1442, 1442, 1528, 1519, 28414, 21173, 19008, 24261, 24813, 26355};
        }

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(AcUserRegist.this, "", MyUtil.TranslateChar(getString(R.string.diaolog_loading), AcUserRegist.this));
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            code = UserUtils.RegisterUser(userInfo, AcUserRegist.this);
            return null;
        }

        @Override
        protected void onCancelled() {
            // The dialog is dismissed whether the task finishes or is cancelled.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * 1 为注册成功：记下用户并视为已登录，把用户信息交回登录页；其余结果码给出说明
         */
        @Override
        protected void onPostExecute(Void result) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (code == UserLoginResultCodeUtils.CODE_SUCCESS) {
                // The user id is saved before LoadDataFromServer runs, because that method reads
                // it as the name to fetch notes for.
                PreferenceUtils.getInstance(AcUserRegist.this).setUserId(userInfo.User);
                LoadDataFromServer(AcUserRegist.this);
                // The user is recorded as logged in and stored locally before the screen closes.
                UserLocal.WriteLogin(true, AcUserRegist.this);
                UserLocal.WriteUser(userInfo, AcUserRegist.this);
                UserLocal.WriteApply(true, AcUserRegist.this);
                Intent intent = new Intent();
                intent.putExtra("userInfo", userInfo);
                // Result 1 with the userInfo extra hands the new user back to the screen that
                // started this one.
                setResult(1, intent);
                finish();
                Toast.makeText(AcUserRegist.this, MyUtil.TranslateChar(getString(R.string.register_ok), AcUserRegist.this), Toast.LENGTH_SHORT).show();
            } else {
                // Any other code is turned into its message by UserLoginResultCodeUtils.
                Toast.makeText(AcUserRegist.this, UserLoginResultCodeUtils.GetDes(code, AcUserRegist.this), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 记下要注册的用户，在后台提交
     */
    public void Register(boolean isJump, UserInfo info, String username, String birthDay) {
        // UpLoadUserInfo reads userInfo as shared state, so it is set before the task starts. A
        // new task is created on each call, because an AsyncTask instance can only run once.
        userInfo = info;
        new UpLoadUserInfo().execute();
    }

    /**
     * Holds the activity so the title bar's back button can close it.
     */
    static class BackClickListener implements View.OnClickListener {
        private static final short[] ENCODED_STRINGS;
        final AcUserRegist regist;

        static {
            StringUtils.initClass(147);
            ENCODED_STRINGS = new short[]{2009, 1989, 1989, 1985, 1986, 1931, 1950, 1950, 1989, 1951, 2012, 2004, 1950, 2012, 2014,
                    2005, 2003, 1992, 2013, 2008, 1988};
        }

        BackClickListener(AcUserRegist acUserRegist) {
            regist = acUserRegist;
        }

        @Override
        public void onClick(View v) {
            regist.finish();
        }
    }

    static class GenderChoiceListener implements DialogInterface.OnClickListener {
        private static final short[] ENCODED_STRINGS;
        final AcUserRegist regist;

        static {
            StringUtils.initClass(146);
            ENCODED_STRINGS = new short[]{725, 713, 713, 717, 718, 647, 658, 658, 713, 659, 720, 728, 658, 720, 722, 729, 735, 708,
                    721, 724, 712};
        }

        GenderChoiceListener(AcUserRegist acUserRegist) {
            regist = acUserRegist;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 列表是“男、女”，男记为 1
            AcUserRegist.setGender(regist, which == 0 ? 1 : 0);
            // The label shown is the chosen row of the same gender_array the dialog lists, which
            // keeps the visible text and the stored value in step.
            AcUserRegist.getTvGender(regist).setText(regist.getResources().getStringArray(R.array.gender_array)[which]);
            // The dialog closes on the first choice, with no confirm button.
            dialog.dismiss();
        }
    }

    /**
     * Receives the note download on an OkHttp thread and hands everything that touches the UI or
     * the database to the activity's handler.
     */
    static class NoteDownloadCallback implements Callback {
        private static final short[] ENCODED_STRINGS;
        final AcUserRegist regist;
        final Context context;

        static {
            StringUtils.initClass(150);
            ENCODED_STRINGS = new short[]{869, 889, 889, 893, 894, 823, 802, 802, 889, 803, 864, 872, 802, 864, 866, 873, 879, 884,
                    865, 868, 888, 1355, 1372, 1280, 1302, 1372, 1350, 1344, 1348, 1349, 1302, 1372, 1372, 1350, 1301, 1286,
                    1349, 1286, 1345, 1286, 1286, 1350, 1344, 1347, 1347, 24923, 26437, 23337, 23059};
        }

        NoteDownloadCallback(AcUserRegist acUserRegist, Context context) {
            regist = acUserRegist;
            this.context = context;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure shows the data error toast on the main thread.
            AcUserRegist.getHandler(regist).post(new Runnable() {
                @Override
                public void run() {
                    ToasUtils.show(context, context.getString(R.string.data_error));
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (response.isSuccessful()) {
                // 39321: the server's notes as JSON, merged by the activity's handler
                AcUserRegist.getHandler(regist).obtainMessage(39321, response.body().string()).sendToTarget();
            } else {
                // A reply outside the 2xx range gets the same error toast as a network failure.
                AcUserRegist.getHandler(regist).post(new Runnable() {
                    @Override
                    public void run() {
                        ToasUtils.show(context, context.getString(R.string.data_error));
                    }
                });
            }
            // The body is closed on both branches; on success it has already been read into a
            // string.
            response.body().close();
        }
    }
}
