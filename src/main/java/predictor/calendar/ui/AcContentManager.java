package predictor.calendar.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import predictor.calendar.TextDecoderUtils;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewHelper;

/**
 * Screen whose lifecycle callbacks and helpers are all native; the Java side only holds the views,
 * flags and list those methods work with.
 */
public class AcContentManager extends BaseFragmentActivity{
	private TextView tvDescrib;
	private Button btnSort, btnOk, btnCancel;
	private LinearLayout btnLeft;

	private ArrayList<String> sortList;

	/**
	 * Instance field initializers run before the constructor body, so these list settings are
	 * already in place when the constructor runs.
	 */
	private int mNumHeaders = 0, mNumFooters = 0, mDragStartMode = 2, mRemoveMode = 0;
	private boolean mRemoveEnabled = true, mSortEnabled = false, mDragEnabled = true;
	private String mTag;
	private boolean  isRemoveMode;

	public static final String SORT;

	/**
	 * Returns null whenever HexStringDecoder.checkState() is positive, so each decode below
	 * depends on that check at the moment it is called.
	 */
	public static short[] getEncodedChars(){
		return HexStringDecoder.checkState() > 0? null : encodedChars;
	}
	private static final short[] encodedChars;
	static{
		// Runs before encodedChars is assigned, so it must not depend on the array.
		StringUtils.loadLibrary(239);
		encodedChars = new short[]{
				2976, 3004, 2977, 2983, 2094, 2097, 2094, 2091, 2057, 2105, 2106, 2494, 2473, 2486, 2476, 2446, 2491, 2493, 755, 751, 751,
				747, 744, 673, 692, 692, 751, 693, 758, 766, 692, 758, 756, 767, 761, 738, 759, 754, 750, 2486, 607, 1596, 1568, 1597,
				1595
		};
		// Must stay after the array assignment, because getEncodedChars() called earlier would
		// return the still-unset null field. This decodes entries 0 to 3 (offset 0, length 4) with
		// key 3027.
		SORT = TextDecoderUtils.decodeRange(getEncodedChars(), 0, 4, 3027);
	}
	public AcContentManager() {
		// The result is discarded. It reads entries 4 to 10 (offset 4, length 7) on every
		// construction.
		StringUtils.checkChars(getEncodedChars(), 4, 7, 2141);
		// Entries 11 to 17 (offset 11, length 7) with key 2522.
		mTag = ViewHelper.decodeString(getEncodedChars(), 11, 7, 2522);
		isRemoveMode = true;
		// A Handler built without a Looper binds to the constructing thread's looper, so the
		// activity must be created on a thread that has one.
		handler = new Handler() {
			private static final short[] encodedChars;

			static {
				StringUtils.loadLibrary(36);
				encodedChars = new short[]{
						2269, 2241, 2241, 2245, 2246, 2191, 2202, 2202, 2241, 2203, 2264, 2256, 2202, 2264, 2266, 2257, 2263, 2252, 2265,
						2268, 2240
				};
			}

			@Override
			public native void dispatchMessage(Message msg);
		};
	}

	private Handler handler;

	static native Button access$000(AcContentManager activity);

	static native ArrayList access$100(AcContentManager activity);

	static native ArrayList access$102(AcContentManager activity, ArrayList list);

	static native boolean access$200(AcContentManager activity);

	static native boolean access$202(AcContentManager activity, boolean value);

	static native TextView access$300(AcContentManager activity);

	static native Button access$400(AcContentManager activity);

	static native boolean access$502(AcContentManager activity, boolean value);

	static native boolean access$602(AcContentManager activity, boolean value);

	static native Fragment access$700(AcContentManager activity);

	static native String access$800(AcContentManager activity);

	static native Handler access$900(AcContentManager activity);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void initView();

	private native Fragment getNewDslvFragment();

	/**
	 * Non-static inner class, so a registered instance keeps the activity reachable. Unregistering
	 * needs the same object, which is why it is kept in sortReceivr.
	 */
	class SortReceivr extends BroadcastReceiver {
		private static final short[] encodedChars;

		static {
			StringUtils.loadLibrary(416);
			encodedChars = new short[]{
				2548, 2536, 2536, 2540, 2543, 2470, 2483, 2483, 2536, 2482, 2545, 2553, 2483, 2545, 2547, 2552, 2558, 2533, 2544, 2549,
				2537, 564, 553, 552, 559, 1729, 1757, 1728, 1734, 3274, 3281, 3273, 1944, 1923, 1947, 2975, 2944, 2949, 2968, 1557,
				1552, 1546, 1549
			};
		}

		@Override
		public native void onReceive(Context context, Intent intent);
	}

	/*********************************		点击事件监听		**************************************/
	class Onclick implements View.OnClickListener{
		/**
		 * Non-static listener holding the activity; it is built once per class when first used.
		 */
		private static final short[] encodedChars;

		static {
			StringUtils.loadLibrary(311);
			encodedChars = new short[]{
				440, 420, 420, 416, 419, 490, 511, 511, 420, 510, 445, 437, 511, 445, 447, 436, 434, 425, 444, 441, 421,
				3070, 3042, 3071, 3065, 3009, 3044, 3070, 3065, 803, 889, 895, 828, 877, 824, 829, 878, 826, 827, 889, 803, 32205, 29290, 2344,
				2366, 2366, 2428, 2420, 2404, 2343, 2339, 2423, 2404, 2340, 2345, 24785, 24012
			};
		}

		@Override
		public native void onClick(View v);
	}

	/**
	 * Returning true consumes the key, while false lets the default handling run, such as back
	 * closing the screen.
	 */
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	@Override
	protected native void onDestroy();

	private SortReceivr sortReceivr;
	private IntentFilter sortFliter;
	private native void setNavigation();

}
