/*
 * Runs a temple fortune-slip screen. The user picks a temple, whose god image is shown. The user
 * lights incense, an on/off state kept by PreferenceMarkHistory. The user then shakes the phone or
 * taps the sign button; a draw animation plays with an optional looping sound, and afterwards a
 * random slip for the current temple opens in a dialog. One MyDialog is reused for the temple
 * chooser, the slip poem and the shengbei chooser, and its dismiss handler clears the isShowing
 * flag that blocks overlapping draws. The current temple and the sound switch live in the
 * "file_temple" preferences; the temple is written back in onDestroy.
 */
package predictor.calendar.qiuqian;

import android.app.Activity;
import android.app.Service;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.List;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.qiuqian.PoemView.OnclickJieqianListner;
import predictor.calendar.qiuqian.ShengbeiChooseView.OnChooseBigOrLitterListner;
import predictor.calendar.qiuqian.ShengbeiResultView.OnclickBtnListner;
import predictor.calendar.qiuqian.TempleChooseView.OnItemClickListner;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.util.MyDialog;

public class AcProphecyMain extends BaseActivity implements OnClickListener,
		OnItemClickListner {
	/**
	 * Accelerometer listener is registered in init and again in onResume, and removed in onPause.
	 */
	private SensorManager mSensorManager;
	private Sensor sensor;
	private ShakeDetector detector;
	private ShengbeiChooseView shengbeiChooseView;
	private ShengbeiResultView resultView;
	private MyDialog shengbeiDialog;
	private PoemView poemView;
	private MediaPlayer mediaPlayer;
	private ImageView iv_sound;
	private ImageButton btnSign, btnShengbei, btnHistoryBook, censer;
	private ImageView imgGod;
	private MyDialog dialog;
	private TempleChooseView templesView;
	/**
	 * Current temple code, used to query slips in upper case and saved by WriteTemple.
	 */
	private String temple = "";
	/**
	 * Previous accelerometer sample; starts at zero, but the first event only seeds it, because
	 * lastTime is 0 and the elapsed time is then the full clock value, which makes the computed
	 * speed tiny.
	 */
	private float last_x = 0;
	private float last_y = 0;
	private float last_z = 0;

	/**
	 * Minimum milliseconds between two compared samples; events arriving sooner are ignored
	 * entirely.
	 */
	private final int INTERVAL = 100;// 每两次检测的时间间隔，这个时间间隔需要确保成立！
	/**
	 * At the minimum 100 ms gap, the change vector must have length 30 or more to reach 3000,
	 * since 30 * 10000 / 100 = 3000; at a 200 ms gap it needs 60.
	 */
	private final int MAX_VALUE = 3000;// 手机晃动的力度 值越小越灵敏
	private long lastTime = 0;
	/**
	 * True from the start of praySign until the shared dialog is dismissed, so repeated shakes or
	 * taps start only one draw.
	 */
	private boolean isShowing = false;
	/**
	 * Temple code read from preferences; "none" means nothing was saved yet.
	 */
	private String curGod = "";

	public class ShakeDetector implements SensorEventListener {

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			// 获得x,y,z坐标
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];

			long currentTime = System.currentTimeMillis();
			long timeInterval = currentTime - lastTime;

			// Throttles work to at most one comparison per INTERVAL; lastTime is updated only
			// here, so skipped events never shift the baseline.
			if (timeInterval >= INTERVAL) {
				// 现在的时间变成last时间
				lastTime = currentTime;
				// Length of the change between this and the last sample, scaled by 10000 and
				// divided by elapsed milliseconds, giving a rate of change rather than a raw
				// difference.
				float value = (float) (Math.sqrt((x - last_x) * (x - last_x)
						+ (y - last_y) * (y - last_y) + (z - last_z)
						* (z - last_z))
						* 10000 / timeInterval);

				if (value >= MAX_VALUE) {
					System.out.println("摇到了！");
					// A shake draws only while incense is lit, the same rule as the sign button in
					// onClick.
					if (PreferenceMarkHistory.hasSmoke(AcProphecyMain.this)) {
						praySign();
					} else {
						Toast.makeText(AcProphecyMain.this,
								R.string.prophecy_add_smoke_first2,
								Toast.LENGTH_SHORT).show();
					}
				}
				// Baseline advances only after an accepted interval, so the next comparison spans
				// at least INTERVAL milliseconds.
				last_x = x;
				last_y = y;
				last_z = z;
			}
		}
	};

	/**
	 * Picks one slip uniformly at random from those stored for the current temple; an empty list
	 * makes nextInt throw, and praySign's catch prints it.
	 */
	private void ShowResult() {
		List<MyMarkInfo> list = MarkDatabaseUtil.getMarkInfos(this,
				temple.toUpperCase());
		int random = new Random().nextInt(list.size());
		MyMarkInfo info = list.get(random);

		if (info != null) {
			poemView.setData(info);
			dialog.setContentView(poemView);
			dialog.show();
		}
	}

	/**
	 * Must run before init, which attaches listeners to these views and calls setTemple on imgGod.
	 */
	private void findView() {
		imgGod = (ImageView) findViewById(R.id.imgGod);
		btnSign = (ImageButton) findViewById(R.id.btnSign);
		btnShengbei = (ImageButton) findViewById(R.id.btnShengbei);
		btnHistoryBook = (ImageButton) findViewById(R.id.btnHistoryBook);
		censer = (ImageButton) findViewById(R.id.censer);
	}

	/**
	 * Each fire view gets the fire_gif background, which is cast to AnimationDrawable and started.
	 */
	private void fireanim() {
		ImageView fire_left = (ImageView) findViewById(R.id.fire_left);
		ImageView fire_right = (ImageView) findViewById(R.id.fire_right);

		fire_left.setBackgroundResource(R.drawable.fire_gif);
		fire_right.setBackgroundResource(R.drawable.fire_gif);

		AnimationDrawable animaition = (AnimationDrawable) fire_left
				.getBackground();
		AnimationDrawable animaition1 = (AnimationDrawable) fire_right
				.getBackground();

		animaition.start();
		animaition1.start();
	}

	/**
	 * Hides both fires, the incense and the three smoke images; showSmoke is its exact opposite.
	 */
	private void hideSmoke() {
		ImageView fire_left = (ImageView) findViewById(R.id.fire_left);
		ImageView fire_right = (ImageView) findViewById(R.id.fire_right);

		ImageView imgSmoke1 = (ImageView) findViewById(R.id.imgSmoke1);
		ImageView imgSmoke2 = (ImageView) findViewById(R.id.imgSmoke2);
		ImageView imgSmoke3 = (ImageView) findViewById(R.id.imgSmoke3);

		ImageButton incense = (ImageButton) findViewById(R.id.incense);

		fire_left.setVisibility(View.INVISIBLE);
		fire_right.setVisibility(View.INVISIBLE);

		incense.setVisibility(View.INVISIBLE);

		imgSmoke1.setVisibility(View.INVISIBLE);
		imgSmoke2.setVisibility(View.INVISIBLE);
		imgSmoke3.setVisibility(View.INVISIBLE);

	}

	/**
	 * Wires the sensor, the shared dialog, the shengbei dialogs, the temple chooser and the click
	 * listeners, then loads the saved temple and builds the poem view.
	 */
	private void init() {
		// 获取传感器类型
		mSensorManager = (SensorManager) this
				.getSystemService(Service.SENSOR_SERVICE);
		sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// 注册listener，第三个参数是采样频率
		detector = new ShakeDetector();
		mSensorManager.registerListener(detector, sensor,
				SensorManager.SENSOR_DELAY_GAME);

		dialog = new MyDialog(this);
		// Any content shown in the shared dialog resets the draw state when closed: isShowing goes
		// false and the sign button returns to its still image.
		dialog.setOndismisListner(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				isShowing = false;
				btnSign.setBackgroundResource(R.drawable.sign_1);
			}
		});

		initShengbeiView();

		templesView = new TempleChooseView(this);
		templesView.setItemClickListner(this);

		imgGod.setOnClickListener(this);
		btnSign.setOnClickListener(this);
		btnShengbei.setOnClickListener(this);
		btnHistoryBook.setOnClickListener(this);
		censer.setOnClickListener(this);

		curGod = ReadTemple();
		// On first use no temple is stored, so "yl" is applied and the chooser opens at once.
		if (curGod.equals("none")) {
			setTemple("yl");
			dialog.setContentView(templesView);
			dialog.show();
		} else {
			setTemple(curGod);
		}

		poemView = new PoemView(this);
		// Tapping to interpret a slip opens AcJieqianResult with the slip and the origin "sign",
		// then closes the poem dialog.
		poemView.setOnClickJeiqianListner(new OnclickJieqianListner() {
			@Override
			public void clickJieqian(MyMarkInfo info) {
				Intent intent = new Intent(AcProphecyMain.this,
						AcJieqianResult.class);
				intent.putExtra("markInfo", info);
				intent.putExtra("from", "sign");
				startActivity(intent);
				dialog.dismiss();
			}
		});

	}

	/**
	 * The shengbei chooser appears in the shared dialog; choosing closes it and opens the separate
	 * shengbei dialog with the result view styled big or small.
	 */
	private void initShengbeiView() {
		shengbeiChooseView = new ShengbeiChooseView(this);
		shengbeiDialog = new MyDialog(this);

		resultView = new ShengbeiResultView(this);
		resultView.setOnclickBtnListner(new OnclickBtnListner() {
			@Override
			public void OnclickClose() {
				shengbeiDialog.dismiss();
			}
		});
		shengbeiDialog.setContentView(resultView);

		shengbeiChooseView
				.setOnChooseBigOrLitterListner(new OnChooseBigOrLitterListner() {
					@Override
					public void Onchoose(boolean isBig) {
						if (isBig) {
							resultView.ShowBigStyle();
						} else {
							resultView.ShowLitterStyle();
						}
						dialog.dismiss();
						shengbeiDialog.show();
					}
				});
	}

	/**
	 * Adds a speaker button to the title bar; its image reflects the saved sound setting.
	 */
	private void initTitle() {
		TitleBarView titleBar = getTitleBar();
		iv_sound = titleBar
				.getImageView(
						R.drawable.nav_ic_horn_1, new OnClickListener() {

							@Override
							public void onClick(View arg0) {
								// Flips the stored setting and then reads it back to choose the
								// icon; turning sound off also stops any playing sound.
								WriteVolume(!ReadVolume());

								if (ReadVolume()) {
									iv_sound.setImageResource(R.drawable.nav_ic_horn_1);

								} else {
									iv_sound.setImageResource(R.drawable.nav_ic_horn_0);
									if (mediaPlayer != null) {
										mediaPlayer.stop();
									}
								}
							}
						});
		iv_sound.setImageResource(ReadVolume() ? R.drawable.nav_ic_horn_1
				: R.drawable.nav_ic_horn_0);
		titleBar.addRightButton(iv_sound);
	}

	/**
	 * Maps a temple code to its god image; an unknown code leaves the image unchanged but is still
	 * stored in temple.
	 */
	private void setTemple(String temple) {
		if (temple.equals("gy")) {
			imgGod.setImageResource(R.drawable.qiuqian_god_gy);
		} else if (temple.equals("gg")) {
			imgGod.setImageResource(R.drawable.qiuqian_god_gg);
		} else if (temple.equals("hdx")) {
			imgGod.setImageResource(R.drawable.qiuqian_god_hdx);
		} else if (temple.equals("mz")) {
			imgGod.setImageResource(R.drawable.qiuqian_god_mz);
		} else if (temple.equals("yl")) {
			imgGod.setImageResource(R.drawable.qiuqian_god_yl);
		} else if (temple.equals("zg")) {
			imgGod.setImageResource(R.drawable.qiuqian_god_zg);
		} else if (temple.equals("lz")) {
			imgGod.setImageResource(R.drawable.qiuqian_god_lz);
		} else if (temple.equals("cg")) {
			imgGod.setImageResource(R.drawable.qiuqian_god_cg);
		} else if (temple.equals("kz")) {
			imgGod.setImageResource(R.drawable.qiuqian_god_kz);
		} else if (temple.equals("cs")) {
			imgGod.setImageResource(R.drawable.qiuqian_god_cs);
		} else if (temple.equals("tdg")) {
			imgGod.setImageResource(R.drawable.qiuqian_god_tdg);
		}

		this.temple = temple;
	}

	private void showSmoke() {
		ImageView fire_left = (ImageView) findViewById(R.id.fire_left);
		ImageView fire_right = (ImageView) findViewById(R.id.fire_right);

		ImageView imgSmoke1 = (ImageView) findViewById(R.id.imgSmoke1);
		ImageView imgSmoke2 = (ImageView) findViewById(R.id.imgSmoke2);
		ImageView imgSmoke3 = (ImageView) findViewById(R.id.imgSmoke3);

		ImageButton incense = (ImageButton) findViewById(R.id.incense);

		fire_left.setVisibility(View.VISIBLE);
		fire_right.setVisibility(View.VISIBLE);

		incense.setVisibility(View.VISIBLE);

		imgSmoke1.setVisibility(View.VISIBLE);
		imgSmoke2.setVisibility(View.VISIBLE);
		imgSmoke3.setVisibility(View.VISIBLE);

	}

	/**
	 * Starts the smoke_anim frame animation on all three smoke images, even if they are currently
	 * hidden.
	 */
	private void smokeAnim() {
		ImageView imgSmoke1 = (ImageView) findViewById(R.id.imgSmoke1);
		ImageView imgSmoke2 = (ImageView) findViewById(R.id.imgSmoke2);
		ImageView imgSmoke3 = (ImageView) findViewById(R.id.imgSmoke3);

		imgSmoke1.setBackgroundResource(R.drawable.smoke_anim);
		imgSmoke2.setBackgroundResource(R.drawable.smoke_anim);
		imgSmoke3.setBackgroundResource(R.drawable.smoke_anim);

		AnimationDrawable animaition1 = (AnimationDrawable) imgSmoke1
				.getBackground();
		AnimationDrawable animaition2 = (AnimationDrawable) imgSmoke2
				.getBackground();
		AnimationDrawable animaition3 = (AnimationDrawable) imgSmoke3
				.getBackground();

		animaition1.start();
		animaition2.start();
		animaition3.start();
	}

	public String ReadTemple() {
		SharedPreferences sp = getSharedPreferences("file_temple",
				Activity.MODE_PRIVATE);
		// Returns "none" when no temple has been saved.
		return sp.getString("key_temple", "none");
	}

	public boolean ReadVolume() {
		SharedPreferences sp = getSharedPreferences("file_temple",
				Activity.MODE_PRIVATE);
		// Sound is stored as the strings "on" or "off" and defaults to on.
		String volume = sp.getString("key_volume", "on");

		return volume.equals("on");
	}

	public void WriteTemple() {
		SharedPreferences sp = getSharedPreferences("file_temple",
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("key_temple", temple);
		// commit writes synchronously, so the value is on disk before onDestroy returns.
		editor.commit();
	}

	public void WriteVolume(boolean volume) {
		SharedPreferences sp = getSharedPreferences("file_temple",
				Activity.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("key_volume", volume ? "on" : "off");
		editor.commit();
	}

	@Override
	public void onClick(View arg0) {
		// imgGod opens the temple chooser, btnShengbei and btnSign need lit incense,
		// btnHistoryBook opens the history screen, and censer toggles the incense state.
		switch (arg0.getId()) {
		case R.id.imgGod:
			dialog.setContentView(templesView);
			dialog.show();
			break;
		case R.id.btnShengbei:
			if (PreferenceMarkHistory.hasSmoke(this)) {
				dialog.setContentView(shengbeiChooseView);
				dialog.show();
			} else {
				Toast.makeText(this, R.string.prophecy_add_smoke_first2,
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.btnSign:
			if (PreferenceMarkHistory.hasSmoke(this)) {
				praySign();
			} else {
				Toast.makeText(this, R.string.prophecy_add_smoke_first2,
						Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.btnHistoryBook:
			Intent intent = new Intent(this, AcMarkHistory.class);
			startActivity(intent);

			break;
		case R.id.censer:
			// Toggles incense: the visible state and the stored state change together.
			if (PreferenceMarkHistory.hasSmoke(this)) {
				hideSmoke();
				Toast.makeText(this, R.string.prophecy_pause_pray,
						Toast.LENGTH_SHORT).show();
				PreferenceMarkHistory.hideSmoke(this);
			} else {
				showSmoke();
				Toast.makeText(this, R.string.prophecy_start_pray,
						Toast.LENGTH_SHORT).show();
				PreferenceMarkHistory.addSmoke(this);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_prophecy_main);
		windowInsetsCompat(findViewById(R.id.view_main));

		TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_divination);
		titleBar.addRightButton(titleBar.getShareButton());
		initTitle();
		findView();
		init();

		// Lights incense automatically on entry when it is not already lit.
		if (!PreferenceMarkHistory.hasSmoke(this)) {
			showSmoke();
			PreferenceMarkHistory.addSmoke(this);
		}
		// With the censer disabled, taps on it do not reach the censer case in onClick.
		censer.setEnabled(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Saves the temple last chosen, including a choice made earlier in this session.
		WriteTemple();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Applies the chosen temple, both to the image and to curGod, and closes the chooser.
	 */
	@Override
	public void onItemClick(TempleInfo info) {
		setTemple(info.data);
		curGod = info.data;
		dialog.dismiss();
	}

	@Override
	public void onPause() {
		super.onPause();
		mSensorManager.unregisterListener(detector);
	}

	@Override
	public void onResume() {
		super.onResume();
		mSensorManager.registerListener(detector, sensor,
				SensorManager.SENSOR_DELAY_GAME);
	}

	/**
	 * Runs on both gaining and losing focus; it restarts the fire and smoke animations and then
	 * matches their visibility to the stored incense state.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		fireanim();
		smokeAnim();
		if (PreferenceMarkHistory.hasSmoke(this)) {
			showSmoke();
		} else {
			hideSmoke();
		}
	}

	public void praySign() {
		// Ignores calls while a draw is running or its slip dialog is still open.
		if (isShowing) {
			return;
		}
		isShowing = true;
		btnSign.setBackgroundResource(R.drawable.sign_gif);

		final AnimationDrawable anim = (AnimationDrawable) btnSign
				.getBackground();

		anim.start();
		// Releases any earlier player before creating a new one, so only one player is held.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (ReadVolume()) {
			// The first sound loops for the length of the animation and is stopped in the delayed
			// task.
			mediaPlayer = MediaPlayer.create(this, R.raw.mark_sound_1);
			mediaPlayer.setLooping(true);
			mediaPlayer.start();
		}

		// Sums every frame's duration to get the animation length; for example, 8 frames of 125 ms
		// give 1000 ms.
		int duration = 0;
		for (int i = 0; i < anim.getNumberOfFrames(); i++) {
			duration += anim.getDuration(i);
		}

		// After the animation length, stops the animation and the looping sound, plays the second
		// sound once if sound is on, and shows the slip.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				try {
					anim.stop();
					if (mediaPlayer != null) {
						mediaPlayer.stop();
						mediaPlayer.release();
						mediaPlayer = null;
					}
					if (ReadVolume()) {
						mediaPlayer = MediaPlayer.create(AcProphecyMain.this,
								R.raw.mark_sound_2);
						mediaPlayer.setLooping(false);
						mediaPlayer.start();
					}
					ShowResult();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, duration);
	}
}
