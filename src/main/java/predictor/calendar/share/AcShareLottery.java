/*
 * Shows a popup that animates in over a dimmed background, lets the user share an image, and after
 * a successful share offers a prize draw tied to a phone number. The image arrives through the
 * static srcBitmap, which the caller must set before launch and which onDestroy clears. Three
 * panels (share, draw, finished) occupy one area, and show() keeps exactly one of them visible. A
 * share that returns RESULT_OK reveals the draw panel. The draw runs on a worker thread and posts
 * its outcome to a main-looper Handler. The phone number and the feature switch are kept in the
 * "shareLottery" preferences.
 */
package predictor.calendar.share;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.AcWebView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.IOUtils;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.utilies.Internet;

public class AcShareLottery extends BaseActivity {

	private FrameLayout fl_share, fl_lottery, fl_lottery_finish;
	private ImageView iv_share, iv_lottery, iv_close;
	private View background;
	private TextView btn_continue;
	private EditText et_phone;
	private LinearLayout ll_startlotto_result, ll_rule;
	/**
	 * Static hand-off slot for the image to share; if it is null when onCreate runs, the activity
	 * closes at once.
	 */
	public static Bitmap srcBitmap;
	public Bitmap bitmap;
	/**
	 * Matched in onActivityResult so that only the share dialog's result can reveal the draw
	 * panel.
	 */
	private final int requestCode_share = 1111;
	private View all;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_share_lottery);
		overridePendingTransition(0, 0);
		if (srcBitmap == null) {
			this.finish();
			return;
		}
		// Keeps its own reference to the same Bitmap object, so later clicks do not read the
		// static field.
		bitmap = srcBitmap;

		iv_close = (ImageView) findViewById(R.id.iv_close);
		iv_close.setOnClickListener(onClickListener);
		background = findViewById(R.id.background);
		background.setOnClickListener(onClickListener);
		ll_rule = (LinearLayout) findViewById(R.id.ll_rule);
		ll_rule.setOnClickListener(onClickListener);
		fl_share = (FrameLayout) findViewById(R.id.fl_share);
		fl_lottery = (FrameLayout) findViewById(R.id.fl_lottery);
		fl_lottery_finish = (FrameLayout) findViewById(R.id.fl_lottery_finish);
		// The activity always opens on the share panel; the draw panel appears only after a
		// confirmed share.
		show(fl_share);

		iv_share = (ImageView) findViewById(R.id.iv_share);
		iv_share.setOnClickListener(onClickListener);

		et_phone = (EditText) findViewById(R.id.et_phone);
		setUserPhone();

		iv_lottery = (ImageView) findViewById(R.id.iv_lottery);
		iv_lottery.setOnClickListener(onClickListener);
		btn_continue = (TextView) findViewById(R.id.btn_continue);
		btn_continue.setOnClickListener(onClickListener);

		ll_startlotto_result = (LinearLayout) findViewById(R.id.ll_startlotto_result);
		ll_startlotto_result.setOnClickListener(onClickListener);
		all = findViewById(R.id.all);
		// Enter animation: the content scales from 0.75 to 1 while both views fade in from 0 to 1.
		setAnim(true, null);

	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.background:
			case R.id.iv_close:// 关闭

				// Disabling the tapped view stops a second tap from starting another exit
				// animation during the 200 ms fade; finish() runs only when that animation ends.
				v.setEnabled(false);
				setAnim(false, new Runnable() {

					@Override
					public void run() {
						finish();

					}
				});
				break;
			case R.id.ll_rule:// 规则
			case R.id.ll_startlotto_result:// 中奖结果
				// 浏览器打开网页，附带当前时间
				AcWebView.open(AcShareLottery.this, "http://203.0.113.10:8015/?date=" + System.currentTimeMillis());
				break;
			case R.id.iv_share:// 分享
				Intent intent = new Intent("action_image");
				intent.setClass(AcShareLottery.this, AcShareDialog.class);
				// The dialog reads the image from its own static field, so it has to be set before
				// startActivityForResult.
				AcShareDialog.srcBitmap = bitmap;
				intent.putExtra("intent_text", "");
				intent.putExtra("intent_title", "");
				startActivityForResult(intent, requestCode_share);
				break;
			case R.id.iv_lottery:// 开始抽奖
				lottery();
				break;
			case R.id.btn_continue:// 继续分享
				show(fl_share);
				break;
			default:
				break;
			}
		}
	};

	// 保存分享抽奖的开关状态
	public static void IsOpen(Context context, boolean bool) {
		SharedPreferences.Editor editor = context.getSharedPreferences("shareLottery", MODE_PRIVATE).edit();
		editor.putBoolean("isOpen", bool);
		editor.commit();
	}

	public static boolean IsOpen(Context context) {
		SharedPreferences setting = context.getSharedPreferences("shareLottery", MODE_PRIVATE);
		// Reads false when the flag has never been written.
		return setting.getBoolean("isOpen", false);
	}

	/**
	 * Fetches the switch off the UI thread. The result is true only if the body is exactly "1",
	 * with no trimming, so "1\n" gives false. Any exception, such as a failed download, also
	 * stores false and so turns the feature off.
	 */
	public static void initLotteryState(final Context context) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				boolean result = false;
				try {
					byte[] data = IOUtils.getWebFile("http://203.0.113.10:8015/stuer.js");
					// Decodes with the platform default charset.
					String open = new String(data);
					result = "1".equals(open);
				} catch (Exception e) {
				}
				IsOpen(context, result);

			}
		}).start();
	}

	private void setUserPhone() {
		// Pre-fills the field with the number saved by the last draw attempt; null or empty leaves
		// the field as laid out.
		String phone = getPhone(this);
		if (phone != null && phone.length() > 0) {
			et_phone.setText(phone);
		}
	}

	/**
	 * 保存电话码
	 * 
	 * @param context
	 */
	private static void setPhone(Context context, String number) {
		SharedPreferences sp = context.getSharedPreferences("shareLottery", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("phone", number);
		editor.commit();
	}

	private static String getPhone(Context context) {
		SharedPreferences sp = context.getSharedPreferences("shareLottery", MODE_PRIVATE);
		return sp.getString("phone", null);
	}

	private static final String file = "shareLottery";

	@Override
	protected void onDestroy() {
		super.onDestroy();
		srcBitmap = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Hides all three panels first, so callers pass one of them and never end up with two visible.
	 */
	private void show(View layout) {
		fl_share.setVisibility(View.GONE);
		fl_lottery.setVisibility(View.GONE);
		fl_lottery_finish.setVisibility(View.GONE);
		layout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled share or any other result leaves the current panel unchanged.
		if (requestCode == requestCode_share && resultCode == RESULT_OK)
			show(fl_lottery);
	}

	private void lottery() {

		// getText().toString() does not return null here, so only the emptiness check matters; any
		// non-empty text is accepted as a phone number.
		final String phone = et_phone.getText().toString();
		if (phone != null && phone.length() > 0) {

			// Saved before the network and login checks, so the number persists even when the draw
			// is not started.
			setPhone(this, phone);

			if (!NetworkDetectorUtil.isNetworkConnected(this)) {
				Toast.makeText(this, MyUtil.TranslateChar("网络连接失败", this), Toast.LENGTH_SHORT).show();
				return;
			}

			if (!UserLocal.IsLogin(this)) {
				Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				// The login screen is addressed by package and class name in another app package.
				intent.setClassName("predictor.buddha", "predictor.buddha.AcUserLogin");
				startActivity(intent);
				return;
			}

			final ProgressDialog dialog = ProgressDialog.show(AcShareLottery.this, null,
					MyUtil.TranslateChar("正在抽奖...", this));
			// Cancelling only dismisses the dialog; the worker thread keeps running and its
			// Handler still shows the result.
			dialog.setCancelable(true);
			new Thread(new Runnable() {
				// 处理抽奖结果
				private Handler handler = new Handler(getMainLooper()) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						// 隐藏
						if (dialog != null)
							dialog.dismiss();
						switch (msg.what) {
						case 0:// 抽奖失败
							Toast.makeText(AcShareLottery.this, MyUtil.TranslateChar("抽奖失败", AcShareLottery.this), Toast.LENGTH_SHORT).show();
							break;
						case 1:// 成功
							try {
								// MediaPlayer.create can return null; the resulting exception is
								// swallowed, so a sound failure never prevents showing the
								// finished panel.
								MediaPlayer player = MediaPlayer.create(AcShareLottery.this, R.raw.cashrecivedrevised);
								player.setLooping(false);
								player.setVolume(1.0f, 1.0f);
								player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
									@Override
									public void onCompletion(MediaPlayer mp) {
										mp.release();
									}
								});
								player.start();
							} catch (Exception e) {
							}
							show(fl_lottery_finish);
							break;
						default:
							break;
						}
					}
				};

				public void run() {

					try {
						final int STATE_YES = 1;// 成功
						final int STATE_NO = 0;// 失败

						// 保存手机到用户信息中去
						UserInfo userInfo = UserLocal.ReadUser(AcShareLottery.this);
						// The profile is sent to the server and rewritten locally only when the
						// entered number differs from the stored one.
						if (!phone.equals(userInfo.Mobile)) {
							userInfo.Mobile = phone;
							UserUtils.ModifyUser(null, userInfo, AcShareLottery.this);
							UserLocal.WriteUser(userInfo, AcShareLottery.this);
						}
						// 拼接抽奖接口地址
						final String apiName = "ShareLottery";
						// The user name is URL-encoded as UTF-8 before it is appended to the query
						// string.
						final StringBuffer apiPath = new StringBuffer().append("http://api.example:2048/WebXmlSources/").append(apiName).append(".aspx?User=")
								.append(URLEncoder.encode(userInfo.User, "UTF-8"));
						// 网络请求，抽奖
						String result = Internet.GetStringFromServer(apiPath.toString(), AcShareLottery.this);
						// The trimmed reply must parse as an integer: "1" means success and any
						// other number means failure. A null or non-numeric reply throws, and the
						// catch below posts 0.
						if (Integer.parseInt(result.trim()) == 1)// 抽奖成功
							handler.sendEmptyMessage(STATE_YES);
						else
							handler.sendEmptyMessage(STATE_NO);

					} catch (Exception e) {
						handler.sendEmptyMessage(0);
					}
				}
			}).start();

		} else
			Toast.makeText(AcShareLottery.this,
					MyUtil.TranslateChar("请输入正确的联系电话", AcShareLottery.this), Toast.LENGTH_LONG).show();
	}

	/**
	 * With show true, the content scales from 0.75 to 1 and fades from 0 to 1; with false, it runs
	 * the reverse. Each animation lasts 200 ms. setFillAfter keeps the final state, so the views
	 * stay hidden until finish() runs. The background gets only the fade, while 'all' gets the
	 * scale and the fade together.
	 */
	private void setAnim(boolean show, final Runnable onFinished) {
		AnimationSet animationSetEnter = new AnimationSet(false);
		float start = 1;
		float end = 0.75f;
		float from = 1.0f;
		float to = 0.0f;
		if (show) {
			start = 0.75f;
			end = 1.0f;
			from = 0.0f;
			to = 1.0f;
		}
		// 缩放动画
		ScaleAnimation scaleAnimation = new ScaleAnimation(start, end, start, end, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setInterpolator(new DecelerateInterpolator());
		scaleAnimation.setDuration(200);
		scaleAnimation.setFillAfter(true);
		animationSetEnter.addAnimation(scaleAnimation);

		AlphaAnimation alphaAnimationIn = new AlphaAnimation(from, to);
		alphaAnimationIn.setInterpolator(new DecelerateInterpolator());
		alphaAnimationIn.setDuration(200);
		alphaAnimationIn.setFillAfter(true);
		animationSetEnter.addAnimation(alphaAnimationIn);
		background.startAnimation(alphaAnimationIn);
		all.startAnimation(animationSetEnter);
		animationSetEnter.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// The callback runs when the combined set ends; for the exit animation this is
				// what calls finish().
				if (onFinished != null) {
					onFinished.run();
				}
			}
		});

	}

	@Override
	public void finish() {
		super.finish();
		// Cancels the exit transition, matching the zero transition set in onCreate.
		overridePendingTransition(0, 0);
	}
}
