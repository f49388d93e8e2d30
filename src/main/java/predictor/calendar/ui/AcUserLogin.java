/*
 * Lets a user sign in with a name and password or with a third-party account. On success it
 * finishes with the user info as the result. Login stores the credentials and platform in fields,
 * shows a cancellable progress dialog and starts LoginRunnable on a background thread. The
 * runnable posts LOGIN_OK or LOGIN_FAIL to MyHandler. On success the handler saves the user,
 * records whether the login was third-party and requests the server's notes through
 * LoadDataFromServer. Those notes return to the same handler as message 39321 and are merged into
 * the local database. One preferences file holds both the third-party flag and the last
 * PlatformLoginInfo as JSON.
 */
package predictor.calendar.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.AlmanacGate;

import app.almanac.StringDefaults;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.DecodeHelper;
import predictor.calendar.R;
import predictor.calendar.ViewUtils;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.JsonUtils;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.ui.login.AcLastLogin;
import predictor.calendar.ui.login.AcPlatformRegister;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.myview.TitleBarView2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.ConfigId;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;
import predictor.util.UserLoginResultCodeUtils;

public class AcUserLogin extends BaseActivity
{
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so an
     * older instance being destroyed does not wipe a newer one.
     */
    public static AcUserLogin instence;
    /**
     * Reset to false after every successful login.
     */
    public static boolean FromNote = false;
    
    /**
     * LoginRunnable sends these two codes as the literals 100000 and 100001, so changing them here
     * means changing them there as well.
     */
    private final int LOGIN_OK = 100000; // 登陆成功
    private final int LOGIN_FAIL = 100001;
    /**
     * Request code for AcUserRegist; onActivityResult forwards its result 1 the same way as a
     * platform registration.
     */
    private final int REGISTER = 1000;
    private EditText edUserName;
    private ImageButton btnUserClose;
    private EditText edPassword;
    private ImageButton btnPwdClose;
    private Button btnLogin;
    private Button btnForgetPwd;
    private Button btnRegistNewAccount;
    private TitleBarView2 title;
    private ProgressDialog dlg;
    private UserInfo userInfo;
    /**
     * Created in onCreate; LoginRunnable, NoteDownloadCallback and initLastLogin all post to it,
     * so it must exist before any of them run.
     */
    private MyHandler handler;
    private ImageView login_qq;
    private ImageView login_wb;
    private ImageView login_wx;
    /**
     * Set to true when the progress dialog is dismissed; a login result that arrives after that is
     * dropped, apart from clearing isRuning.
     */
    private boolean isStop = false;
    /**
     * Blocks a second login while one is in flight; only MyHandler clears it, on LOGIN_OK or
     * LOGIN_FAIL.
     */
    private boolean isRuning = false;
    /**
     * username, password and platform hold the arguments of the latest Login call; an empty
     * platform marks a name-and-password login, and MyHandler tests for exactly that.
     */
    private String username;
    private String password;
    private String platform;

    /**
     * Must differ from REGISTER (1000); onActivityResult treats both codes alike.
     */
    private static final int requestCode_platformRegister = 100;
    private static final short[] encodedTable;
    private static final String platformLogin;

    /**
     * platformLogin is decoded once here from the first 13 table entries. It then serves as both
     * the preferences file name and the boolean key.
     */
    static
    {
        StringUtils.initTable(167);
        encodedTable = new short[] { 3326, 3266, 3279, 3290, 3272, 3265, 3292, 3267, 3298, 3265, 3273, 3271, 3264, 709, 729, 729, 733, 734, 663, 642, 642, 729, 643, 704, 712, 642, 704, 706, 713, 719, 724, 705, 708, 728, 946, 957, 943, 954, 936, 947, 944, 947, 912, 955, 942, 908, 945, 530, 558, 547, 566, 548, 557, 560, 559, 526, 557, 549, 555, 556, 2674, 2659, 2650, 2686, 2685, 2682, 2676, 2657, 2685, 2684, 2684, 2686, 2663, 2677, 2684, 2655, 2677, 1737, 1749, 1752, 1741, 1759, 1750, 1739, 1748, 1781, 1750, 1758, 1744, 1751, 1776, 1751, 1759, 1750, 1733, 1740, 1739, 1741, 1733, 1752, 1758, 1786, 1731, 1735, 1733, 1766, 1732, 1876, 1896, 1893, 1904, 1890, 1899, 1910, 1897, 1864, 1899, 1891, 1901, 1898, 1801, 1812, 1793, 1806, 1798, 1797, 1792, 1835, 1803, 1802, 1800, 1811, 1806, 1813, 1800, 1702, 1724, 1695, 1699, 1710, 1723, 1705, 1696, 1725, 1698, 1667, 1696, 1704, 1702, 1697, 1078, 1072, 1039, 1074, 1086, 1067, 1066, 1081, 1072, 1069, 1075, 1080, 1073, 1353, 1397, 1400, 1389, 1407, 1398, 1387, 1396, 1365, 1398, 1406, 1392, 1399, 2429, 2421, 2418, 2419, 2429, 2407, 2392, 2404, 2424, 2426, 2400, 2425, 2427, 2427, 2372, 1713, 1707, 1672, 1716, 1721, 1708, 1726, 1719, 1706, 1717, 1684, 1719, 1727, 1713, 1718, 684, 677, 655, 659, 686, 687, 684, 689, 690, 674, 676, 695, 682, 2234, 2182, 2187, 2206, 2188, 2181, 2200, 2183, 2214, 2181, 2189, 2179, 2180, 1529, 1522, 1511, 1496, 1523, 1530, 1508, 1525, 1531, 1531, 1530, 1510, 1531, 1522, 1501, 1504, 1533, 2824, 2836, 2841, 2828, 2846, 2839, 2826, 2837, 2868, 2839, 2847, 2833, 2838, 2865, 2838, 2846, 2839, 2582, 2609, 2583, 2569, 2561, 2565, 2602, 2561, 2323, 2357, 2339, 2356, 2312, 2343, 2347, 2339, 2060, 2071, 2059, 2058, 2070, 2079, 2096, 2076, 2136, 2142, 2120, 2143, 2148, 2115, 2123, 2114, 2773, 2775, 2782, 2762, 2535, 2547, 2542, 2540, 3100, 3085, 3098, 3099, 3087, 3082, 3073, 3098, 939, 956, 958, 944, 938, 941, 956, 939 };
        platformLogin = StringDecoder.decodeString(getShortTable(), 0, 13, 3246);
    }

    /**
     * Starting with empty strings means MyHandler's platform.equals check never meets null.
     */
    public AcUserLogin()
    {
        String empty = StringDefaults.emptyString();
        username = empty;
        password = empty;
        platform = empty;
    }

    // Encoded string table, only handed out while the state check passes
    public static short[] getShortTable()
    {
        return ViewHelper.getState() >= 0 ? encodedTable : null;
    }

    /**
     * The accessors that take a second argument (setIsStop, setUserInfo) store a value. The rest
     * take only the activity and return a value.
     */
    static boolean getIsStop(AcUserLogin activity) {
        return activity.isStop;
    }

    static boolean setIsStop(AcUserLogin activity, boolean value) {
        return activity.isStop = value;
    }

    static EditText getEdUserName(AcUserLogin activity) {
        return activity.edUserName;
    }

    static ImageButton getBtnUserClose(AcUserLogin activity) {
        return activity.btnUserClose;
    }

    static ImageButton getBtnPwdClose(AcUserLogin activity) {
        return activity.btnPwdClose;
    }

    static EditText getEdPassword(AcUserLogin activity) {
        return activity.edPassword;
    }

    static UserInfo getUserInfo(AcUserLogin activity) {
        return activity.userInfo;
    }

    static UserInfo setUserInfo(AcUserLogin activity, UserInfo info) {
        return activity.userInfo = info;
    }

    static MyHandler getHandler(AcUserLogin activity) {
        return activity.handler;
    }

    static boolean getIsRuning(AcUserLogin activity) {
        return activity.isRuning;
    }

    static ProgressDialog getDlg(AcUserLogin activity) {
        return activity.dlg;
    }

    static String getUsername(AcUserLogin activity) {
        return activity.username;
    }

    static String getPassword(AcUserLogin activity) {
        return activity.password;
    }

    static String getPlatform(AcUserLogin activity) {
        return activity.platform;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_user_login);
        instence = this;
        handler = new MyHandler();
        findView();
        initTitle();
        InitView();
        initLastLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instence == this) {
            instence = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 注册（本应用或第三方账号）成功即已登录，把用户信息交回打开登录页的页面
        if ((requestCode == REGISTER || requestCode == requestCode_platformRegister) && resultCode == 1) {
            // Result code 1 and the registration's data pass straight through, the same code
            // MyHandler sets after a successful login.
            setResult(1, data);
            finish();
        }
    }

    /**
     * Must run before initTitle and InitView, which use every field assigned here.
     */
    private void findView() {
        edUserName = (EditText) findViewById(R.id.edUserName);
        btnUserClose = (ImageButton) findViewById(R.id.btnUserClose);
        edPassword = (EditText) findViewById(R.id.edPassword);
        btnPwdClose = (ImageButton) findViewById(R.id.btnPwdClose);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        btnForgetPwd = (Button) findViewById(R.id.btnForgetPwd);
        btnRegistNewAccount = (Button) findViewById(R.id.btnRegistNewAccount);
        title = (TitleBarView2) findViewById(R.id.title);
        login_qq = (ImageView) findViewById(R.id.login_qq);
        login_wb = (ImageView) findViewById(R.id.login_wb);
        login_wx = (ImageView) findViewById(R.id.login_wx);
    }

    /**
     * Both clear buttons start hidden until TxtWatch or OnFocus shows them. A single OnClick
     * instance serves all eight views and dispatches on the view id.
     */
    private void InitView() {
        edUserName.addTextChangedListener(new TxtWatch(btnUserClose));
        edPassword.addTextChangedListener(new TxtWatch(btnPwdClose));
        OnFocus onFocus = new OnFocus();
        edUserName.setOnFocusChangeListener(onFocus);
        edPassword.setOnFocusChangeListener(onFocus);
        btnUserClose.setVisibility(View.INVISIBLE);
        btnPwdClose.setVisibility(View.INVISIBLE);
        OnClick onClick = new OnClick();
        btnLogin.setOnClickListener(onClick);
        btnForgetPwd.setOnClickListener(onClick);
        btnRegistNewAccount.setOnClickListener(onClick);
        btnUserClose.setOnClickListener(onClick);
        btnPwdClose.setOnClickListener(onClick);
        login_qq.setOnClickListener(onClick);
        login_wb.setOnClickListener(onClick);
        login_wx.setOnClickListener(onClick);
    }

    private void initTitle() {
        title.setTxtLeft(MyUtil.TranslateChar(getString(R.string.wel_login), this));
        title.setbtnLeftOnclick(new BackClickListener(this));
    }

    /**
     * 上次用第三方账号登录、又不是从“其他账号登录”回到这里时，先给出上次的账号
     */
    private void initLastLogin() {
        // The last-login page opens only when all three hold: the saved flag says the last login
        // was third-party, a PlatformLoginInfo is stored, and the intent action is not the
        // other-login action.
        if (isPlatformLogin(this) && getPlatformLoginInfo(this) != null
                && !AcLastLogin.aciton_otherLogin.equals(getIntent().getAction())) {
            // Posting delays the start until onCreate has returned and the current message is
            // done.
            handler.post(new LastLoginStarter(this));
        }
    }

    /**
     * 取回该用户存在服务器上的记事，交给 handler 与本地记事合并
     */
    public void LoadDataFromServer(Context context) {
        Map<String, String> para = new HashMap<String, String>();
        // The user id was stored by MyHandler just before this call, so the request names the
        // account that has just logged in.
        para.put("UserName", PreferenceUtils.getInstance(context).getUserId());
        OkHttpUtils.post(ConfigId.NoteRecordUrl, para, new NoteDownloadCallback(this, context));
    }

    /**
     * 在后台线程登录，结果经 handler 回到主线程；进度框被关掉即视为放弃这次登录
     */
    public void Login(boolean isPlat, String name, String pass, String from) {
        // A tap while a login is running is ignored and opens no second dialog.
        if (isRuning) {
            return;
        }
        isRuning = true;
        // Cleared so that an earlier attempt the user cancelled does not suppress this one's
        // result.
        isStop = false;
        username = name;
        password = pass;
        // An empty platform marks a name-and-password login for MyHandler.
        platform = isPlat ? from : StringDefaults.emptyString();
        // The last argument makes the dialog cancelable, so Back closes it and fires
        // LoginDialogDismissListener.
        dlg = ProgressDialog.show(this, "", MyUtil.TranslateChar(getString(R.string.diaolog_loading), this), true, true);
        dlg.setOnDismissListener(new LoginDialogDismissListener(this));
        // The network check runs off the main thread; its result comes back only through the
        // handler.
        new Thread(new LoginRunnable(this, name, pass)).start();
    }

    // 检测用户名密码是否有效性
    public boolean IsInputOK() {
        // The name is trimmed but the password is not: a name of "   " is rejected, while a
        // password of "   " passes.
        if (edUserName.getText().toString().trim().equals("")) {
            Toast.makeText(this, MyUtil.TranslateChar(getString(R.string.user_not_empty), this), Toast.LENGTH_SHORT).show();
            // Focus moves to the first empty field; the name is checked first, so with both empty
            // only the name is reported.
            edUserName.requestFocus();
            return false;
        }
        if (edPassword.getText().toString().equals("")) {
            Toast.makeText(this, UserLoginResultCodeUtils.GetDes(UserLoginResultCodeUtils.CODE_PWD_EMPTY, this), Toast.LENGTH_SHORT).show();
            edPassword.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Shared by both input fields.
     */
    class OnFocus implements android.view.View.OnFocusChangeListener
    {
        private static final short[] encodedTable;

        static
        {
            StringUtils.initTable(25);
            encodedTable = new short[] { 2165, 2153, 2153, 2157, 2158, 2087, 2098, 2098, 2153, 2099, 2160, 2168, 2098, 2160, 2162, 2169, 2175, 2148, 2161, 2164, 2152 };
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // 只有获得焦点且有内容的输入框显示清除按钮
            ImageButton btnClose = v == edUserName ? btnUserClose : btnPwdClose;
            // For example, a field holding "abc" shows its button on gaining focus and hides it on
            // losing focus, whatever the text.
            btnClose.setVisibility(hasFocus && ((EditText) v).getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Shows the button only while the field has text, even without focus; clearing the field with
     * the button therefore hides the button again.
     */
    class TxtWatch implements TextWatcher
    {
        private static final short[] encodedTable;
        private ImageButton btnClose;

        static
        {
            StringUtils.initTable(437);
            encodedTable = new short[] { 1497, 1477, 1477, 1473, 1474, 1419, 1438, 1438, 1477, 1439, 1500, 1492, 1438, 1500, 1502, 1493, 1491, 1480, 1501, 1496, 1476 };
        }

        public TxtWatch(ImageButton btnclose)
        {
            this.btnClose = btnclose;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            btnClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    class OnClick implements android.view.View.OnClickListener
    {
        private static final short[] encodedTable;

        static
        {
            StringUtils.initTable(340);
            encodedTable = new short[] { 2242, 2270, 2270, 2266, 2265, 2192, 2181, 2181, 2270, 2180, 2247, 2255, 2181, 2247, 2245, 2254, 2248, 2259, 2246, 2243, 2271 };
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btnLogin) {
                if (IsInputOK()) {
                    // Matches IsInputOK: the name is trimmed, the password is passed as typed, and
                    // the platform is empty.
                    Login(false, edUserName.getText().toString().trim(), edPassword.getText().toString(), StringDefaults.emptyString());
                }
            } else if (id == R.id.btnForgetPwd) {
                startActivity(new Intent(AcUserLogin.this, AcForgetPassword.class));
            } else if (id == R.id.btnRegistNewAccount) {
                startActivityForResult(new Intent(AcUserLogin.this, AcUserRegist.class), REGISTER);
            } else if (id == R.id.btnUserClose) {
                edUserName.setText(StringDefaults.emptyString());
            } else if (id == R.id.btnPwdClose) {
                edPassword.setText(StringDefaults.emptyString());
            } else {
                // Only the three login images reach this branch: login_qq maps to QQ, login_wb to
                // SINA, and any other id to WEIXIN.
                SHARE_MEDIA media = id == R.id.login_qq ? SHARE_MEDIA.QQ : id == R.id.login_wb ? SHARE_MEDIA.SINA : SHARE_MEDIA.WEIXIN;
                // The share SDK authorizes with the chosen platform and reports the account data
                // through the callbacks below.
                UMShareAPI.get(AcUserLogin.this).getPlatformInfo(AcUserLogin.this, media, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        // 第三方账号的 uid 同时作账号和密码
                        PlatformLoginInfo info = new PlatformLoginInfo();
                        info.username = data.get("uid");
                        info.password = info.username;
                        info.name = data.get("name");
                        info.portrait = data.get("iconurl");
                        info.platform = platform.toString();
                        // Saved before Login so MyHandler can read the name and portrait if
                        // registration is needed, and so initLastLogin finds it next time.
                        setPlatformLoginInfo(AcUserLogin.this, info);
                        Login(true, info.username, info.password, info.platform);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        // A failed authorization shows the not-logged-in description; a cancelled
                        // one does nothing.
                        Toast.makeText(AcUserLogin.this, UserLoginResultCodeUtils.GetDes(UserLoginResultCodeUtils.CODE_NOT_LOGIN, AcUserLogin.this), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                    }
                });
            }
        }
    }

    /**
     * Created without arguments in onCreate, so it runs on the main thread and can touch views.
     * The base dispatch runs first, then the login and notes codes are handled.
     */
    public class MyHandler extends Handler
    {
        private static final short[] encodedTable;

        static {
            StringUtils.initTable(213);
            encodedTable = new short[] { 1307, 1287, 1287, 1283, 1280, 1353, 1372, 1372, 1287, 1373, 1310, 1302, 1372, 1310, 1308, 1303, 1297, 1290, 1311, 1306, 1286, 2326, 2320, 2326, 2327, 2315, 2304, 2307, 2314, 2228, 2226, 2212, 2227, 2184, 2223, 2215, 2222, 1712, 1700, 1721, 1723, 1458, 1461, 1456, 1457, 1459, 2845, 2846, 2838, 2840, 2847 };
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == LOGIN_OK || msg.what == LOGIN_FAIL) {
                // Cleared before the isStop check so that a cancelled login does not block the
                // next attempt.
                isRuning = false;
                if (isStop) {
                    return;
                }
                if (dlg != null && dlg.isShowing()) {
                    dlg.dismiss();
                }
                // Decided from the platform field of this attempt, not from the saved flag.
                boolean isPlat = !platform.equals("");
                if (msg.what == LOGIN_OK) {
                    UserLocal.WriteLogin(true, AcUserLogin.this);
                    UserLocal.WriteUser(userInfo, AcUserLogin.this);
                    UserLocal.WriteApply(true, AcUserLogin.this);
                    // Stored before LoadDataFromServer runs, because that call and the merge of
                    // message 39321 both read this id.
                    PreferenceUtils.getInstance(AcUserLogin.this).setUserId(userInfo.User);
                    // Saves the third-party flag that initLastLogin checks on the next visit.
                    isPlatformLogin(AcUserLogin.this, isPlat);
                    LoadDataFromServer(AcUserLogin.this);
                    FromNote = false;
                    Intent intent = new Intent();
                    intent.putExtra("userInfo", userInfo);
                    setResult(1, intent);
                    finish();
                } else if (isPlat && msg.arg1 == UserLoginResultCodeUtils.CODE_USER_NOT_REGISTERED) {
                    // 第三方账号还没有注册：补上生日后注册
                    PlatformLoginInfo info = getPlatformLoginInfo(AcUserLogin.this);
                    Intent intent = new Intent(AcUserLogin.this, AcPlatformRegister.class);
                    intent.putExtra(AcPlatformRegister.intent_id, username);
                    intent.putExtra(AcPlatformRegister.intent_name, info == null ? username : info.name);
                    intent.putExtra(AcPlatformRegister.intent_gender, StringDefaults.emptyString());
                    intent.putExtra(AcPlatformRegister.intent_platform, platform);
                    intent.putExtra(AcPlatformRegister.intent_portrait, info == null ? null : info.portrait);
                    startActivityForResult(intent, requestCode_platformRegister);
                } else {
                    // Any other failure shows the description for the result code carried in arg1.
                    Toast.makeText(AcUserLogin.this, UserLoginResultCodeUtils.GetDes(msg.arg1, AcUserLogin.this), Toast.LENGTH_SHORT).show();
                }
            } else if (msg.what == 39321) {
                // 服务器上的记事：本地没有该用户的记事就直接加入，否则逐条比对合并
                List<CalendarNoteDataBean> listFromJson = JsonUtils.PutJsonToList(AcUserLogin.this, msg.obj + "");
                // Queries the same stored user id that the download used.
                List<CalendarNoteDataBean> listFromSql = MyNoteDataHelper.newinstance(AcUserLogin.this)
                        .QueryAllNoteData(PreferenceUtils.getInstance(AcUserLogin.this).getUserId());
                if (listFromSql.size() == 0) {
                    DataWithServerUtils.AddServerDataToLocalDatabase(AcUserLogin.this, listFromJson);
                } else {
                    DataWithServerUtils.ServerDataCompareToLocalData(AcUserLogin.this, listFromJson, listFromSql);
                }
            }
        }
    }

    /**
     * This overload writes the flag; commit writes synchronously before returning.
     */
    public static void isPlatformLogin(Context context, boolean platformLogin) {
        context.getSharedPreferences(AcUserLogin.platformLogin, 0).edit().putBoolean(AcUserLogin.platformLogin, platformLogin).commit();
    }

    public static boolean isPlatformLogin(Context context) {
        // Returns false when nothing has been written yet.
        return context.getSharedPreferences(platformLogin, 0).getBoolean(platformLogin, false);
    }

    public static void setPlatformLoginInfo(Context context, PlatformLoginInfo info) {
        // Stored under the key "PlatformLoginInfo" in the same file as the flag, replacing any
        // earlier entry.
        context.getSharedPreferences(platformLogin, 0).edit().putString(PlatformLoginInfo.class.getSimpleName(), info.toJson()).commit();
    }

    public static PlatformLoginInfo getPlatformLoginInfo(Context context) {
        String json = context.getSharedPreferences(platformLogin, 0).getString(PlatformLoginInfo.class.getSimpleName(), null);
        // Returns null when no info has been stored.
        return json == null ? null : new PlatformLoginInfo(json);
    }

    /**
     * 第三方登录信息
     */
    public static class PlatformLoginInfo{
        private static final short[] encodedTable;
        public String username;
        public String password;
        public String name;
        public String portrait;
        public String platform;

        /**
         * Each field is read with DialogHelper.optString under a key decoded from the table. If
         * parsing throws, the exception is logged and the fields not yet read stay null.
         */
        public PlatformLoginInfo(String json) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                TabViewHelper.decodeShortRange(getEncodedTable(), 0, 8, 2582);
                this.username = DialogHelper.optString(jsonObj, TabViewHelper.decodeShortRange(getEncodedTable(), 8, 8, 421));
                TabViewUtil.decodeShortRange2(getEncodedTable(), 16, 8, 793);
                this.password = DialogHelper.optString(jsonObj, AlmanacGate.decodeChars(getEncodedTable(), 24, 8, 1481));
                CalendarUiHelper.decodeValue(getEncodedTable(), 32, 4, 1154);
                this.name = DialogHelper.optString(jsonObj, StringDecoder.decode(getEncodedTable(), 36, 4, 3136));
                StringDecoder.decode(getEncodedTable(), 40, 8, 1607);
                this.portrait = DialogHelper.optString(jsonObj, CalendarUiHelper.decodeRange(getEncodedTable(), 48, 8, 537));
                DecodeHelper.decodeSegment(getEncodedTable(), 56, 8, 1456);
                this.platform = DialogHelper.optString(jsonObj, ConfigHelper.decodeField(getEncodedTable(), 64, 8, 395));
            } catch (Exception ex) {
                ViewUtils.logException(ex);
            }
        }

        /**
         * Leaves all fields null until the caller fills them, as onComplete does.
         */
        public PlatformLoginInfo() {
        }

        /**
         * 键与构造方法读取时解出的相同
         */
        public String toJson() {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put(TabViewHelper.decodeShortRange(getEncodedTable(), 8, 8, 421), username);
                jsonObj.put(AlmanacGate.decodeChars(getEncodedTable(), 24, 8, 1481), password);
                jsonObj.put(StringDecoder.decode(getEncodedTable(), 36, 4, 3136), name);
                jsonObj.put(CalendarUiHelper.decodeRange(getEncodedTable(), 48, 8, 537), portrait);
                jsonObj.put(ConfigHelper.decodeField(getEncodedTable(), 64, 8, 395), platform);
            } catch (Exception ex) {
                // If a put throws, the exception is logged and the entries written so far are
                // still returned.
                ViewUtils.logException(ex);
            }
            return jsonObj.toString();
        }

        public static short[] getEncodedTable() {
            // Returns the table only while resolveFlag is at most zero, and null otherwise.
            return DecodeHelper.resolveFlag()<=0? encodedTable : null;
        }
        static {
            StringUtils.initTable(121);
            encodedTable = new short[] { 2660, 2675, 2661, 2659, 2661, 2679, 2680, 2675, 464, 470, 448, 471, 459, 452, 456, 448, 886, 874, 875, 884, 888, 873, 893, 874, 1465, 1448, 1466, 1466, 1470, 1446, 1467, 1453, 1263, 1255, 1260, 1251, 3118, 3105, 3117, 3109, 1589, 1587, 1589, 1574, 1576, 1576, 1582, 1587, 617, 630, 619, 621, 619, 632, 624, 621, 1472, 1503, 1501, 1494, 1474, 1490, 1500, 1476, 507, 487, 490, 511, 493, 484, 505, 486, 1907, 1903, 1903, 1899, 1896, 1825, 1844, 1844, 1903, 1845, 1910, 1918, 1844, 1910, 1908, 1919, 1913, 1890, 1911, 1906, 1902, 3128, 3132, 3116, 3132, 3127, 3114, 3116, 3124, 1008, 1014, 992, 1015, 1003, 996, 1000, 992, 1726, 1697, 1698, 1698, 1702, 1712, 1717, 1697, 1628, 1613, 1631, 1631, 1627, 1603, 1630, 1608, 2920, 2915, 2923, 2919, 1261, 1250, 1262, 1254, 2958, 2961, 2956, 2954, 2956, 2975, 2967, 2954, 2910, 2911, 2882, 2894, 2880, 2909, 2889, 2907, 2927, 2931, 2942, 2923, 2937, 2928, 2925, 2930 };
        }

    }

    /**
     * Also fires when MyHandler itself dismisses the dialog. By then that result has been handled,
     * and the next Login resets isStop.
     */
    static class LoginDialogDismissListener
            implements DialogInterface.OnDismissListener
    {
        private static final short[] encodedTable;
        final AcUserLogin outer;

        static {
            StringUtils.initTable(55);
            encodedTable = new short[] { 2500, 2520, 2520, 2524, 2527, 2454, 2435, 2435, 2520, 2434, 2497, 2505, 2435, 2497, 2499, 2504, 2510, 2517, 2496, 2501, 2521 };
        }
        LoginDialogDismissListener(AcUserLogin activity) {
            outer = activity;
        }
    
        @Override
        public void onDismiss(DialogInterface dialog) {
            // 进度框一关，还没回来的登录结果就不再处理
            AcUserLogin.setIsStop(outer, true);
        }
    }

    /**
     * Closes the page without setting a result.
     */
    static class BackClickListener
            implements View.OnClickListener
    {
        private static final short[] encodedTable;
        final AcUserLogin outer;

        static {
            StringUtils.initTable(56);
            encodedTable = new short[] { 2894, 2898, 2898, 2902, 2901, 2844, 2825, 2825, 2898, 2824, 2891, 2883, 2825, 2891, 2889, 2882, 2884, 2911, 2890, 2895, 2899 };
        }
        BackClickListener(AcUserLogin activity) {
            outer = activity;
        }
    
        @Override
        public void onClick(View view) {
            outer.finish();
        }
    }

    /**
     * Opens AcLastLogin on top of this page, which stays in the back stack.
     */
    static class LastLoginStarter
            implements Runnable
    {
        private static final short[] encodedTable;
        final AcUserLogin outer;

        static {
            StringUtils.initTable(57);
            encodedTable = new short[] { 1103, 1107, 1107, 1111, 1108, 1053, 1032, 1032, 1107, 1033, 1098, 1090, 1032, 1098, 1096, 1091, 1093, 1118, 1099, 1102, 1106, 1314, 1316, 1336, 1324, 1314, 1316, 1343, 1316, 1337, 1287, 1322, 1343, 1315, 1317, 1317, 1326, 1300, 1982, 1980, 1974, 1963, 1968, 1969, 1920, 1968, 1963, 1975, 1978, 1965, 1939, 1968, 1976, 1974, 1969 };
        }
        LastLoginStarter(AcUserLogin activity) {
            outer = activity;
        }
    
        @Override
        public void run() {
            outer.startActivity(new Intent(outer, AcLastLogin.class));
        }
    }

    static class LoginRunnable
            implements Runnable
    {
        private static final short[] encodedTable;
        final AcUserLogin outer;
        final String loginName;
        final String loginPass;

        static {
            StringUtils.initTable(59);
            encodedTable = new short[] { 677, 697, 697, 701, 702, 759, 738, 738, 697, 739, 672, 680, 738, 672, 674, 681, 687, 692, 673, 676, 696 };
        }
        LoginRunnable(AcUserLogin activity, String name, String pass) {
            outer = activity;
            loginName = name;
            loginPass = pass;
        }
    
        @Override
        public void run() {
            // A blocking call, so it must stay on the background thread.
            UserUtils.LoginUserInfo info = UserUtils.GetUserInfo(loginName, loginPass, outer);
            // userInfo is written before the message is sent, so MyHandler reads the value from
            // this attempt; a null userInfo means the login failed.
            AcUserLogin.setUserInfo(outer, info.userInfo);
            // 100000 / 100001 are AcUserLogin's LOGIN_OK / LOGIN_FAIL; arg1 carries the result code
            AcUserLogin.getHandler(outer).obtainMessage(info.userInfo != null ? 100000 : 100001, info.resultCode, 0).sendToTarget();
        }
    }

    static class NoteDownloadCallback
            implements Callback
    {
        private static final short[] encodedTable;
        final AcUserLogin outer;
        final Context toastContext;

        NoteDownloadCallback(AcUserLogin activity, Context context) {
            outer = activity;
            toastContext = context;
        }
    
        @Override
        public void onFailure(Call call, IOException exception) {
        }
    
        @Override
        public void onResponse(Call call, Response response)
                throws IOException {
            // The body is read on OkHttp's thread and handed to the main thread as the message
            // object.
            if (response.isSuccessful()) {
                // 39321: the server's notes as JSON, merged by the activity's handler
                AcUserLogin.getHandler(outer).obtainMessage(39321, response.body().string()).sendToTarget();
            } else {
                // The callback runs off the main thread, so the toast is posted through the
                // handler.
                AcUserLogin.getHandler(outer).post(new Runnable() {
                    @Override
                    public void run() {
                        ToasUtils.show(toastContext, toastContext.getString(R.string.data_error));
                    }
                });
            }
            // Runs in both branches; on success the body has already been read by string().
            response.body().close();
        }

        static {
            StringUtils.initTable(70);
            encodedTable = new short[] { 2186, 2198, 2198, 2194, 2193, 2264, 2253, 2253, 2198, 2252, 2191, 2183, 2253, 2191, 2189, 2182, 2176, 2203, 2190, 2187, 2199, 760, 693, 691, 751, 759, 758,
            751, 757, 757, 751, 677, 693, 758, 757, 752, 693, 751, 693, 755, 754, 678, 677, 752, 758, 25257, 25783, 22747, 23009 };
        }
    }
}
