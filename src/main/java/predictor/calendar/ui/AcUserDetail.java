package predictor.calendar.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;

import predictor.calendar.DecodeHelper;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.vip.NativeLoader;
import predictor.myview.RoundImageView;
import predictor.myview.TitleBarView2;
import predictor.user.UserInfo;

public class AcUserDetail extends BaseActivity implements View.OnClickListener, DateSelectorTime.CalenderListner{

    private static final short[] encodedChars;
    /**
     * Filled once in the static block below with a single-element array.
     */
    private static String[] cameras;

    static {
        // The loader runs, then encodedChars is assigned, and only then can getEncodedChars feed
        // the decode calls.
        NativeLoader.load(154);
        encodedChars = new short[] { 2219, 2191, 2201, 2219, 2244, 2181, 2190, 2201, 2215, 2244, 2179, 2200, 2187, 2201, 2183,
                2232, 2180, 2202, 2179, 2200, 2179, 2217, 2190, 2181, 2180, 2520, 2519, 2525, 2507, 2518, 2512, 2525,
                2455, 2505, 2524, 2507, 2516, 2512, 2506, 2506, 2512, 2518, 2519, 2455, 2554, 2552, 2548, 2556, 2539,
                2552, 1988, 2008, 2008, 2012, 2015, 1942, 1923, 1923, 2008, 1922, 1985, 1993, 1923, 1985, 1987, 1992,
                1998, 2005, 1984, 1989, 2009, 1368, 1363, 1362, 1372, 1374, 1345, 1365, 1373, 1347, 308, 315, 318, 295,
                309, 312, 310, 293, 307, 2572, 2635, 2591, 2591, 2582, 2635, 2632, 2632, 2591, 2589, 2633, 2634, 2639,
                2572, 2646, 2636, 2635, 2572, 2572, 2639, 2636, 2633, 2636, 2624, 2572, 2646, 2624, 2633, 2646, 2646,
                23118, 20853, 24915, 20956, -958, 21359, 22612, 21331, -30905, -2717, 2664, 1773, 1738, 1745, 1730,
                1739, 1734, 1750, 1729, 1793, 1799, 1809, 1798, 1853, 1818, 1810, 1819, 2944, 3056, 2988, 2950, 3060,
                3060, 2990, 3061, 2988, 3058, 3057, 3060, 2950, 2944, 2944, 2988, 3056, 3060, 3060, 2971, 3056, 3060,
                3061, 3060, 3056, 2950, 3056, 3058, 3062, 3061, 3060, 2988, 3059, 3059, 3056, 3060, 3062, 3060, 3062,
                3059, 3056, 2988, 3060, 2988, 3057, 3060, 3057, 3060, 3060, 3058, 720, 763, 679, 676, 727, 673, 679,
                674, 721, 720, 763, 679, 677, 678, 716, 720, 763, 679, 676, 727, 673, 674, 721, 720, 763, 679, 677, 678,
                720, 674, 720, 763, 679, 676, 727, 673, 674, 721, 720, 763, 679, 677, 678, 836, 853, 832, 860, 2358,
                2349, 2341, 2352, 2348, 2342, 2314, 2355, 972, 970, 988, 971, 1008, 983, 991, 982 };
        // Exactly one slot, filled from the slice that starts at index 25.
        String[] ss = new String[1];
        TabViewHelper.decodeShorts(getEncodedChars(), 0, 25, 2282);
        ss[0] = DecodeHelper.decodeString(getEncodedChars(), 25, 25, 2489);
        cameras = ss;
    }

    public static short[] getEncodedChars() {
        // Returns the array whenever the mask value is zero or more, and null only for a negative
        // mask.
        return ViewHelper.getMaskValue() >= 0 ? encodedChars : null;
    }

	/**
	 * requestCode_portrait and CHANGE_HEAD share the value 100, so a request or result code of 100
	 * matches both.
	 */
	private static final int requestCode_portrait = 100;//头像
	public static final int CHANGE_HEAD = 100;
	private RoundImageView imgHead;
	private RelativeLayout rlPortrait;
	private TextView tvUser;
	private RelativeLayout rlPassword;
	/**
	 * Differs from the 100 codes, so a password result can be told apart from a portrait one.
	 */
	private static final int CHANGE_PWD = 10;
	private boolean isImageChange; //图片是否改变
	private String cropImgPath; // 图片裁剪路径
	private RelativeLayout rlMarriage,rlGender,rlBirthday;
	private TextView tvGender,tvMarriage,tvBirthday;
	private CheckBox cbApply;
	private DateSelectorTime dateSelectorTime;
	private Date birthDay;
	private EditText txtName;
	private EditText txtMobile;
	private EditText txtQQ;
	private EditText txtAddress;
	private EditText txtEmail;
	private Button btnLogout;
	private TitleBarView2 title;
    private UserInfo userInfo;
    private String oldUserInfo;
    private ShowHeadHandler showHeadHandler;

    /**
     * Static accessors that take the activity as an explicit argument so the numbered listener
     * classes can reach its private state; the ones ending in 02 take a value to store.
     */
    static native TextView access$000(AcUserDetail activity);

    static native void access$100(AcUserDetail activity, String sourcePath, Context context);

    static native EditText access$1000(AcUserDetail activity);

    static native EditText access$1100(AcUserDetail activity);

    static native EditText access$1200(AcUserDetail activity);

    static native EditText access$1300(AcUserDetail activity);

    static native TextView access$1400(AcUserDetail activity);

    static native boolean access$1500(AcUserDetail activity);

    static native boolean access$1502(AcUserDetail activity, boolean value);

    static native String access$1600(AcUserDetail activity);

    static native UserInfo access$200(AcUserDetail activity);

    static native ShowHeadHandler access$300(AcUserDetail activity);

    static native RoundImageView access$400(AcUserDetail activity);

    static native TextView access$500(AcUserDetail activity);

    static native TextView access$600(AcUserDetail activity);

    static native void access$700(AcUserDetail activity);

    static native String access$802(AcUserDetail activity, String value);

    static native EditText access$900(AcUserDetail activity);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void initView();

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	private native void findView();

	//选择头像弹出框
	private native void showPortraitDialog();
	public native void GetGender ();
	public native void GetMarriage ();
	public native boolean IsInputOK();
	private native void copy(final String sourcePath, final Context context);
	public native void ShowConfirmDialog ();
	public native boolean IsChange ();
	public native void ModifyUser();
	/** 选择日历返回 **/
	@Override
	public native void isOK(int year, Date selectTime, int result);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native void onClick(View v);

	@Override
	protected native void onDestroy();

    private native void initTitle();


    /**
     * Non-static inner class: each thread holds its enclosing activity, and run executes off the
     * main thread, so view changes need to go through the main looper.
     */
    class LoadHeadThred extends Thread {
        private static final short[] encodedChars;

        static {
            NativeLoader.load(129);
            encodedChars = new short[] { 3316, 3304, 3304, 3308, 3311, 3238, 3251, 3251, 3304, 3250, 3313, 3321, 3251, 3313,
                    3315, 3320, 3326, 3301, 3312, 3317, 3305 };
        }

        @Override
        public native void run();
		}

    /**
     * Overrides dispatchMessage rather than handleMessage, so posted Runnables and any
     * Handler.Callback reach this method too instead of taking the default route.
     */
    class ShowHeadHandler extends Handler {
        private static final short[] encodedChars;

            static {
                NativeLoader.load(30);
                encodedChars = new short[] { 2712, 2692, 2692, 2688, 2691, 2762, 2783, 2783, 2692, 2782, 2717, 2709, 2783, 2717,
                        2719, 2708, 2706, 2697, 2716, 2713, 2693 };
            }

        @Override
        public native void dispatchMessage(Message paramAnonymousMessage);
    }

    /**
     * Raw AsyncTask: the framework calls the Object[] and Object overloads; the Void forms are
     * separate methods reached only if those call them.
     */
    class UpLoadUserInfo extends AsyncTask {
        private static final short[] encodedChars;
        private int code;
        private ProgressDialog dialog;

            static {
                NativeLoader.load(245);
                encodedChars = new short[] { 1250, 1278, 1278, 1274, 1273, 1200, 1189, 1189, 1278, 1188, 1255, 1263, 1189, 1255,
                        1253, 1262, 1256, 1267, 1254, 1251, 1279, 1108, 1111, 1042, 1113, 1106, 1102, 1102, 1107, 1102,
                        1109, 1111, 1110, 1102, 1044, 1044, 1044, 1029, 1031, 1027, 1111, 1044, 1102, 1110, 1027, 1111,
                        1044, 1029, 1105, 1108, 1028, 1111, 1102, 1113, 1106, 1044, 1108, 27752, 20515, 18646, 23635, 25211,
                        25701 };
            }

        @Override
        protected native Object doInBackground(Object[] params);

        protected native Void doInBackground(Void... paramVarArgs);

        /**
         * Runs on the main thread in place of onPostExecute when the task is cancelled.
         */
        @Override
        protected native void onCancelled();

        @Override
        protected native void onPostExecute(Object result);

        protected native void onPostExecute(Void paramVoid);

        /**
         * Runs on the main thread before doInBackground starts on a worker thread.
         */
        @Override
        protected native void onPreExecute();
    }
}
