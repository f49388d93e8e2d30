/*
 * Shows the saved order of content cards in a drag-sort list and lets the user rearrange and keep
 * it. The list is a DSLVFragment placed in R.id.test_bed, and every rebuild goes through the
 * handler, which builds a fresh fragment from the current flags; changing mode therefore means
 * setting flags first and then sending a message. The working order lives in sortList. It is
 * loaded from ShareConfig, replaced by each SORT broadcast that carries a dragged order, written
 * back only by OK or Done, and reloaded from ShareConfig on Cancel or Back. The receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package predictor.calendar.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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

import predictor.calendar.R;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewHelper;

public class AcContentManager extends BaseFragmentActivity{
	private TextView tvDescrib;
	private Button btnSort, btnOk, btnCancel;
	private LinearLayout btnLeft;

	private ArrayList<String> sortList;

	/**
	 * Copied into every new fragment by getNewDslvFragment; none of these four is changed anywhere
	 * else in this class.
	 */
	private int mNumHeaders = 0, mNumFooters = 0, mDragStartMode = 2, mRemoveMode = 0;
	/**
	 * mDragEnabled also serves as the sort-mode flag: onClick and onKeyDown test it to tell
	 * viewing from sorting. Its start value of true never reaches a fragment, since onCreate
	 * clears it first.
	 */
	private boolean mRemoveEnabled = true, mSortEnabled = false, mDragEnabled = true;
	private String mTag;
	/**
	 * Set true by the constructor; while true, the fragment is built with removal off, whatever
	 * mRemoveEnabled holds.
	 */
	private boolean  isRemoveMode;

	/**
	 * Used both as the broadcast action the receiver listens for and as the extra key of the
	 * dragged list.
	 */
	public static final String SORT;

	/**
	 * Yields null instead of the table whenever HexStringDecoder.checkState() is positive.
	 */
	public static short[] getEncodedChars(){
		return HexStringDecoder.checkState() > 0? null : encodedChars;
	}
	private static final short[] encodedChars;
	static{
		StringUtils.loadLibrary(239);
		encodedChars = new short[]{
				2976, 3004, 2977, 2983, 2094, 2097, 2094, 2091, 2057, 2105, 2106, 2494, 2473, 2486, 2476, 2446, 2491, 2493, 755, 751, 751,
				747, 744, 673, 692, 692, 751, 693, 758, 766, 692, 758, 756, 767, 761, 738, 759, 754, 750, 2486, 607, 1596, 1568, 1597,
				1595
		};
		// Built once at class load, before any instance can register its receiver.
		SORT = TextDecoderUtils.decodeRange(getEncodedChars(), 0, 4, 3027);
	}
	public AcContentManager() {
		StringUtils.checkChars(getEncodedChars(), 4, 7, 2141);
		// mTag names the list fragment in every replace.
		mTag = ViewHelper.decodeString(getEncodedChars(), 11, 7, 2522);
		isRemoveMode = true;
		handler = new Handler() {
			private static final short[] encodedChars;

			static {
				StringUtils.loadLibrary(36);
				encodedChars = new short[]{
						2269, 2241, 2241, 2245, 2246, 2191, 2202, 2202, 2241, 2203, 2264, 2256, 2202, 2264, 2266, 2257, 2263, 2252, 2265,
						2268, 2240
				};
			}

			/**
			 * Any message puts a new list in the frame for the current mode.
			 */
			@Override
			public void dispatchMessage(Message msg) {
				// Replacing under the same tag swaps out the previous list, so the new flags take
				// effect. commitAllowingStateLoss lets a rebuild that runs after the state is
				// saved go ahead instead of throwing, at the cost that it may not be restored.
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.test_bed, callGetNewDslvFragment(AcContentManager.this), getMTag(AcContentManager.this))
						.commitAllowingStateLoss();
			}
		};
	}

	/**
	 * Assigned in the constructor; the declaration has no initializer, so it does not undo that.
	 */
	private Handler handler;

	/**
	 * Static accessors with an explicit activity argument. The nested handler, receiver and
	 * listener, and setSortMode, reach the private fields through them.
	 */
	static Button getBtnSort(AcContentManager activity) {
		return activity.btnSort;
	}

	static ArrayList getSortList(AcContentManager activity) {
		return activity.sortList;
	}

	/**
	 * Stores the given list itself; each caller passes a fresh one.
	 */
	static ArrayList setSortList(AcContentManager activity, ArrayList list) {
		return activity.sortList = list;
	}

	static boolean getIsRemoveMode(AcContentManager activity) {
		return activity.isRemoveMode;
	}

	static boolean setIsRemoveMode(AcContentManager activity, boolean value) {
		return activity.isRemoveMode = value;
	}

	static TextView getTvDescrib(AcContentManager activity) {
		return activity.tvDescrib;
	}

	static Button getBtnOk(AcContentManager activity) {
		return activity.btnOk;
	}

	static boolean setMSortEnabled(AcContentManager activity, boolean value) {
		return activity.mSortEnabled = value;
	}

	static boolean setMDragEnabled(AcContentManager activity, boolean value) {
		return activity.mDragEnabled = value;
	}

	static Fragment callGetNewDslvFragment(AcContentManager activity) {
		return activity.getNewDslvFragment();
	}

	static String getMTag(AcContentManager activity) {
		return activity.mTag;
	}

	static Handler getHandler(AcContentManager activity) {
		return activity.handler;
	}

	/**
	 * Opens on the saved order, which can only be looked at until the sort button is pressed.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_content_manager);
		windowInsetsCompat(findViewById(R.id.view_main));
		// Opens in view mode: the first fragment is built with dragging off.
		mDragEnabled = false;
		// A copy of the saved order, so drags and broadcasts change sortList and not the list
		// ShareConfig handed back.
		sortList = new ArrayList<String>(ShareConfig.getSortProgram(this));
		initView();
		setNavigation();
		sortReceivr = new SortReceivr();
		sortFliter = new IntentFilter(SORT);
		// From API 33 the flag form is used; RECEIVER_NOT_EXPORTED limits delivery to broadcasts
		// sent from within this app.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(sortReceivr, sortFliter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(sortReceivr, sortFliter);
		}
		// The first list is built through the handler like every later one. The message is queued
		// and runs after onCreate returns, and its 0 is never read.
		handler.sendEmptyMessage(0);
	}

	private void initView() {
		tvDescrib = (TextView) findViewById(R.id.tvDescrib);
		btnSort = (Button) findViewById(R.id.btnSort);
		btnOk = (Button) findViewById(R.id.btnOk);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnLeft = (LinearLayout) findViewById(R.id.btnLeft);
		// One listener serves all four buttons and tells them apart by view id.
		Onclick click = new Onclick();
		btnSort.setOnClickListener(click);
		btnOk.setOnClickListener(click);
		btnCancel.setOnClickListener(click);
		btnLeft.setOnClickListener(click);
	}

	private Fragment getNewDslvFragment() {
		DSLVFragment f = DSLVFragment.newInstance(mNumHeaders, mNumFooters);
		f.removeMode = mRemoveMode;
		// Because the constructor sets isRemoveMode true, removal stays off. In view mode
		// sortEnabled and dragEnabled are both false; setSortMode(true) makes both true.
		f.removeEnabled = mRemoveEnabled && !isRemoveMode;
		f.dragStartMode = mDragStartMode;
		f.sortEnabled = mSortEnabled;
		f.dragEnabled = mDragEnabled;
		return f;
	}

	/**
	 * An inner class, so it can reach this activity's sortList.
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

		/**
		 * The list as the user left it after a drag; it is saved only by the OK button.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			ArrayList<String> list = intent.getStringArrayListExtra(SORT);
			// A broadcast without the extra leaves the current order as it is.
			if (list != null) {
				setSortList(AcContentManager.this, list);
			}
		}
	}

	/*********************************		点击事件监听		**************************************/
	class Onclick implements View.OnClickListener{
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
		public void onClick(View v) {
			// Branch order matters. In view mode btnSort enters sort mode. In sort mode it fails
			// the first test and falls through to the save branch, acting as Done. Example: press
			// Sort, drag, then press it again; the order is saved, result 1 is set and view mode
			// returns.
			int id = v.getId();
			if (id == R.id.btnLeft) {
				// Leaves without saving, so an order that was dragged but not confirmed is lost.
				finish();
			} else if (id == R.id.btnSort && !mDragEnabled) {
				setSortMode(true);
			} else if (id == R.id.btnOk || id == R.id.btnSort) {
				// Done and OK both keep the new order; the calendar page reloads its cards on
				// result 1.
				ShareConfig.setSortProgram(AcContentManager.this, getSortList(AcContentManager.this));
				setResult(1);
				setSortMode(false);
			} else if (id == R.id.btnCancel) {
				// Cancel drops the dragged order by reloading a fresh copy of the saved one before
				// the list is rebuilt.
				setSortList(AcContentManager.this, new ArrayList<String>(ShareConfig.getSortProgram(AcContentManager.this)));
				setSortMode(false);
			}
		}
	}

	/**
	 * In sort mode the cards can be dragged and OK/cancel are shown; leaving it shows the saved
	 * order again.
	 */
	private void setSortMode(boolean sort) {
		// The flags are set before the message is sent, because the handler reads them when it
		// builds the fragment.
		setMSortEnabled(this, sort);
		setMDragEnabled(this, sort);
		getBtnSort(this).setText(sort ? R.string.content_sort_done : R.string.content_sort);
		getTvDescrib(this).setText(sort ? R.string.content_describ : R.string.content_view);
		// llConfirm holds the OK and Cancel buttons.
		findViewById(R.id.llConfirm).setVisibility(sort ? View.VISIBLE : View.GONE);
		getHandler(this).sendEmptyMessage(0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back in sort mode leaves sort mode and drops the unsaved order.
		if (keyCode == KeyEvent.KEYCODE_BACK && mDragEnabled) {
			setSortList(this, new ArrayList<String>(ShareConfig.getSortProgram(this)));
			setSortMode(false);
			return true;
		}
		// Outside sort mode the key gets the default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; without it the receiver would stay registered
		// after the activity is gone.
		unregisterReceiver(sortReceivr);
	}

	private SortReceivr sortReceivr;
	private IntentFilter sortFliter;
	/**
	 * The title bar already sits under sb_view, which takes the status bar's height, and the
	 * window keeps its system bars: nothing more to set.
	 */
	private void setNavigation() {
	}

}
