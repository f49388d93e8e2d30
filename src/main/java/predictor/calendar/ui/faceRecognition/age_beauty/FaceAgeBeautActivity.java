/*
 * Runs a face age or face beauty test on one photo, where the intent extra "isage" picks the mode.
 * The photo comes from the camera or the gallery and is saved to one fixed file. Pressing start
 * shows a payment chooser. On return, onResume sends RECHARGE_OK, which uploads that file on a
 * worker thread while the handler drives a fake progress loop in 500 ms ticks. The parsed
 * MeasureBean then unlocks a result screen, and touching a face box on the preview zooms into that
 * face. Handler messages carry every result back, and the button text records which stage the
 * screen is in.
 */
package predictor.calendar.ui.faceRecognition.age_beauty;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.pay.StateCodeUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.myview.FaceLineView;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;
import predictor.calendar.ui.faceRecognition.myview.MyScrollView;
import predictor.calendar.ui.faceRecognition.utils.AnimUtils;
import predictor.calendar.ui.faceRecognition.utils.DataUtils;
import predictor.calendar.ui.faceRecognition.utils.FaceAgeBeautyUtils;
import predictor.calendar.ui.faceRecognition.utils.FileUtils;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.utilies.Translation;

/**
 * The start button is the only state machine here: its text starts with face_jiance before a test
 * and with face_check_result after one, and onClick branches on that prefix.
 */
public class FaceAgeBeautActivity extends BaseActivity implements OnClickListener {
	/**
	 * Message codes for MyHandler; FACE_AGE_TEST carries the progress tick as a string and
	 * FACE_AGE_BIG carries the tapped face index as a string.
	 */
	private static final int FACE_AGE_FINISH = 259;
	private static final int FACE_AGE_TEST = 257;
	private static final int FACE_AGE_ERROR = 258;
	private static final int FACE_AGE_BIG = 260;
    private static final String SKU_AGE = "face_age";
    private static final String SKU_BEAUTY = "face_compare";
	/**
	 * Handler codes for the payment outcome; RECHARGE_OK starts the test, RECHARGE_FAIL only shows
	 * a toast.
	 */
	private static final int RECHARGE_OK = 2;
	private static final int RECHARGE_FAIL = 3;
	private RelativeLayout photo_bg_layout;
	private TextView get_photo;
	private TextView get_camera;
	private TextView remind_tv;
	private FrameLayout remind_lay;
	private ImageView face_a_b_img;
	private TextView progress_tv;
	private FaceLineView face_result_progress;
	private TextView screat;
	private ImageView scan_red;
	private ImageView scan_blue;
	private FrameLayout anim_frame;
	private ImageView face_anim2;
	private ImageView face_anim3;
	private ImageView face_anim4;
	private MyPositiveButton startBtn;
	private MeasureBean measureBean;
	private MyHandler mHandler;
	/**
	 * True for the age test, false for the beauty test; it also picks the upload URL, the bean
	 * type (4 or 3) and the price shown in the chooser.
	 */
	private boolean isAge = true;
	private MyScrollView scroll;
	private boolean isRuning = true;
	/**
	 * True until a photo has been loaded successfully; the start button refuses to run while it is
	 * set, and VisiableView sets it back.
	 */
	private boolean is_img_null = true;
	/**
	 * True while the preview shows a single zoomed face, so the next touch restores the full
	 * marked photo instead of hit-testing again.
	 */
	private boolean isBigImg = false;
	private ImageView frameView;
	private FrameLayout trans_bmp;
	/**
	 * Displayed size of the preview, captured on the first hit test and reused when the full image
	 * is redrawn after a zoom.
	 */
	private int imgWidth = 0;
	private int imgHeight = 0;

	private TitleBarView titleBarView; //标题栏对象

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.face_age_main_view);
		isAge = getIntent().getBooleanExtra("isage", true);
		mHandler = new MyHandler(this);
		// initTitle must run before initUI, because refreshUI inside initUI sets the beauty title
		// on titleBarView.
		initTitle();
		initUI();
		initData();
		onTouchListener();
	}
	

	// 标题栏
	private void initTitle() {
		titleBarView = getTitleBar();
		titleBarView.setTitle(R.drawable.nav_title_age);
		titleBarView.addRightButton(titleBarView.getShareButton());
	}


	private String getStringRes(int res_id) {
		return getResources().getString(res_id);
	}

	private String getTrStr(String s) {
		return MyUtil.TranslateChar(s, this);
	}

	/**
	 * Binds all views, starts the idle face animation and wires the three clickable views to
	 * onClick.
	 */
	private void initUI() {
		photo_bg_layout = (RelativeLayout) findViewById(R.id.photo_bg_layout);
		scroll = (MyScrollView) findViewById(R.id.scroll);
		get_photo = (TextView) findViewById(R.id.get_photo);
		get_camera = (TextView) findViewById(R.id.get_camera);
		remind_tv = (TextView) findViewById(R.id.remind_tv);
		remind_lay = (FrameLayout) findViewById(R.id.remind_lay);
		face_a_b_img = (ImageView) findViewById(R.id.face_a_b_img);
		progress_tv = (TextView) findViewById(R.id.progress_tv);
		face_result_progress = (FaceLineView) findViewById(R.id.face_result_progress);
		screat = (TextView) findViewById(R.id.screat);
		scan_red = (ImageView) findViewById(R.id.scan_red);
		scan_blue = (ImageView) findViewById(R.id.scan_blue);
		anim_frame = (FrameLayout) findViewById(R.id.anim_frame);
		face_anim2 = (ImageView) findViewById(R.id.face_anim2);
		face_anim3 = (ImageView) findViewById(R.id.face_anim3);
		face_anim4 = (ImageView) findViewById(R.id.face_anim4);
		startBtn = (MyPositiveButton) findViewById(R.id.startBtn);
		trans_bmp = (FrameLayout) findViewById(R.id.trans_bmp);
		AnimUtils.getInstance(this).StartAnim(face_anim2, face_anim3, face_anim4);
		startBtn.setText(getResources().getString(R.string.face_jiance));
		// The result line is drawn full at start; startScreat sets it to zero when a test begins.
		face_result_progress.updateLineProgress(100);
		refreshUI();
		startBtn.setOnClickListener(this);
		get_camera.setOnClickListener(this);
		get_photo.setOnClickListener(this);

	}


	private void initData() {}

	// 背景UI
	private void refreshUI() {
		// Only the beauty mode swaps backgrounds, prompt and title; the age mode keeps what the
		// layout defines.
		if (!isAge) {
			photo_bg_layout.setBackgroundResource(R.drawable.face_img_frame_1);
			remind_lay.setBackgroundResource(R.drawable.face_img_frame_6);
			scroll.setBackgroundResource(R.drawable.face_bg_1);
			remind_tv.setText(getStringRes(R.string.face_beauty_title));
			titleBarView.setTitle(R.drawable.nav_title_yanzhi);
		}

	}

	/**
	 * Switches from photo picking to the running-test look: pick and start buttons hidden,
	 * progress text and line shown.
	 */
	private void GoneFinish() {
		get_camera.setVisibility(View.GONE);
		get_photo.setVisibility(View.GONE);
		progress_tv.setVisibility(View.VISIBLE);
		face_result_progress.setVisibility(View.VISIBLE);

		startBtn.setVisibility(View.GONE);
	}

	/**
	 * Resets the screen to the picking state after an error: the photo and bean are cleared, the
	 * button goes back to face_jiance, and the progress loop is stopped so no late tick can finish
	 * a cancelled test.
	 */
	private void VisiableView() {
		get_camera.setVisibility(View.VISIBLE);
		get_photo.setVisibility(View.VISIBLE);
		progress_tv.setVisibility(View.GONE);
		face_result_progress.setVisibility(View.GONE);

		startBtn.setVisibility(View.VISIBLE);
		face_a_b_img.setImageDrawable(null);
		is_img_null = true;
		startBtn.setText(getResources().getString(R.string.face_jiance));
		anim_frame.setVisibility(View.VISIBLE);
		screat.setVisibility(View.GONE);
		measureBean = null;
		scroll.setValue(true);
		removeJianceRun();
	}

	/**
	 * Tick counter for TestPro, stepped by 10 up to 200 and reset to 0 at the end or by
	 * removeJianceRun.
	 */
	private int testProID = 0;
	/**
	 * One progress tick: it only posts the current count; MyHandler decides whether to schedule
	 * the next tick 500 ms later, so at most 20 ticks (10 s) pass before the count reaches 200.
	 */
	Runnable TestPro = new Runnable() {
		@Override
		public void run() {
			testProID += 10;
			if (testProID <= 200) {
				mHandler.obtainMessage(FACE_AGE_TEST, "" + testProID).sendToTarget();
			}
			// At 200 the counter resets so a later test starts from 10 again; the handler answers
			// the tick of 200 with either a finish or an error, so no further tick is posted.
			if (testProID == 200) {
				mHandler.removeCallbacks(TestPro);
				testProID = 0;
			}
		}
	};

	/**
	 * Called once a bean with at least one face is present: scrolling and the start button come
	 * back, the button text flips to face_check_result, and the saved photo is shown with the face
	 * points drawn on it.
	 */
	private void TestFinish() {
		scroll.setValue(true);
		AnimUtils.getInstance(this).StopScanAnim(scan_red, scan_blue);
		startBtn.setVisibility(View.VISIBLE);
		screat.setVisibility(View.GONE);

		startBtn.setText(getResources().getString(R.string.face_check_result));
		showBmp(ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(), measureBean,
				IDUtils.getInstance().getFilePath(this) + IDClass.FaceAgeBeautyImg, true), 1500, 1500);
	}

	private boolean isImgNull() {
		return is_img_null;
	}

	private boolean isNetOk() {
		// A network type of 0 means no connection.
		return NetworkDetectorUtil.getNetworkType(this) != 0;
	}

	@Override
	public void onClick(View v) {
		// Camera and gallery both need storage (getSD); the camera writes straight into the fixed
		// photo file, and the result arrives in onActivityResult under 4097 or 4098.
		int id = v.getId();
		if (id == R.id.get_camera) {
			if (!IDUtils.getInstance().getSD()) {
				ShowToas(R.string.face_nosd);
				return;
			}
			Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The file is created first so its FileProvider URI can be handed to the camera as the
			// output target.
			File fh = FileUtils.getInstance(this).CreateFile(IDUtils.getInstance().getFilePath(this),
					IDClass.FaceAgeBeautyImg);
				Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", fh);
			openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			startActivityForResult(openCameraIntent, 4097);
		} else if (id == R.id.get_photo) {
			if (!IDUtils.getInstance().getSD()) {
				ShowToas(R.string.face_nosd);
				return;
			}
			Intent openphotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(openphotoIntent, 4098);
		} else if (id == R.id.startBtn) {
			// Start is ignored with a toast until a photo is loaded and the network is up.
			if (isImgNull()) {
				ShowToas(R.string.face_warn_img);
				return;
			}
			if (!isNetOk()) {
				ShowToas(R.string.no_net);
				return;
			}
			// Before a test the button only opens the payment chooser; the test itself starts
			// later from onResume once payment reports success.
			if (isTvTest()) {
				if (isAge) {
                    initPopWindow(1,10, "年龄照妖镜", 10,"");
                    // initPopWindow has just built a new dialog, which is not showing yet, so this
                    // branch shows it.
                    if (payStylePop.isShowing()){
                        payStylePop.dismiss();
                    }else {
                        payStylePop.show();
                    }
				} else {
                    initPopWindow(1,28,"颜值比一比",28,"");
                    if (payStylePop.isShowing()){
                        payStylePop.dismiss();
                    }else {
                        payStylePop.show();
                    }
				}
			}

			// After a test, one detected face opens the single-person result screen and any other
			// count opens the multi-person one; the bean and the mode travel in the intent.
			if (isTvResult()&&isPaySuccess) {
				int num = measureBean.getRows().getFace_num();
				Intent intent = new Intent();
				intent.putExtra("bean", measureBean);
				if (num == 1) {
					intent.setClass(FaceAgeBeautActivity.this, FaceABOnePerson.class);
					intent.putExtra("isage", isAge);
				} else {
					intent.setClass(FaceAgeBeautActivity.this, FaceABMorePerson.class);
					intent.putExtra("isage", isAge);
				}
				startActivity(intent);
			}
		}
	}

	/**
	 * Stage checks by text prefix, so changing either string resource changes which branch onClick
	 * takes.
	 */
	private boolean isTvTest() {
		return startBtn.getText().startsWith(getStringRes(R.string.face_jiance));
	}

	private boolean isTvResult() {
		return startBtn.getText().startsWith(getStringRes(R.string.face_check_result));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled pickers or cameras are ignored; 4098 is the gallery pick and 4097 the camera
		// shot.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 4098:
				if (data != null) {
					anim_frame.setVisibility(View.GONE);
					Uri originalUri = data.getData();
					String[] filePathColumn = { MediaStore.Images.Media.DATA };
					Cursor cursor = getContentResolver().query(originalUri, filePathColumn, null, null, null);
					if (cursor != null) {
						cursor.moveToFirst();
						cursor.close();
					}
					try {
						Options propertyOpts;
						// The content stream is opened twice because reading the bitmap options
						// consumes the first stream; the second decode then uses those options.
						try (InputStream optsIn = getContentResolver().openInputStream(originalUri)) {
							propertyOpts = ImageUtils.getInstance().getBitmapOptions(optsIn, true);
						}
						Bitmap bmpFac;
						try (InputStream bmpIn = getContentResolver().openInputStream(originalUri)) {
							bmpFac = BitmapFactory.decodeStream(bmpIn, null, propertyOpts);
						}
						// Rotates the bitmap using the real file path of the picked image, then
						// shows it, marks a photo as present and saves a compressed copy to the
						// fixed photo file that the upload reads.
						bmpFac = FaceAgeBeautyUtils.getInstance().getDegreeBit(getApplicationContext(), bmpFac, FileUtils.getInstance(FaceAgeBeautActivity.this).getRealFilePath(originalUri));
						showBmp(ImageUtils.getInstance().Bitmap2Bytes(bmpFac), 1500, 1500);
						is_img_null = false;
						ImageUtils.getInstance().compressBmpToFile(getApplicationContext(), bmpFac, 4);
						// The bitmap is recycled only after showBmp has turned it into bytes and
						// compressBmpToFile has written it.
						bmpFac.recycle();
						bmpFac = null;
					} catch (Exception e) {
						e.printStackTrace();
						anim_frame.setVisibility(View.VISIBLE);
						ShowToas(R.string.face_warn_img);
					}
				}
				break;
			case 4097:
				anim_frame.setVisibility(View.GONE);
				try {
					Options propertyOpts;
					// Same two-stream decode as the gallery case, but read from the fixed file the
					// camera wrote into.
					try (InputStream optsIn = new FileInputStream(new File(IDUtils.getInstance().getFilePath(this) + IDClass.FaceAgeBeautyImg))) {
						propertyOpts = ImageUtils.getInstance().getBitmapOptions(optsIn, true);
					}

					Bitmap bmpFac2;
					try (InputStream bmpIn = new FileInputStream(new File(IDUtils.getInstance().getFilePath(this) + IDClass.FaceAgeBeautyImg))) {
						bmpFac2 = BitmapFactory.decodeStream(bmpIn, null, propertyOpts);
					}
					bmpFac2 = FaceAgeBeautyUtils.getInstance().getDegreeBit(getApplicationContext(), bmpFac2, IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceAgeBeautyImg);
					showBmp(ImageUtils.getInstance().Bitmap2Bytes(bmpFac2), 1500, 1500);
					is_img_null = false;
					ImageUtils.getInstance().compressBmpToFile(getApplicationContext(), bmpFac2, 4);
					bmpFac2.recycle();
					bmpFac2 = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}

		}
	}

	private void ShowToas(int str) {
		Toast.makeText(this, getStringRes(str), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Cancels a pending progress tick and resets the counter; without it an old loop would keep
	 * posting FACE_AGE_TEST.
	 */
	private void removeJianceRun() {
		mHandler.removeCallbacks(TestPro);
		testProID = 0;
	}

	/**
	 * 跳转后更新数据
	 */
	@Override
	protected void onResume() {
		super.onResume();


		// Payment flows set AcApp.TestPage to 3 for this screen; both flags are cleared before
		// RECHARGE_OK is sent so a later resume does not start a second test.
		if (AcApp.TestPage == 3 && AcApp.isTestOk) {
			AcApp.TestPage = -1;
			AcApp.isTestOk = false;
			Message msg1 = Message.obtain();
			msg1.what = RECHARGE_OK;
			msg1.obj = "";
			mHandler.sendMessage(msg1);
		}
	}


	/**
	 * Entry point for a paid test, reached through RECHARGE_OK.
	 */
	public void MoneyTime() {
		startTest();
	}


	private void StartGetData() {
		// Uploads the saved photo as the form field img1 to the age or beauty URL.
		HashMap<String, File> fileParms = new HashMap<String, File>();
		File file1 = new File(IDUtils.getInstance().getFilePath(this) + IDClass.FaceAgeBeautyImg);
		fileParms.put("img1", file1);
		String url = isAge ? IDUtils.getInstance().getMd5Url_Age(getApplicationContext()) : IDUtils.getInstance().getMd5Url_Beauty(getApplicationContext());
		OkHttpUtils.postForm(url, fileParms, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				String response_data = response.body().string();
				// An empty body is sent as FACE_AGE_ERROR with an empty string, which fails to
				// parse and so shows error 2 (no face); any other body goes to FACE_AGE_FINISH to
				// be parsed into the bean.
				if (response_data == null || response_data.equalsIgnoreCase("")) {
					mHandler.obtainMessage(FACE_AGE_ERROR, response_data).sendToTarget();
				} else {
					mHandler.obtainMessage(FACE_AGE_FINISH, response_data).sendToTarget();
				}
			}
		});
	}
	/**
	 * Holds the activity weakly so the upload thread does not keep a finished activity alive; if
	 * it has been collected the upload is skipped.
	 */
	private static class MyThread extends Thread {
		WeakReference<FaceAgeBeautActivity> mThreadAcRef;
		public MyThread(FaceAgeBeautActivity mTestAc) {
			mThreadAcRef = new WeakReference<FaceAgeBeautActivity>(mTestAc);
		}
		@Override
		public void run() {
			super.run();
			if (mThreadAcRef == null) {
				return;
			}
			if (mThreadAcRef.get() != null) {
				mThreadAcRef.get().StartGetData();
			}
		}

	}
	/**
	 * Handles every message on the thread that created it in onCreate, so views and measureBean
	 * are only touched there; the activity is weakly held and messages after it is gone are
	 * dropped.
	 */
	static class MyHandler extends Handler {
		private WeakReference<FaceAgeBeautActivity> mOuter;
		public MyHandler(FaceAgeBeautActivity mActivity) {
			mOuter = new WeakReference<FaceAgeBeautActivity>(mActivity);
		}

		@Override
		public void handleMessage(Message msg) {
			final FaceAgeBeautActivity mActivity = mOuter.get();
			if (mActivity == null) {
				return;
			}
			switch (msg.what) {
			case RECHARGE_OK:
				mActivity.MoneyTime();
				break;
			case RECHARGE_FAIL:
				// The status code arrives in arg2; 9000 shows nothing, and other codes show their
				// description, converted to traditional characters when that setting is on.
				int status_code=msg.arg2;
				if (status_code!= 9000) {
					String  result= StateCodeUtils.getDes(status_code);
					if(result != null){
						if (CommonData.isTrandition()) {
							result = Translation.ToTradition(result);
						}
						Toast.makeText(mActivity, result,Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case FACE_AGE_TEST:
				// Random adds 0 to 8 to the displayed progress so the line does not move in even
				// steps.
				int random = new Random().nextInt(9);
				int id = Integer.parseInt((String) msg.obj);
				// Ticks above 100 end the test as soon as a bean exists: zero faces becomes an
				// error with no object (shown as error 2), otherwise the line is set to 100 and
				// TestFinish runs. With no bean, only the tick of 200 (the only one above 190)
				// raises error 3.
				if (id > 100 && mActivity.measureBean != null) {
					if (mActivity.measureBean.getRows().getFace_num() == 0) {
						mActivity.mHandler.obtainMessage(FACE_AGE_ERROR).sendToTarget();
						return;
					}
					mActivity.face_result_progress.setProgress(100);
					mActivity.progress_tv.setText(mActivity.getResources().getString(R.string.face_pro0100));
					mActivity.TestFinish();
				} else if (id > 190 && mActivity.measureBean == null) {
					mActivity.mHandler.obtainMessage(FACE_AGE_ERROR, "" + 3).sendToTarget();
				} else {
					// Every other tick schedules the next one; below 100 the text comes from the
					// string resource face_pro0 plus the tick, for example face_pro030 for 30, and
					// face_pro040_success for 40.
					mActivity.mHandler.postDelayed(mActivity.TestPro, 500);
					if (id < 100) {
						mActivity.face_result_progress.setProgress(Integer.parseInt((String) msg.obj) + random);
						mActivity.progress_tv.setText(mActivity.getResources().getIdentifier("face_pro0" + id + (id == 40 ? "_success" : ""), "string", mActivity.getPackageName()));
					}
				}
				break;
			case FACE_AGE_FINISH:
				String result = (String) msg.obj;
				mActivity.measureBean = DataUtils.getInstance(mActivity.getApplicationContext()).getBeanFromJson(result);
				// The type is 4 for age and 3 for beauty; the bean is only stored here, and the
				// next tick above 100 picks it up.
				mActivity.measureBean.setType(mActivity.isAge ? 4 : 3);
				break;
			case FACE_AGE_ERROR:
				mActivity.VisiableView();
				AnimUtils.getInstance(mActivity).StopScanAnim(mActivity.scan_red, mActivity.scan_blue);
				// err defaults to 2 (no face) when the object is missing or not a number; a 3
				// selects the network warning in getWarrnDialog.
				int err = 2;
				try {
					err = Integer.parseInt((String) msg.obj);
				} catch (Exception e) {}
				mActivity.getWarrnDialog(err);
				break;
			case FACE_AGE_BIG:
				// Builds an overlay for the tapped face index at the preview's current size and
				// stacks it in trans_bmp above the zoomed photo.
				byte[] bytesBig = ImageUtils.getInstance().getTrans_Point_Bmp(mActivity.getApplicationContext(), mActivity.measureBean, Integer.parseInt((String) msg.obj), mActivity.face_a_b_img.getWidth(), mActivity.face_a_b_img.getHeight(), false);
				mActivity.frameView = new ImageView(mActivity);
				mActivity.frameView.setScaleType(ScaleType.FIT_XY);
				// Both sides of the first comparison are the same constant, so the expression is
				// always true.
				mActivity.frameView.setAdjustViewBounds(ScaleType.FIT_CENTER == ScaleType.FIT_CENTER
						|| ScaleType.FIT_CENTER == ScaleType.CENTER_INSIDE);
				mActivity.frameView.setImageBitmap(BitmapFactory.decodeByteArray(bytesBig, 0, bytesBig.length));
				mActivity.trans_bmp.addView(mActivity.frameView);
				DataUtils.getInstance(mActivity.getApplicationContext()).startMedia();
				break;
			}
		}
	}

	/**
	 * A positive width makes Glide resize to width by height; 0 loads the bytes at their own size,
	 * as the zoomed face does.
	 */
	private void showBmp(byte[] bmpBytes, int width, int height) {
		if (isRuning) {
			if (width > 0) {
				Glide.with(this).load(bmpBytes).override(width, height).into(face_a_b_img);
			} else {
				Glide.with(this).load(bmpBytes).into(face_a_b_img);
			}

		}
	}

	private Dialog warnDialog;

	/**
	 * err 2 shows the no-face text and any other value shows the no-face-or-network text.
	 */
	public void getWarrnDialog(int err) {
		String content = err == 2 ? getResources().getString(R.string.warn_no_face) : getResources().getString(R.string.warn_no_face_net);
		// Only one warning can be open; a second error while it shows is dropped.
		if (warnDialog != null) {
			return;
		}
		// The dialog cannot be cancelled, so the positive button is the only way to close it, and
		// that also clears warnDialog for the next error.
		warnDialog = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.warn)).setMessage(content).setCancelable(false).setPositiveButton(getResources().getString(R.string.positive), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				warnDialog = null;
			}
		}).show();

	}
	/**
	 * Starts the 20-second scanning animation on the status text and the red and blue scan lines;
	 * scroll.setValue(false) is undone by TestFinish and VisiableView.
	 */
	private void startScreat() {
		screat.setText("");
		screat.setVisibility(View.VISIBLE);
		face_result_progress.setZero();
		AnimUtils.getInstance(FaceAgeBeautActivity.this).startScreat(screat, progress_tv, startBtn, 20000);
		AnimUtils.getInstance(FaceAgeBeautActivity.this).setBool();
		AnimUtils.getInstance(FaceAgeBeautActivity.this).StartRed(scan_red, scan_blue);
		scroll.setValue(false);
	}

	/**
	 * The order matters: the animation and layout switch first, then the upload thread, then the
	 * first progress tick, which must start after the upload so the bean has time to arrive before
	 * tick 110.
	 */
	private void startTest() {
		startScreat();
		GoneFinish();
		MyThread thread = new MyThread(this);
		thread.start();
		mHandler.post(TestPro);
	}

	private void onTouchListener() {
		face_a_b_img.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only ACTION_DOWN acts, and returning true consumes the whole gesture; with no
				// bean the touch opens the photo source chooser.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (measureBean == null) {
						FaceAgeBeautyUtils.getInstance().showChooseDialog(FaceAgeBeautActivity.this);
					} else {
						// A zoomed view is undone by clearing the overlay and redrawing the full
						// marked photo at the size captured during the hit test.
						if (isBigImg) {
							isBigImg = false;
							try {
								frameView.setImageBitmap(null);
							} catch (Exception e) {}
							DataUtils.getInstance(getApplicationContext()).startMedia();
							showBmp(ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(FaceAgeBeautActivity.this) + IDClass.FaceAgeBeautyImg, true), imgWidth, imgHeight);
						} else {
							int num = measureBean.getRows().getFace_num();
							float mX = event.getRawX();
							float mY = event.getRawY();
							// Raw Y is relative to the screen, so the scroll offset is added to
							// compare it with positions in the scrolled content.
							int y = scroll.getScrollY();
							mY += y;
							try {
								Bitmap bitmap = BitmapFactory.decodeFile(IDUtils.getInstance().getFilePath(FaceAgeBeautActivity.this) + IDClass.FaceAgeBeautyImg);
								float bitmapWidth = bitmap.getWidth();
								float bitmapHeight = bitmap.getHeight();
								if (imgWidth == 0) {
									imgWidth = face_a_b_img.getWidth();
								}
								if (imgHeight == 0) {
									imgHeight = face_a_b_img.getHeight();
								}
								int imgViewW = getWindowManager().getDefaultDisplay().getWidth(); // 屏幕宽度
								// The preview is centred horizontally, so its left edge sits half
								// the spare width in; for example, a 1080 px screen and a 900 px
								// view give 90. The subtraction is integer division, so an odd
								// difference loses half a pixel.
								float lr_num = (imgViewW-imgWidth)/2;
								float margin_top_num =  remind_tv.getHeight()+DisplayUtil.dip2px(FaceAgeBeautActivity.this, 67)+DisplayUtil.getStatusHeight(FaceAgeBeautActivity.this);//上边距，状态栏+ TextView高度
								int margin_bottom_num = DisplayUtil.dip2px(FaceAgeBeautActivity.this, 352);
								// The photo area is 352 dp high, and the view is centred in it
								// vertically, so the top offset is the status bar, the prompt
								// text, 67 dp, and half of what the view leaves free in those 352
								// dp.
								float margin_top_lr_num = (margin_bottom_num-imgHeight)/2;//图片距离TextView 上下边距
								// Scale from photo pixels to view pixels; a 1800 px wide photo
								// shown 900 px wide gives 0.5.
								float PointW = imgWidth / bitmapWidth;
								float PointH = imgHeight / bitmapHeight;
								// face_rect holds four numbers per face: left, top, width and
								// height, so entry i+2 and i+3 are added to the scaled corner. For
								// example, left 400 becomes 400 * 0.5 + 90 = 290 on screen, and a
								// width of 200 makes the right edge 390.
								for (int i = 0; i < num * 4; i += 4) {
									float left_w = measureBean.getRows().getFace_rect().get(i);
									left_w = left_w * PointW;
									left_w += lr_num;
									float top_h = measureBean.getRows().getFace_rect().get(i + 1);
									top_h = top_h * PointH;
									top_h += margin_top_num+margin_top_lr_num;
									float right_w = measureBean.getRows().getFace_rect().get(i + 2) * PointW + left_w;
									float bottom_h = measureBean.getRows().getFace_rect().get(i + 3) * PointH + top_h;
									if (mX > left_w && mX < right_w && mY > top_h && mY < bottom_h) {
										int index = i / 4;
										// The first face whose box contains the touch is zoomed;
										// the same zoom is drawn again for BmpToFile, and the
										// overlay follows 60 ms later through FACE_AGE_BIG.
										showBmp(ImageUtils.getInstance().drawPointBig_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(FaceAgeBeautActivity.this) + IDClass.FaceAgeBeautyImg, i, false), 0, 0);
										isBigImg = true;
										byte[] trans_Point_Bmp = ImageUtils.getInstance().drawPointBig_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(FaceAgeBeautActivity.this) + IDClass.FaceAgeBeautyImg, i, false);
										Bitmap bitmap0 = BitmapFactory.decodeByteArray(trans_Point_Bmp, 0, trans_Point_Bmp.length);
										ImageUtils.getInstance().BmpToFile(FaceAgeBeautActivity.this, bitmap0, 4);
										Message msg = mHandler.obtainMessage();
										msg.obj = index + "";
										msg.what = FACE_AGE_BIG;
										mHandler.sendMessageDelayed(msg, 60);
										break;
									}
								}

							} catch (Exception e1) {
								e1.printStackTrace();
							}

						}
					}
				}
				return true;
			}
		});
	}

    private Dialog payStylePop;

    /**
     * Builds a new chooser dialog each time, 250 dp wide, with both payment rows sharing one
     * payClick that holds this call's price and description.
     */
    private void initPopWindow(int recharge_id,int money,String des,int sum_apple_money,String sku) {
        LayoutInflater mInflater = getLayoutInflater();
        View payStyleView = mInflater.inflate(R.layout.choose_pay_style, null);
        payStylePop = new Dialog(this);
        payStylePop.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payStylePop.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        payStylePop.setContentView(payStyleView, new LinearLayout.LayoutParams(DisplayUtil.dip2px(context, 250), ViewGroup.LayoutParams.WRAP_CONTENT));

        payClick click = new payClick(recharge_id,money,des,sum_apple_money,sku);
        payStyleView.findViewById(R.id.llZfb).setOnClickListener(click);
        payStyleView.findViewById(R.id.llWx).setOnClickListener(click);
    }
    /**
     * Overwritten by each payClick constructor with the sku passed in.
     */
    private String ITEM_SKU = "android.test.purchased";
    private boolean isPaySuccess = true;
    private int money = 0;
    /**
     * Handles a tap on either payment row: it closes the chooser, appends a payment suffix to the
     * description and, for the second row, sets AcApp.TestPage to 3, which is the value onResume
     * checks.
     */
    public class payClick implements OnClickListener{

        private int arechargeID;
        private int arequestMoney;
        private String ades;
        private int asumAppMoney;

        public payClick(int rechargeID,int requestMoney,String des,int sumAppMoney,String sku) {
            this.arechargeID = rechargeID;
            this.arequestMoney = requestMoney;
            this.ades = des;
            this.asumAppMoney = sumAppMoney;
            ITEM_SKU=sku;
        }

        @Override
        public void onClick(View v) {
            payStylePop.dismiss();
            int id = v.getId();
            if (id == R.id.llZfb) {
                ades = ades+"_付款";
                zfbPay();
            } else if (id == R.id.llWx) {
                try {
                    ades = ades+"_付款";
                    AcApp.TestPage=3;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(FaceAgeBeautActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                }
            }
        }

        private void zfbPay() {
        }
    }


    /**
     * Listener form of the start button's chooser code: builds the chooser for its stored
     * arguments and shows it.
     */
    class OnclickOpenPayStyle implements OnClickListener{
        private int rechargeID;
        private int requestMoney;
        private String des;
        private int sumAppMoney;
        private String sku;

        public OnclickOpenPayStyle(int rechargeID,int requestMoney,String des,int sumAppMoney,String sku) {
            this.rechargeID = rechargeID;
            this.requestMoney = requestMoney;
            this.des = des;
            this.sumAppMoney = sumAppMoney;
            this.sku = sku;
        }
        @Override
        public void onClick(View v) {
            initPopWindow(rechargeID,  requestMoney,  des,  sumAppMoney,  sku);
            if (payStylePop.isShowing()){
                payStylePop.dismiss();
            }else {
                payStylePop.show();
            }
        }
    }

}
