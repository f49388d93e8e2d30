package predictor.calendar.ui;

import android.app.ProgressDialog;
import android.content.Context;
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

import java.util.Date;

import predictor.calendar.vip.StringUtils;
import predictor.myview.TitleBarView2;
import predictor.user.UserInfo;

/**
 * Description:用户注册
 */
public class AcUserRegist extends BaseActivity implements DateSelectorTime.CalenderListner {
    /**
     * Each class in this file keeps its own table of shorts and calls StringUtils.initClass with
     * its own number before filling it.
     */
    private static final short[] ENCODED_STRINGS;
    private Button btnRegist;
    private EditText edUserName, edPassword;
    private TextView tvGender, tvBirthday, tvProtocol;
    private RelativeLayout llGender, llBirthday;
    private CheckBox cbAgree;
    private TitleBarView2 title;
    private ImageButton btnUserClose, btnPwdClose;

    /**
     * Gender starts at 0. birthDay stays null until something assigns it, so any reader of it must
     * allow for null.
     */
    private int gender = 0;
    private Date birthDay;
    private DateSelectorTime dateSelectorTime;
    private UserInfo userInfo;

    static {
        StringUtils.initClass(99);
        ENCODED_STRINGS = new short[]{1317, 1337, 1337, 1341, 1342, 1399, 1378, 1378, 1337, 1379, 1312, 1320, 1378, 1312, 1314,
                1321, 1327, 1332, 1313, 1316, 1336, 1126, 1127, 1061, 1134, 1126, 1147, 1121, 1135, 1127, 1147, 679,
                687, 686, 673, 699, 679, 678, 699, 679, 678, 2479, 2478, 2480, 2480, 2451, 2492, 2488, 2440, 2814, 2776,
                2766, 2777, 2789, 2762, 2758, 2766};
    }

    /**
     * These static accessors take the activity so the nested listeners, handler and task can reach
     * its private fields. The ones with a second argument also write that value.
     */
    static native EditText access$000(AcUserRegist activity);

    static native EditText access$100(AcUserRegist activity);

    static native UserInfo access$200(AcUserRegist activity);

    static native UserInfo access$202(AcUserRegist activity, UserInfo value);

    static native int access$300(AcUserRegist activity);

    static native int access$302(AcUserRegist activity, int value);

    static native Date access$400(AcUserRegist activity);

    static native DateSelectorTime access$500(AcUserRegist activity);

    static native TextView access$600(AcUserRegist activity);

    static native Handler access$700(AcUserRegist activity);

    static native ImageButton access$800(AcUserRegist activity);

    static native ImageButton access$900(AcUserRegist activity);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void InitView();

    private native void initTitle();

    /**
     * As a non-static inner class, each listener holds a reference to its activity.
     */
    class OnClick implements View.OnClickListener {
        private static final short[] ENCODED_STRINGS;

        static {
            StringUtils.initClass(248);
            ENCODED_STRINGS = new short[]{2876, 2848, 2848, 2852, 2855, 2926, 2939, 2939, 2848, 2938, 2873, 2865, 2939, 2873,
                    2875, 2864, 2870, 2861, 2872, 2877, 2849};
        }

        @Override
        public native void onClick(View v);
    }

    public native void LoadDataFromServer(Context context);

    /**
     * A Handler built without a Looper binds to the Looper of the thread that creates the
     * activity, normally the main thread. handleMessage then runs there and may touch views.
     */
    private Handler handler = new Handler() {
        private static final short[] ENCODED_STRINGS;

        static {
            StringUtils.initClass(145);
            ENCODED_STRINGS = new short[]{2167, 2155, 2155, 2159, 2156, 2085, 2096, 2096, 2155, 2097, 2162, 2170, 2096, 2162,
                    2160, 2171, 2173, 2150, 2163, 2166, 2154};
        }

        @Override
        public native void handleMessage(Message message);
    };

    /**
     * 判断用户输入是否符合提交
     */
    public native boolean IsInputOK();

    @Override
    public native void isOK(int year, Date selectedDate, int id);

    public native void GetGender();

    /**
     * 输入框改变后
     */
    class TxtWatch implements TextWatcher {
        private static final short[] ENCODED_STRINGS;

        /**
         * Each watcher keeps the single close button it was given when constructed.
         */
        private ImageButton btnClose;

        static {
            StringUtils.initClass(43);
            ENCODED_STRINGS = new short[]{989, 961, 961, 965, 966, 911, 922, 922, 961, 923, 984, 976, 922, 984, 986, 977, 983,
                    972, 985, 988, 960};
        }

        /**
         * The button passed here is fixed for the watcher's lifetime. A watcher shared between two
         * fields would drive one button for both.
         */
        public TxtWatch(ImageButton btnClose) {
            this.btnClose = btnClose;
        }

        @Override
        public native void beforeTextChanged(CharSequence s, int start, int count, int after);

        @Override
        public native void onTextChanged(CharSequence s, int start, int before, int count);

        @Override
        public native void afterTextChanged(Editable s);
    }

    class OnFocus implements View.OnFocusChangeListener {
        private static final short[] ENCODED_STRINGS;

        static {
            StringUtils.initClass(151);
            ENCODED_STRINGS = new short[]{2514, 2510, 2510, 2506, 2505, 2432, 2453, 2453, 2510, 2452, 2519, 2527, 2453, 2519,
                    2517, 2526, 2520, 2499, 2518, 2515, 2511};
        }

        @Override
        public native void onFocusChange(View view, boolean hasFocus);
    }

    private native void findView();

    /**
     * onPreExecute, onPostExecute and onCancelled run on the main thread, and doInBackground runs
     * on a worker thread. Only the main-thread methods may touch dialog or views.
     */
    class UpLoadUserInfo extends AsyncTask<Void, Void, Void> {
        private static final short[] ENCODED_STRINGS;

        private ProgressDialog dialog;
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
        protected native void onPreExecute();

        @Override
        protected native Void doInBackground(Void... arg0);

        /**
         * After cancel, onCancelled runs instead of onPostExecute, so a dialog shown in
         * onPreExecute must be closed from both paths.
         */
        @Override
        protected native void onCancelled();

        @Override
        protected native void onPostExecute(Void result);
    }

    public native void Register(boolean isJump, UserInfo info, String username, String birthDay);
}
