/*
 * Manages the weather city list: a DSLVWeatherFragment in R.id.test_bed shows the cities, and edit
 * mode is turned on or off by replacing it with a new fragment built from this screen's flag
 * fields. Edit mode is entered through LONG_CLICK broadcasts, and HAS_SORT broadcasts mark the
 * list as changed. The receiver for both is registered in InitView and unregistered in onDestroy.
 * Adding a city goes through AcAddCity. On leaving, result 1 tells the caller the list changed.
 */
package predictor.calendar.ui.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.myview.TitleWeatherSetView;
import predictor.util.WeatherkService;

/**
 * 天气设置
 * 
 */
public class AcWeatherSetting extends FragmentActivity{

	/**
	 * Broadcast action that puts the screen into edit mode; it is also sent from the title's
	 * refresh button.
	 */
	public static final String LONG_CLICK = "LongClick";

	public static final String HAS_SORT = "hasSort";

	/**
	 * LONG_CLICK turns on sorting and removal, hides the add row and sets the title to state 1;
	 * HAS_SORT only records that the list changed.
	 */
	class CitySortReciver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(LONG_CLICK)) {
				setSorEnable(true);
				rlAddCity.setVisibility(View.GONE);
				title.setState(1);
			} else if (intent.getAction().equals(HAS_SORT)) {
				hasSort = true;
			}
		}

	}

	private TitleWeatherSetView title;

	private RelativeLayout rlAddCity;

	private int mNumHeaders = 0;

	private int mNumFooters = 0;

	/**
	 * The flag fields are copied into each new fragment in getNewDslvFragment; only the remove and
	 * sort flags change, through setSorEnable.
	 */
	private int mDragStartMode = 2;

	private int mRemoveMode = 0;

	private boolean mRemoveEnabled = true;

	private boolean mSortEnabled = false;

	private boolean mDragEnabled = true;

	private String mTag = "dslvTag";

	/**
	 * Decides the result in finishAc: set by a HAS_SORT broadcast or an added city.
	 */
	private boolean hasSort;

	private IntentFilter intentFilter;

	private CitySortReciver citySortReciver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_weather_setting);		
		windowInsetsCompat(findViewById(R.id.view_main));
		// The fragment is added only on a fresh start. After recreation, the fragment manager
		// restores it under mTag, so adding it again would stack a second one. The restored one is
		// replaced instead, so its flags come from this screen's fields.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.test_bed, getNewDslvFragment(), mTag).commit();
		} else {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.test_bed, getNewDslvFragment(), mTag).commit();
		}
		InitView();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in InitView, which onCreate always runs, so the receiver is
		// registered by the time this runs.
		unregisterReceiver(citySortReciver);
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		try {		
			setNavigation();
		} catch (Exception e) {}
	}

	private void setNavigation() {
		// Lets content draw under the status bar; onStart wraps this in a try block.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	}



	private final static int AddCity = 0x65;

	private void InitView() {
		rlAddCity = (RelativeLayout) findViewById(R.id.rlAddCity);
		rlAddCity.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AcWeatherSetting.this,
						AcAddCity.class);
				startActivityForResult(intent, AddCity);
			}

		});

		((ImageView) findViewById(R.id.imgAdd)).setColorFilter(getResources()
				.getColor(R.color.red_normal));
		title = (TitleWeatherSetView) findViewById(R.id.title);

		title.setAcName(getString(R.string.weather_set));

		title.setOnEditDoListner(new TitleWeatherSetView.OnEditDoListner() {

			@Override
			public void onEditCancel() {
				// Cancel and confirm both leave edit mode the same way: a fresh fragment without
				// sorting and the add row shown again.
				setSorEnable(false);
				rlAddCity.setVisibility(View.VISIBLE);
			}

			@Override
			public void onEditDo() {
				setSorEnable(false);
				rlAddCity.setVisibility(View.VISIBLE);
			}

			@Override
			public void onNormalFinish() {
				finishAc();
			}

			@Override
			public void onNormalRefresh() {
				// Sends LONG_CLICK with position 0, which this screen's own receiver turns into
				// edit mode.
				Intent intent = new Intent();
				intent.setAction(LONG_CLICK);
				intent.putExtra("position", 0);
				sendBroadcast(intent);
			}
		});
		citySortReciver = new CitySortReciver();

		intentFilter = new IntentFilter(LONG_CLICK);
		intentFilter.addAction(HAS_SORT);
		// The highest priority puts this receiver first in line for ordered broadcasts of these
		// actions.
		intentFilter.setPriority(Integer.MAX_VALUE);

		// The overload taking a flags argument exists from API 26, so older versions use the
		// two-argument call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			registerReceiver(citySortReciver, intentFilter,
					Context.RECEIVER_EXPORTED);
		} else {
			registerReceiver(citySortReciver, intentFilter);
		}

	}

	private void finishAc() {
		// Result 1 is what AcWeather checks before rebuilding its pages; 0 means nothing changed.
		setResult(hasSort ? 1 : 0);
		finish();
	}

	private Fragment getNewDslvFragment() {
		DSLVWeatherFragment dslvFragment = DSLVWeatherFragment.newInstance(
				mNumHeaders, mNumFooters);
		dslvFragment.removeMode = mRemoveMode;
		dslvFragment.removeEnabled = mRemoveEnabled;
		dslvFragment.dragStartMode = mDragStartMode;
		dslvFragment.sortEnabled = mSortEnabled;
		dslvFragment.dragEnabled = mDragEnabled;
		return dslvFragment;
	}

	/**
	 * The flags are only copied into a fragment when it is built, so a new fragment under the same
	 * tag replaces the shown one.
	 */
	private void setSorEnable(boolean enable) {
		mRemoveEnabled = enable;
		mSortEnabled = enable;
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.test_bed, getNewDslvFragment(), mTag).commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// In edit state 1, Back acts as the cancel button and returns false, so the screen
			// stays; otherwise it finishes with the result.
			if (title.getState() == 1) {
				title.getEditCancel().performClick();
				return false;
			} else {
				finishAc();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if ((requestCode == AddCity && resultCode == 1)) {
			// Result 1 from AcAddCity is expected to carry a MyCity under "city".
			MyCity area = (MyCity) data.getSerializableExtra("city");

			Toast.makeText(this, area.name, Toast.LENGTH_SHORT).show();
			WeatherDataUtil.setArea(this, area);
			// Rebuilding the fragment shows the newly added city, and hasSort makes the caller
			// reload.
			setSorEnable(false);
			hasSort = true;

			new Thread(new Runnable() {
				@Override
				public void run() {
					// The service is started on the main thread through runOnUiThread, with the
					// app context.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							WeatherkService.run(AcApp.getAcApp());
						}
					});
				}
			}).start();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	/*
	 * 为底部导航栏留出内边距
	 */
	public void windowInsetsCompat(final View view) {
		ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				// Only the bottom inset becomes padding, keeping content clear of the navigation
				// bar; the insets are passed on unconsumed.
				view.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
				return insets;
			}
		});

	}

}
