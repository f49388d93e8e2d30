/*
 * Shows weather for the saved city list: a ViewPager with one page per city on top, and day, hour,
 * life, air, feel and sun panels below that changeDataShow fills for the selected city.
 * loadWeatherData builds the pager adapter from WeatherDataUtil.getNowAreas and hands it the
 * shared MyHandler. Pull-down refresh loads data off the main thread or after a delay, then posts
 * a message that MyHandler turns into adapter and panel updates. changeDataShow also measures
 * panel positions after layout, and the scroll callback uses them to start the air and feel
 * needles. With no cities the settings screen opens, and its result decides whether to reload or
 * close.
 */
package predictor.calendar.ui.weather;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import java.util.Date;
import java.util.List;
import java.util.Random;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adapter.WeatherViewpagerAdapter;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.TabFindFragment;
import predictor.calendar.vip.VipStatusLoader;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.fadingactionbar.OnScrollChangedCallback;
import predictor.myview.IndicatorView;
import predictor.myview.WeatherAirView1;
import predictor.myview.WeatherDayView;
import predictor.myview.WeatherFeelView1;
import predictor.myview.WeatherHourView2;
import predictor.myview.WeatherLifeView;
import predictor.myview.WeatherSunView;

/**
 * 天气
 */
public class AcWeather extends BaseActivity implements PullDownScrollView.RefreshListener, View.OnClickListener {

	/**
	 * Request code for the settings screen; onActivityResult reloads only when this code comes
	 * back with result 1.
	 */
	private static final int WeatherSet = 10001;

	private PullDownScrollView mPullDownScrollView;

	private ViewPager vpWeather;

	private WeatherViewpagerAdapter weatherViewpagerAdapter;

	private IndicatorView mIndicatorView;

	private Handler handler;

	/**
	 * Message code for a failed load; MyHandler then redraws the panels with null data, which
	 * hides the life, air and feel panels.
	 */
	public static final int LOAD_FAIL = 4;

	private static final int REFRESH = 2;

	private static final int HAVE_NO_CITY = 3;

	private FrameLayout btnSet;

	private LinearLayout btnLeft;

	private WeatherDayView weatherDayView;

	private WeatherHourView2 weatherHourView;

	private WeatherLifeView weatherLifeView;

	private WeatherAirView1 weatherAirView;

	private WeatherFeelView1 weatherFeelView;

	private WeatherSunView weatherSunView;

	private ObservableScrollView sv_main;

	/**
	 * Height of the scroll view, measured after layout in changeDataShow and read by
	 * scrollChangedCallback.
	 */
	private int screenHeight;

	/**
	 * Top of the air panel inside the scroll content, measured after layout; until the first
	 * measurement it stays 0.
	 */
	private int airDistance;

	private int feelDistance;

	private TextView tvAir;

	private TextView tvFeel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Content transitions must be requested before setContentView, or the fade transitions
		// below are not applied.
		getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
		getWindow().setExitTransition(new Fade());
		getWindow().setEnterTransition(new Fade());
		setContentView(R.layout.ac_weather);
		System.gc();

		findView();

		initView();

		// Only a non-null "from" extra other than "wid" (compared ignoring case) flags
		// TabFindFragment to reload weather; a missing extra leaves the flag alone.
		if (getIntent().getStringExtra("from") != null
				&& !getIntent().getStringExtra("from").equalsIgnoreCase("wid")) {
			TabFindFragment.refreshWeather = true;
		}

		// Set up front so the caller gets RESULT_OK however this screen is later closed.
		setResult(RESULT_OK);

		if(!VipStatusLoader.instance().isVip()){
			loadGoogleAd();
		}

	}

	private void loadGoogleAd() {
		// NOOP
	}

	private void findView() {
		mPullDownScrollView = (PullDownScrollView) findViewById(R.id.refresh_root);
		vpWeather = (ViewPager) findViewById(R.id.vpWeather);
		mIndicatorView = (IndicatorView) findViewById(R.id.id_indicator);
		weatherDayView = (WeatherDayView) findViewById(R.id.weatherDayView);
		weatherHourView = (WeatherHourView2) findViewById(R.id.weatherHourView);
		weatherLifeView = (WeatherLifeView) findViewById(R.id.weatherLifeView);
		weatherAirView = (WeatherAirView1) findViewById(R.id.weatherAirView);
		weatherFeelView = (WeatherFeelView1) findViewById(R.id.weatherFeelView);
		weatherSunView = (WeatherSunView) findViewById(R.id.weatherSunView);
		tvAir = (TextView) findViewById(R.id.tvAir);
		tvFeel = (TextView) findViewById(R.id.tvFeel);
		sv_main = (ObservableScrollView) findViewById(R.id.sv_main);
		sv_main.setOnScrollChangedCallback(scrollChangedCallback);

	}

	/**
	 * Picks the refresh path: true fetches from the network on the app pool, false reads through
	 * getWeatherByCity after a random delay.
	 */
	private boolean isRealyRefresh = true;

	private void initView() {
		handler = new MyHandler();
		mPullDownScrollView.setRefreshListener(this);

		PullDownElasticImp pullDownView = new PullDownElasticImp(this);
		mPullDownScrollView.setPullDownElastic(pullDownView);

		btnSet = (FrameLayout) findViewById(R.id.btnSet);
		btnSet.setOnClickListener(this);

		btnLeft = (LinearLayout) findViewById(R.id.btnLeft);
		btnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Loads on first show; an empty or null city list ends in HAVE_NO_CITY, which opens the
		// settings screen.
		loadWeatherData(WeatherDataUtil.getNowAreas(this));
	}

	private void loadWeatherData(List<MyCity> citys) {
		if (citys != null && citys.size() > 0) {
			// An offscreen limit equal to the city count keeps every city page alive while
			// swiping; e.g. 3 cities keep 3 pages on each side.
			vpWeather.setOffscreenPageLimit(citys.size());
			// The adapter reads the city list again through getNowAreas; the argument only decides
			// whether there is anything to show.
			weatherViewpagerAdapter = new WeatherViewpagerAdapter(this,
					WeatherDataUtil.getNowAreas(this), vpWeather, handler);
			vpWeather.setAdapter(weatherViewpagerAdapter);
			mIndicatorView.setViewPager(vpWeather);
			mIndicatorView
					.setOnPageChangeListener(vpWeatherChangeListner);

			int index = vpWeather.getCurrentItem();
			// Fills the panels for the page shown first, since no page-selected event fires for
			// it.
			weatherViewpagerAdapter.setItemBellowWeatherData(index);
		} else {
			// Sent through the handler rather than clicking directly, so the settings screen opens
			// after the current setup finishes.
			handler.sendEmptyMessage(HAVE_NO_CITY);
		}
	}

	private ViewPager.OnPageChangeListener vpWeatherChangeListner = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(final int position) {
			// A new Handler on the main thread; the 400 ms delay puts off the panel update for the
			// chosen page until after the selection.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					weatherViewpagerAdapter.setItemBellowWeatherData(position);
				}
			}, 400);

		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		List<MyCity> areas = WeatherDataUtil.getNowAreas(this); // 选择天气城市页面跳转回来
		// Result 1 from settings means cities were added or reordered, so the pages are rebuilt;
		// after any other return the screen closes only when no city is left.
		if (requestCode == WeatherSet && resultCode == 1) {
			if (areas != null && areas.size() > 0) {
				loadWeatherData(areas);
			} else { // 当城市列表为空时，关闭AcWeather
				finish();
			}
		} else if (areas == null || areas.size() == 0) {
			finish();
		}
	}

	@Override
	public void onRefresh(PullDownScrollView view) {
		// Both branches end by posting REFRESH with the data or message 0 when it is null, so
		// MyHandler always gets a message that ends the pull-down state.
		if (isRealyRefresh) {
			AcApp app = (AcApp) getApplication();
			// The network fetch runs on the app thread pool; only the handler message returns to
			// the main thread.
			app.getPool().execute(new Runnable() {
				@Override
				public void run() {
					int position = vpWeather.getCurrentItem();
					MyCity city = weatherViewpagerAdapter.getAreaCity(position);
					WeatherData data = WeatherDataUtil.getWeatherByCityOnNet(
							AcWeather.this, city);
					if (data != null) {
						Message msg = new Message();
						msg.obj = data;
						msg.what = REFRESH;
						handler.sendMessage(msg);
					} else {
						handler.sendEmptyMessage(0);
					}
				}
			});
		} else {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					int position = vpWeather.getCurrentItem();
					MyCity city = weatherViewpagerAdapter.getAreaCity(position);
					WeatherData data = WeatherDataUtil.getWeatherByCity(
							AcWeather.this, city);
					if (data != null) {
						Message msg = new Message();
						msg.obj = data;
						msg.what = REFRESH;
						handler.sendMessage(msg);
					} else {
						handler.sendEmptyMessage(0);
					}
				}
			}, new Random().nextInt(1000) + 500);

		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnSet) {
			Intent intent = new Intent(this, AcWeatherSetting.class);
			startActivityForResult(intent, WeatherSet);
		}
	}

	/**
	 * Handles every result on the main thread; super.dispatchMessage runs first, then the switch
	 * on msg.what.
	 */
	public class MyHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 0:
			{
				Toast.makeText(AcWeather.this, "网络连接异常", Toast.LENGTH_SHORT)
						.show();
				int position = vpWeather.getCurrentItem();
				MyCity city = weatherViewpagerAdapter.getAreaCity(position);
				String time = WeatherDataUtil.getLastRefreshTime(
						AcWeather.this, city.weatherId);
				// An empty stored time means no refresh has been saved for this city, so a
				// placeholder label replaces the last refresh time.
				if ("".equals(time)) {
					mPullDownScrollView.finishRefresh("正在刷新");
				} else {
					mPullDownScrollView.finishRefresh("上次刷新时间:" + time);
				}
			}
				break;
			case 1:
			{
				// Message 1 carries its city and data in the Bundle under "city" and "weatherData"
				// instead of msg.obj.
				Bundle bd = msg.getData();
				MyCity city = (MyCity) bd.get("city");
				WeatherData data = (WeatherData) bd.get("weatherData");
				String time = WeatherDataUtil.getLastRefreshTime(
						AcWeather.this, city.weatherId);
				if ("".equals(time)) {
					mPullDownScrollView.finishRefresh("正在刷新");
				} else {
					mPullDownScrollView.finishRefresh("上次刷新时间:" + time);
				}
				changeDataShow(data, city);
			}
				break;
			case REFRESH:
				// Stores the fetched data for the page current at handling time, then saves now as
				// that city's refresh time and shows it in the same format.
				WeatherData data = (WeatherData) msg.obj;
				int position2 = vpWeather.getCurrentItem();
				MyCity city2 = weatherViewpagerAdapter.getAreaCity(position2);
				weatherViewpagerAdapter.setCityWeatherData(position2, city2,
						data);
				weatherViewpagerAdapter.notifyDataSetChanged();
				changeDataShow(data, city2);
				Date date = new Date();
				String dateStr = WeatherData.sdf.format(date);
				WeatherDataUtil.saveRefreshTime(AcWeather.this, date,
						city2.weatherId);
				mPullDownScrollView.finishRefresh("上次刷新时间:" + dateStr);
				break;
			case LOAD_FAIL:
				Toast.makeText(AcWeather.this, R.string.can_not_connect_net,
						Toast.LENGTH_SHORT).show();
				int position3 = vpWeather.getCurrentItem();
				MyCity city3 = weatherViewpagerAdapter.getAreaCity(position3);
				changeDataShow(null, city3);
				break;

			case HAVE_NO_CITY:
				// Simulates a tap on the settings button so the no-city case follows the same
				// startActivityForResult path as a manual tap.
				btnSet.performClick();
				break;
			}
		}
	}

	/**
	 * Each panel is set in its own try block, so an exception in one panel does not stop the
	 * others from updating.
	 */
	private void changeDataShow(WeatherData data, MyCity city) {
		try {
			weatherDayView.setData(data, city);
		} catch (Exception e) {

		}

		try {
			weatherHourView.setData(data, city);
		} catch (Exception e) {

		}

		try {
			// The life panel needs data with suggestion and is hidden when the city's parentName2
			// contains 台湾.
			if (data != null && data.suggestion != null
					&& (!city.parentName2.contains("台湾"))) {
				weatherLifeView.setVisibility(View.VISIBLE);
				weatherLifeView.setData(data, city);
			} else {
				weatherLifeView.setVisibility(View.GONE);
			}

		} catch (Exception e) {

		}

		try {
			if (data != null && data.aqi != null) {
				weatherAirView.setVisibility(View.VISIBLE);
				tvAir.setVisibility(View.VISIBLE);
				weatherAirView.setData(data, city);
			} else {
				tvAir.setVisibility(View.GONE);
				weatherAirView.setVisibility(View.GONE);
			}

		} catch (Exception e) {

		}

		try {

			if (data != null && data.now != null) {
				weatherFeelView.setVisibility(View.VISIBLE);
				tvFeel.setVisibility(View.VISIBLE);
				weatherFeelView.setData(data, city);
			} else {
				weatherFeelView.setVisibility(View.GONE);
				tvFeel.setVisibility(View.GONE);
			}

		} catch (Exception e) {

		}

		try {
			weatherSunView.setData(data, city);
		} catch (Exception e) {

		}

		// Sizes are read in posted runnables because getHeight and getTop only give real values
		// after layout.
		sv_main.post(new Runnable() {
			@Override
			public void run() {
				screenHeight = sv_main.getHeight();
			}
		});
		weatherAirView.post(new Runnable() {
			@Override
			public void run() {
				airDistance = weatherAirView.getTop();
			}
		});

		weatherFeelView.post(new Runnable() {
			@Override
			public void run() {
				feelDistance = weatherFeelView.getTop();
			}

		});
	}

	private OnScrollChangedCallback scrollChangedCallback = new OnScrollChangedCallback() {

		@Override
		public void onScroll(int l, int t) {
			// True once the viewport bottom (t + screenHeight) passes the panel top; e.g.
			// screenHeight 1800 and airDistance 2400 start the needle when t exceeds 600.
			if (t > airDistance - screenHeight) {
				weatherAirView.rotateNeedle();
			}
			if (t > feelDistance - screenHeight) {
				weatherFeelView.rotateNeedle();
			}
		}

	};
}
