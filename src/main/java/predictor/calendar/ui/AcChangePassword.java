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

import predictor.calendar.vip.StringUtils;
import predictor.myview.TitleBarView2;
import predictor.user.UserInfo;

public class AcChangePassword extends BaseActivity {

    private EditText edPassword;
    private EditText edOldPwd;
    private Button btnFinish;
    private ImageButton btnPwdClose, btnOldClose;
    private String newPassword;
    private TitleBarView2 title;

    private UserInfo userInfo;

    private static final short[] encodedLabels;

    private native void InitView();

    static native UserInfo access$000(AcChangePassword activity);

    static native String access$100(AcChangePassword activity);

    static native EditText access$200(AcChangePassword activity);

    static native EditText access$300(AcChangePassword activity);

    static native ImageButton access$400(AcChangePassword activity);

    static native ImageButton access$500(AcChangePassword activity);

    private native void findView();

    private native void initTitle();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * It is static and so cannot touch activity state. A password string can be checked without an
     * instance.
     */
    public static native boolean IsPasswordOK(String pwd);

    /**
     * Non-static inner listener. It holds the enclosing activity and keeps it reachable while
     * registered.
     */
    class OnClick implements View.OnClickListener {
        private static final short[] encodedShorts;

        @Override
        public native void onClick(View view);

        static {
            StringUtils.initKey(127);
            encodedShorts = new short[]{514, 542, 542, 538, 537, 592, 581, 581, 542, 580, 519, 527, 581, 519, 517, 526, 520,
                    531, 518, 515, 543};
        }
    }

    /**
     * AsyncTask is used raw, so the framework calls doInBackground(Object[]) and
     * onPostExecute(Object). The Void overloads below are separate methods and run only when those
     * call them.
     */
    public class ChangePassword extends AsyncTask {
        private String oldPassword;
        private ProgressDialog dialog;
        private int code;
        private static final short[] encodedShorts;

        /**
         * Only the old password is passed in. The task has no field of its own for the new one.
         */
        public ChangePassword(String oldPassword) {
            this.oldPassword = oldPassword;
        }

        @Override
        protected native void onPreExecute();


        /**
         * AsyncTask calls this instead of onPostExecute after a cancel, so work done in
         * onPostExecute does not happen on that path.
         */
        @Override
        protected native void onCancelled();

        @Override
        protected native Object doInBackground(Object[] params);

        @Override
        protected native void onPostExecute(Object result);

        protected native Void doInBackground(Void... params);

        protected native void onPostExecute(Void result);

        static {
            StringUtils.initKey(217);
            encodedShorts = new short[]{2571, 2583, 2583, 2579, 2576, 2649, 2636, 2636, 2583, 2637, 2574, 2566, 2636, 2574,
                    2572, 2567, 2561, 2586, 2575, 2570, 2582};
        }
    }

    class OnFocus implements View.OnFocusChangeListener {
        private static final short[] encodedShorts;

        @Override
        public native void onFocusChange(View view, boolean hasFocus);

        static {
            StringUtils.initKey(189);
            encodedShorts = new short[]{2733, 2737, 2737, 2741, 2742, 2815, 2794, 2794, 2737, 2795, 2728, 2720, 2794, 2728,
                    2730, 2721, 2727, 2748, 2729, 2732, 2736};
        }
    }

    /**
     * Each instance is tied to one clear button. The old-password and new-password fields each
     * need their own watcher with their own button.
     */
    class TxtWatch implements TextWatcher {
        private ImageButton btnClose;
        private static final short[] encodedShorts;

        public TxtWatch(ImageButton btnClose) {
            this.btnClose = btnClose;
        }

        @Override
        public native void onTextChanged(CharSequence s, int start, int before, int count);

        @Override
        public native void afterTextChanged(Editable s);

        @Override
        public native void beforeTextChanged(CharSequence s, int start, int count, int after);

        static {
            StringUtils.initKey(44);
            encodedShorts = new short[]{1326, 1330, 1330, 1334, 1333, 1404, 1385, 1385, 1330, 1384, 1323, 1315, 1385, 1323,
                    1321, 1314, 1316, 1343, 1322, 1327, 1331};
        }
    }

    /**
     * This method has the same name as the inner class ChangePassword. `new ChangePassword(...)`
     * always means the class, and a call without new means this method.
     */
    public native void ChangePassword();

    public native boolean IsInputOK();

    // encoded string table
    static {
        StringUtils.initKey(386);
        encodedLabels = new short[]{3138, 3166, 3166, 3162, 3161, 3088, 3077, 3077, 3166, 3076, 3143, 3151, 3077, 3143, 3141,
                3150, 3144, 3155, 3142, 3139, 3167, 1899, 1860, 1873, 1869, 1879, 1872, 1873, 1863, 2469, 2467, 2485,
                2466, 2457, 2494, 2486, 2495};
    }
}
