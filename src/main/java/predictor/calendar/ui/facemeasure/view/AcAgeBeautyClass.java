/*
 * Shows the result screen of a face age or beauty measurement, picked by the "from" extra, which
 * defaults to beauty. onCreate reads the intent extras, styles the title and colors, then calls
 * setData. setData either shows one face passed in as bytes, text and score, or reads a
 * MeasureBean and shows its single face or a sorted list of faces. For a remote bean the photo is
 * fetched on a worker thread, and MyHandler finishes the work on the main thread, including
 * building the list. Tapping a list row opens this same screen again for that face alone.
 */
package predictor.calendar.ui.facemeasure.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.control.custom.WithScrollViewListView;
import predictor.calendar.ui.facemeasure.model.bean.FaceAge;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.model.bean.faceAgeBean;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.FaceShareUtils;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.calendar.ui.facemeasure.view.adapter.FaceAgeListAdapter;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class AcAgeBeautyClass extends BaseActivity {

	private RelativeLayout ageResultBg;
	private RelativeLayout acFaceMainTitleLayout;
	private ImageView acFaceMainBack;
	private ImageView acFaceMainText;
	private ScrollView scrollView;
	private ImageView ageFaceImg;
	private ImageView ageEllipseBg;
	private LinearLayout ageContent;
	private LinearLayout onePerson;
	private ImageView champImg;
	private TextView faceOneDescription;
	private TextView faceOneScore;
	private TextView faceOneScoreDes;
	private TextView listTv;
	private ImageView resultTitle;
	private LinearLayout bottomButtonLayout;
	private Button share;
	private Button collect;
	/**
	 * Measurement result passed as the "bean" extra; it is null when the screen is opened for one
	 * face from a list row.
	 */
	private MeasureBean bean = null;

	private WithScrollViewListView listView;
	private MyHandler handler;

	private String from;
	/**
	 * When true, the photo is read from the local measurement image file instead of being loaded
	 * from the bean's image address.
	 */
	private boolean isLocal = false;
	private String text;
	private byte[] img = null;
	/**
	 * Written by the download thread and read on the main thread after message 100 arrives.
	 */
	private Bitmap bit;
	/**
	 * Nonzero only when the screen is opened from a list row; setData uses it to choose the
	 * single-face path.
	 */
	private int score;

	FaceDao faceDao;
	FaceAgeListAdapter adapter;
	/**
	 * Face rows built by loadMore; the list header reverses this list in place.
	 */
	List<faceAgeBean> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_face_check_age_beauty_result_layout);
		// initView runs before from is read, which works because its listeners only read from when
		// tapped.
		initView();
		handler = new MyHandler(this);
		faceDao = new FaceDao(this);

		Serializable serializable = getIntent().getSerializableExtra("bean");
		if (serializable != null) {
			bean = (MeasureBean) serializable;
		}

		from = getIntent().getStringExtra("from");
		if (from == null) {
			// The default keeps the switch in setEllipseUI and the equalsIgnoreCase calls from
			// failing on null.
			from = "beauty";
		}
		isLocal = getIntent().getBooleanExtra("local", false);
		this.text = getIntent().getStringExtra("text");
		this.img = getIntent().getByteArrayExtra("img");
		this.score = getIntent().getIntExtra("score", 0);

		// These three calls read from and the other extras, so they must come after the reads
		// above.
		setTitleBar();
		setEllipseUI();
		setData();
	}

	private void DownloadBitmap() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// This is a blocking load, so it runs off the main thread. If it throws, no
					// message is sent, and the photo and the multi-face list stay empty.
					bit = ImageUtil.loadImageSync(bean.getRows_img1());
					// Delivers message 100 to the handler created in onCreate, which runs on the
					// main thread.
					handler.obtainMessage(100).sendToTarget();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	//评分排序
	private void CollectList(List<faceAgeBean> list) {
		// Age mode sorts ascending and beauty mode sorts descending. For example, ages 30 and 25
		// list 25 first, and beauty scores 80 and 95 list 95 first. Equal scores compare as 0.
		Collections.sort(list, new Comparator<faceAgeBean>() {
			@Override
			public int compare(faceAgeBean o1, faceAgeBean o2) {
				if(from.equalsIgnoreCase("age")){
					if ((o1.getScore() >= o2.getScore())) { //num从小到大
						return (o1.getScore() == o2.getScore()) ? 0 : 1;
					} else {
						return -1;
					}
				}else{
					if ((o1.getScore() <= o2.getScore())) { //num从大到小
						return (o1.getScore() == o2.getScore()) ? 0 : 1;
					} else {
						return -1;
					}
				}
			}
		});
	}



	//初始化视图
	private void initView() {
		ageResultBg = (RelativeLayout) findViewById(R.id.age_result_bg);
		acFaceMainTitleLayout = (RelativeLayout) findViewById(R.id.ac_face_main_title_layout);
		acFaceMainBack = (ImageView) findViewById(R.id.ac_face_main_back);
		acFaceMainText = (ImageView) findViewById(R.id.ac_face_main_text);
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		ageFaceImg = (ImageView) findViewById(R.id.age_face_img);
		ageEllipseBg = (ImageView) findViewById(R.id.age_ellipse_bg);
		ageContent = (LinearLayout) findViewById(R.id.age_content);
		onePerson = (LinearLayout) findViewById(R.id.one_person);
		champImg = (ImageView) findViewById(R.id.champ_img);
		faceOneDescription = (TextView) findViewById(R.id.face_one_description);
		faceOneScore = (TextView) findViewById(R.id.face_one_score);
		faceOneScoreDes = (TextView) findViewById(R.id.face_one_score_des);
		listTv = (TextView) findViewById(R.id.list_tv);
		listView = (WithScrollViewListView) findViewById(R.id.listView);
		resultTitle = (ImageView) findViewById(R.id.result_title);
		bottomButtonLayout = (LinearLayout) findViewById(R.id.bottom_button_layout);
		share = (Button) findViewById(R.id.share);
		collect = (Button) findViewById(R.id.collect);
		acFaceMainBack.setOnClickListener(v -> finish());
		// A bean that is already collected only shows a toast. Otherwise the collect date is set
		// before serialization, so the stored JSON carries it and later taps take the first
		// branch.
		collect.setOnClickListener(v -> {
			if(bean.getCollectDate()!=null){
				FaceUIUtils.getInstance(AcAgeBeautyClass.this).showToast(getResources().getString(R.string.collect_has));
			}else{
				bean.setCollectDate(""+new Date().getTime());
				Gson gson = new Gson();
				// The record key is the current time in milliseconds, and the whole bean is stored
				// as Gson JSON.
				faceDao.addFace(new faceDbBean(""+new Date().getTime(),1,gson.toJson(bean)));
				FaceUIUtils.getInstance(AcAgeBeautyClass.this).showToast(getResources().getString(R.string.collect_suc));
			}
		});
		// The share image uses the same background color that setEllipseUI picks for each mode.
		share.setOnClickListener(v -> FaceShareUtils.getInstance(AcAgeBeautyClass.this).getScrollShareButton(AcAgeBeautyClass.this,v,from,(from.equalsIgnoreCase("age")? R.color.face_bg_f6b300_color: R.color.face_bg_c735d4_color),scrollView,acFaceMainTitleLayout));
		listTv.setOnClickListener(v -> {
			if (list == null || adapter == null) {
				return;
			}
			// Reversing flips between the ascending and descending orders set by CollectList
			// without sorting again.
			Collections.reverse(list);
			adapter.notifyDataSetChanged();
		});
	}

	//多人结果列表
	private void loadMore() {
		// The single-face views are hidden because the faces are shown in the list instead.
		onePerson.setVisibility(View.GONE);
		byte[] b;

		list = new ArrayList<>();
		int face_num = bean.getRows().getFace_num();
		for (int i = 0; i < face_num; i++) {
			// Face i's points start at index i * 4, with four points per face. Its image bytes
			// come from the stored measurement image file.
			b = ProcessingUtils.getInstance(this).drawPointBigToBytes(bean, FaceFileUtils.getInstance(this).getFilePath()+ FaceFileUtils.FaceMeasureImgName, i * 4, false, false); //取4个坐标点
			int g = bean.getRows().getGender().get(i);
			int score ;
			// Age mode shows the detected age, and beauty mode shows the bean's per-face number.
			if (from.equalsIgnoreCase("age")) {
				score = bean.getRows().getAge().get(i);
			} else {
				score = bean.getNumber()[i];
			}
			if (from.equalsIgnoreCase("age")) {
				// Gender 0 is passed as true. The explanation comes from the raw face_age_explain
				// resource.
				FaceAge.FaceAgeInfo age= FaceAge.getFaceAgeInfo(g==0,score, R.raw.face_age_explain,this);
				list.add(new faceAgeBean(b,g, score, age.explain));
			} else {
				list.add(new faceAgeBean(b,g, score, bean.getExplain()[i]));
			}
		}
		setAdapter();
	}

	private void setAdapter() {
		// Sorting happens before the adapter is created, so the first display is already ordered.
		CollectList(list);
		adapter = new FaceAgeListAdapter(this, list, from.equalsIgnoreCase("age"));
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Opens a new instance with this face's bytes, explanation and score but no bean.
				// The nonzero score sends that instance down the single-face path of setData.
				Intent intent = new Intent();
				intent.setClass(AcAgeBeautyClass.this, AcAgeBeautyClass.class);
				intent.putExtra("img", list.get(position).getB());
				intent.putExtra("text", list.get(position).getExplain());
				intent.putExtra("score", list.get(position).getScore());
				intent.putExtra("from", from);
				startActivity(intent);
			}
		});
	}

	//加载图片 和显示内容
	//如果只有一个测试结果进行简单处理
	private void setData() {
		// A nonzero score marks a screen opened from a list row. Collect is hidden because there
		// is no bean to store.
		if (score!=0) {//跳转页面判断
			listTv.setVisibility(View.GONE);
			collect.setVisibility(View.GONE);
			Glide.with(this).load(img).into(ageFaceImg);
			if (from.equalsIgnoreCase("age")) {
				faceOneScoreDes.setText(getResources().getString(R.string.face_measure_face_age));
				champImg.setImageResource(R.drawable.facemeasure_img_bg_age);
				resultTitle.setImageResource(R.drawable.facemeasure_img_title_2);
				faceOneScore.setTextColor(getResources().getColor(R.color.face_text_3da5ff_color));
				faceOneScore.setText(String.format("%s", "" + score));
				faceOneDescription.setText(MyUtil.TranslateChar(text,this));
			} else {
				faceOneScore.setText(String.format("%s", "" + score));
				faceOneDescription.setText(text);
			}
		} else {
			if (isLocal) {
				// Reads the image bytes from the same file path that loadMore uses for each face.
				byte[] bitmapByte = ProcessingUtils.getInstance(this).getBitmapByte(this,FaceFileUtils.getInstance(this).getFilePath()+ FaceFileUtils.FaceMeasureImgName);
				Glide.with(this).load(bitmapByte).into(ageFaceImg);
				// For local images the multi-face list is built now. For downloads, MyHandler
				// builds it once the bitmap arrives.
				if (bean.getRows().getFace_num() > 1) {// if num>1
					loadMore();
				}
			} else {
				DownloadBitmap();
			}
			if (from.equalsIgnoreCase("age")) {
				resultTitle.setImageResource(R.drawable.facemeasure_img_title_2);
			}

			// The single-face text is set right away, even while a download is still pending.
			if (bean.getRows().getFace_num() == 1) {
				listTv.setVisibility(View.GONE);
				// Gender 0 is treated as true, as in loadMore, so the explanation matches the list
				// rows.
				FaceAge.FaceAgeInfo age= FaceAge.getFaceAgeInfo(bean.getRows().getGender().get(0)==0,bean.getRows().getAge().get(0), R.raw.face_age_explain,this);
				if (from.equalsIgnoreCase("age")) {
					faceOneScoreDes.setText(getResources().getString(R.string.face_measure_face_age));
					champImg.setImageResource(R.drawable.facemeasure_img_bg_age);
					resultTitle.setImageResource(R.drawable.facemeasure_img_title_2);
					faceOneScore.setTextColor(getResources().getColor(R.color.face_text_3da5ff_color));
					faceOneScore.setText(String.format("%s", "" + bean.getRows().getAge().get(0)));
					faceOneDescription.setText(MyUtil.TranslateChar(age.explain,this));
				} else {
					faceOneScore.setText(String.format("%s", "" + bean.getNumber()[0]));
					faceOneDescription.setText(bean.getExplain()[0]);
				}
			}
		}
	}

	//根据来源设置背景颜色
	private void setEllipseUI() {
		// Any other from value leaves the layout's default colors unchanged.
		switch (from) {
			case "beauty":
				setShapeColor(getResources().getColor(R.color.face_bg_aa36e2_color),
						getResources().getColor(R.color.face_bg_af2abb_color));
				break;
			case "age":
				ageResultBg.setBackgroundResource(R.color.face_bg_f6b300_color);
				setShapeColor(getResources().getColor(R.color.face_bg_fa9716_color),
						getResources().getColor(R.color.face_shape_d58f12_color));
				break;
		}
	}

	//设置背景
	private void setShapeColor(int backgroundColor, int ellipseColor) {
		((GradientDrawable) ageContent.getBackground()).setColor(backgroundColor);
		((GradientDrawable) ageEllipseBg.getBackground()).setColor(ellipseColor);
	}

	//设置标题栏
	private void setTitleBar() {
		if (BaseActivity.isImmersive) {
			// In immersive mode the title layout is sized using the status bar height.
			FaceUIUtils.setLayoutParamsHeight("v", acFaceMainTitleLayout, DisplayUtil.getStatusHeight(this));
		}
		if (from.equalsIgnoreCase("age")) {
			acFaceMainText.setImageResource(R.drawable.nav_title_age);
		} else {
			acFaceMainText.setImageResource(R.drawable.nav_title_yanzhi);
		}
	}

	/**
	 * The class is static and holds a weak reference, so a pending message does not keep a
	 * finished activity alive. It is created in onCreate without a looper, so it runs on the main
	 * thread.
	 */
	@SuppressLint("HandlerLeak")
	static class MyHandler extends Handler {
		private WeakReference<AcAgeBeautyClass> mOuter;

		public MyHandler(AcAgeBeautyClass activity) {
			mOuter = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			AcAgeBeautyClass acCheckBearActivity = mOuter.get();
			// The activity may already be gone when the download finishes; in that case the
			// message is dropped.
			if (acCheckBearActivity == null) return;
			switch (msg.what) {
				case 100:
					if (acCheckBearActivity.bit != null) {
						acCheckBearActivity.ageFaceImg.setImageBitmap(acCheckBearActivity.bit);
					}
					// The list is built only after the download, and only for more than one face.
					if (acCheckBearActivity.bean.getRows().getFace_num() > 1) {// if num>1
						// The bitmap goes to BmpToFile before loadMore runs, and loadMore reads
						// the measurement image from the file path.
						ProcessingUtils.getInstance(acCheckBearActivity).BmpToFile(acCheckBearActivity, acCheckBearActivity.bit, 2);
						acCheckBearActivity.loadMore();
					}
					break;
				default:
					break;
			}
		}
	}
}
