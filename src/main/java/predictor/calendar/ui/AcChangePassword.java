/*
 * Lets the signed-in user change their password. onCreate reads the stored user, finds the views,
 * then wires the title and the listeners. OnClick runs IsInputOK and, if it passes,
 * ChangePassword() saves the new password in a field and starts the ChangePassword task. The task
 * asks the server on a background thread, then on the main thread either saves the new password
 * locally and closes with result 1, or shows why it failed. Each field has a clear button, which
 * TxtWatch and OnFocus show or hide from the field's text and focus.
 */
package predictor.calendar.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.myview.TitleBarView2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.MyUtil;
import predictor.util.UserLoginResultCodeUtils;

public class AcChangePassword extends BaseActivity {

    private EditText edPassword;
    private EditText edOldPwd;
    private Button btnFinish;
    private ImageButton btnPwdClose, btnOldClose;
    private String newPassword;
    private TitleBarView2 title;

    private UserInfo userInfo;

    private static final short[] encodedLabels;

    /**
     * Runs after findView, since every field it touches must already be set. Both clear buttons
     * start hidden because both fields start empty. One OnClick serves all three buttons and one
     * OnFocus serves both fields, each telling the sender apart by id or by view.
     */
    private void InitView() {
        edOldPwd.addTextChangedListener(new TxtWatch(btnOldClose));
        edPassword.addTextChangedListener(new TxtWatch(btnPwdClose));
        OnFocus onFocus = new OnFocus();
        edOldPwd.setOnFocusChangeListener(onFocus);
        edPassword.setOnFocusChangeListener(onFocus);
        btnOldClose.setVisibility(View.INVISIBLE);
        btnPwdClose.setVisibility(View.INVISIBLE);
        OnClick onClick = new OnClick();
        btnFinish.setOnClickListener(onClick);
        btnOldClose.setOnClickListener(onClick);
        btnPwdClose.setOnClickListener(onClick);
    }

    /**
     * These are static and take the activity as a parameter, so classes that hold only an
     * AcChangePassword reference can read its private fields.
     */
    static UserInfo getUserInfo(AcChangePassword activity) {
        return activity.userInfo;
    }

    static String getNewPassword(AcChangePassword activity) {
        return activity.newPassword;
    }

    static EditText getEdOldPwd(AcChangePassword activity) {
        return activity.edOldPwd;
    }

    static EditText getEdPassword(AcChangePassword activity) {
        return activity.edPassword;
    }

    static ImageButton getBtnOldClose(AcChangePassword activity) {
        return activity.btnOldClose;
    }

    static ImageButton getBtnPwdClose(AcChangePassword activity) {
        return activity.btnPwdClose;
    }

    /**
     * Must run before initTitle and InitView, which use every field it assigns.
     */
    private void findView() {
        edPassword = (EditText) findViewById(R.id.edPassword);
        edOldPwd = (EditText) findViewById(R.id.edOldPwd);
        btnFinish = (Button) findViewById(R.id.btnFinish);
        btnPwdClose = (ImageButton) findViewById(R.id.btnPwdClose);
        btnOldClose = (ImageButton) findViewById(R.id.btnOldClose);
        title = (TitleBarView2) findViewById(R.id.title);
    }

    private void initTitle() {
        title.setTxtLeft(MyUtil.TranslateChar(getString(R.string.input_new_password), this));
        // The back button only finishes this screen; no result is set, unlike a successful change.
        title.setbtnLeftOnclick(new BackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_change_password);
        // 修改的是已登录用户的密码
        userInfo = UserLocal.ReadUser(this);
        // findView, initTitle and InitView must stay in this order; userInfo is read first, but
        // only IsInputOK and the task use it.
        findView();
        initTitle();
        InitView();
    }

    /**
     * 密码为 6 到 16 个字符，不含空白
     */
    public static boolean IsPasswordOK(String pwd) {
        // The regex matches any string that contains a whitespace character anywhere. For example,
        // "abcdef" passes, "abc 123" fails on its space although its 7 characters are within
        // range, "abcde" fails at 5 characters, and a 17-character string fails on length.
        return pwd != null && pwd.length() >= 6 && pwd.length() <= 16 && !pwd.matches(".*\\s.*");
    }

    class OnClick implements View.OnClickListener {
        private static final short[] encodedShorts;

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.btnFinish) {
                // A failed check has already shown its own toast, so nothing else happens here.
                if (IsInputOK()) {
                    ChangePassword();
                }
            } else if (id == R.id.btnOldClose) {
                // Emptying the field fires TxtWatch, which hides this clear button again.
                edOldPwd.setText("");
            } else if (id == R.id.btnPwdClose) {
                edPassword.setText("");
            }
        }

        static {
            StringUtils.initKey(127);
            encodedShorts = new short[]{514, 542, 542, 538, 537, 592, 581, 581, 542, 580, 519, 527, 581, 519, 517, 526, 520,
                    531, 518, 515, 543};
        }
    }

    /**
     * Extends the raw AsyncTask, so the framework calls the Object overloads below; they forward
     * to the typed Void versions.
     */
    public class ChangePassword extends AsyncTask {
        private String oldPassword;
        private ProgressDialog dialog;
        /**
         * Written by doInBackground on the worker thread and read by onPostExecute on the main
         * thread, which AsyncTask runs only after the background work returns.
         */
        private int code;
        private static final short[] encodedShorts;

        public ChangePassword(String oldPassword) {
            this.oldPassword = oldPassword;
        }

        @Override
        protected void onPreExecute() {
            // The dialog stays up until onPostExecute or onCancelled dismisses it.
            dialog = ProgressDialog.show(AcChangePassword.this, "", MyUtil.TranslateChar(getString(R.string.changing_pwd), AcChangePassword.this));
        }


        @Override
        protected void onCancelled() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Calls the Void... overload below; without this forwarding the typed method would
            // never run.
            return doInBackground(new Void[0]);
        }

        @Override
        protected void onPostExecute(Object result) {
            onPostExecute((Void) result);
        }

        protected Void doInBackground(Void... params) {
            // 服务器核对输入的旧密码
            UserInfo user = new UserInfo();
            // A new UserInfo carries the stored user name and the typed old password, so the saved
            // userInfo keeps its old password unless the server reports success.
            user.User = userInfo.User;
            user.Password = oldPassword;
            // newPassword was set by ChangePassword() before execute() was called, so the worker
            // thread sees the value typed at that moment.
            code = UserUtils.ChangePassword(user, newPassword, AcChangePassword.this);
            return null;
        }

        /**
         * 1 为修改成功：保存新密码并返回；其余结果码给出说明
         */
        protected void onPostExecute(Void result) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (code == UserLoginResultCodeUtils.CODE_SUCCESS) {
                // Only after a success is the local copy updated and written back, so the stored
                // password follows the server's.
                userInfo.Password = newPassword;
                UserLocal.WriteUser(userInfo, AcChangePassword.this);
                Toast.makeText(AcChangePassword.this, MyUtil.TranslateChar(getString(R.string.change_password_ok), AcChangePassword.this), Toast.LENGTH_SHORT).show();
                // Result code 1 tells the calling screen that the password changed.
                setResult(1);
                finish();
            } else {
                // Any other result code, failures included, is turned into a message by GetDes.
                Toast.makeText(AcChangePassword.this, UserLoginResultCodeUtils.GetDes(code, AcChangePassword.this), Toast.LENGTH_SHORT).show();
            }
        }

        static {
            StringUtils.initKey(217);
            encodedShorts = new short[]{2571, 2583, 2583, 2579, 2576, 2649, 2636, 2636, 2583, 2637, 2574, 2566, 2636, 2574,
                    2572, 2567, 2561, 2586, 2575, 2570, 2582};
        }
    }

    class OnFocus implements View.OnFocusChangeListener {
        private static final short[] encodedShorts;

        /**
         * Keeps a clear button from showing on a field that has lost focus.
         */
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // 只有获得焦点且有内容的输入框显示清除按钮
            ImageButton btnClose = view == edOldPwd ? btnOldClose : btnPwdClose;
            btnClose.setVisibility(hasFocus && ((EditText) view).getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        static {
            StringUtils.initKey(189);
            encodedShorts = new short[]{2733, 2737, 2737, 2741, 2742, 2815, 2794, 2794, 2737, 2795, 2728, 2720, 2794, 2728,
                    2730, 2721, 2727, 2748, 2729, 2732, 2736};
        }
    }

    class TxtWatch implements TextWatcher {
        private ImageButton btnClose;
        private static final short[] encodedShorts;

        public TxtWatch(ImageButton btnClose) {
            this.btnClose = btnClose;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Unlike OnFocus, this ignores focus: the button shows whenever the field has text,
            // for example after setText from code.
            btnClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        static {
            StringUtils.initKey(44);
            encodedShorts = new short[]{1326, 1330, 1330, 1334, 1333, 1404, 1385, 1385, 1330, 1384, 1323, 1315, 1385, 1323,
                    1321, 1314, 1316, 1343, 1322, 1327, 1331};
        }
    }

    /**
     * The new password is stored in a field for the task to read, while the old one goes through
     * the constructor.
     */
    public void ChangePassword() {
        newPassword = edPassword.getText().toString();
        new ChangePassword(edOldPwd.getText().toString()).execute();
    }

    /**
     * The checks run in order and only the first failure is shown: no stored user, then either
     * field empty, then a new password that breaks IsPasswordOK. The old password is only checked
     * for being empty, because the server is what verifies it. Returns true only when no message
     * was set.
     */
    public boolean IsInputOK() {
        String oldPwd = edOldPwd.getText().toString();
        String pwd = edPassword.getText().toString();
        String message = null;
        if (userInfo == null) {
            message = UserLoginResultCodeUtils.GetDes(UserLoginResultCodeUtils.CODE_NOT_LOGIN, this);
        } else if (oldPwd.equals("") || pwd.equals("")) {
            message = UserLoginResultCodeUtils.GetDes(UserLoginResultCodeUtils.CODE_PWD_EMPTY, this);
        } else if (!IsPasswordOK(pwd)) {
            message = UserLoginResultCodeUtils.GetDes(UserLoginResultCodeUtils.CODE_INVALID_PWD, this);
        }
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        return message == null;
    }

    // encoded string table
    static {
        StringUtils.initKey(386);
        encodedLabels = new short[]{3138, 3166, 3166, 3162, 3161, 3088, 3077, 3077, 3166, 3076, 3143, 3151, 3077, 3143, 3141,
                3150, 3144, 3155, 3142, 3139, 3167, 1899, 1860, 1873, 1869, 1879, 1872, 1873, 1863, 2469, 2467, 2485,
                2466, 2457, 2494, 2486, 2495};
    }

    /**
     * A static class holding the activity in outer; a tap simply closes the screen.
     */
    static class BackClickListener implements View.OnClickListener {
        private static final short[] encodedShorts;
        final AcChangePassword outer;

        static {
            StringUtils.initKey(97);
            encodedShorts = new short[]{1416, 1428, 1428, 1424, 1427, 1498, 1487, 1487, 1428, 1486, 1421, 1413, 1487, 1421, 1423,
                    1412, 1410, 1433, 1420, 1417, 1429};
        }

        BackClickListener(AcChangePassword activity) {
            this.outer = activity;
        }

        @Override
        public void onClick(View view) {
            outer.finish();
        }
    }
}
