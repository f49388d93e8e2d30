/*
 * Runs a face-based matching screen. The user sets a gender and a birth date, then picks or shoots
 * a photo, and the image is uploaded with those values for analysis. Photo intents return through
 * onActivityResult, which saves the image. A start tap then runs StartGetData on a MyThread while
 * jianceProgress ticks through MyHandler every 800 ms, until the parsed MeasureBean appears or the
 * count hits 300. When several faces come back, a touch picks one by mapping its rectangle to
 * screen coordinates, and the analyse button repeats the upload under updateProgress.
 */
package predictor.calendar.ui.faceRecognition;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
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
import predictor.calendar.ui.faceRecognition.utils.FileUtils;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.money.MoneyServer2;
import predictor.money.UserHistoryInfo;
import predictor.myview.DateSelectorTime;
import predictor.myview.ListViewDialog;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.user.UserInfo;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.utilies.Translation;

public class faceMarriageActivity extends BaseActivity implements View.OnClickListener {
	private TextView	dateTv,sex,get_camera,get_photo,face_start_test,progress_tv,screat, face_first_two,face_first_one,man_infor,face_choose;
	private ListViewDialog dialog;
	private MyPositiveButton choose_ok_btn,startBtn;
	/**
	 * Formats the birth date as year-month-day for the request URL; the hour is sent separately
	 * through currentHour.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Index matches the stored sex preference: position 0 is saved as "0", which initData shows as
	 * 女, and any other stored value shows as 男.
	 */
	private String[] genders = new String[] { "女", "男" };
	private Date currentDate = null;
	/**
	 * Set together by initData and the date picker and read by StartGetData when it formats the
	 * URL.
	 */
	private String currentTime = null,currentHour=null;
	/**
	 * Parsed server result; null means no result yet, and ClickStart, GetFaceResult and clearUI
	 * set it back to null so the running tick waits for a fresh one.
	 */
	private MeasureBean measureBean = null;
	private FaceLineView face_result_progress;
	private ImageView face_anim2,face_anim3,face_anim4,scan_red,scan_blue,face_main_img,frameView;
	/**
	 * Size of face_main_img, cached on the first touch and reused to scale face rectangles and to
	 * size the restored image; money is filled by getMoneyTotal.
	 */
	private int imgWidth = 0,imgHeight=0,money=0;
	/**
	 * is_img_null blocks ClickStart until a photo is saved; isBigImg and isManChoose track the
	 * zoomed face choice; isRuning goes false in onDestroy so later Glide loads are skipped.
	 */
	private boolean is_img_null = true,isBigImg=false, isFinish = false,isManChoose=false,isFirstResult=true,isRuning=true;
	/**
	 * What codes for MyHandler: ERROR_CODE may carry a String warning type in obj, and the two
	 * progress codes carry the tick value as a String.
	 */
	private static final int ERROR_CODE = 0x101,FINISH_CODE = 0x102,PROGRESS_CODE = 0x105,JAINCE_CODE=0x107,PROGRESS_BIG=0x108;
	private static final int RECHARGE_OK= 2, RECHARGE_FAIL= 3;
	/**
	 * Tick counter for jianceProgress, the first detection pass, counted in steps of 10 up to 300.
	 */
	private int jianceProgressID=0;
	/**
	 * Tick counter for updateProgress, the pass run after a face is chosen, also counted in steps
	 * of 10 up to 300.
	 */
	private int updateProgressID=0;
	private MyHandler mHandler;
	private MyScrollView scroll;
	private FrameLayout anim_frame,trans_bmp;
	private RelativeLayout date_layout,progress_line;
	private View viewHeight;
	private Dialog payStylePop;
	
	private String ITEM_SKU ="android.test.purchased";//購買 物品項目代碼(必須與應用程式內的商品ID一致) 用於Google 測試
	
	private static final String SKU_MARR ="face_love";
	
	/**
	 * HasMorePerson is set when detection finds more than one face and is passed to the result
	 * screen; once isFinish is also set, it makes image touches ignored.
	 */
	private boolean isPaySuccess=true,HasMorePerson=false;
	
	/**
	 * Restores the last saved birth date and gender into the views and request fields, so it must
	 * run after initView. With nothing saved, getDate falls back to now and getSex to "0", shown
	 * as 女.
	 */
	private void initData(){
		AnimUtils.getInstance(this).StartAnim(face_anim2, face_anim3, face_anim4);
		Date date=getDate(getApplicationContext());
		currentDate=date;
		dateTv.setText(DateUtils.getDesLunarDate(getApplicationContext(), date) + "(农历)");
		currentHour=date.getHours()+"";
		currentTime = sdf.format(date);

		String sx=getSex(getApplicationContext());
		sex.setText(sx.equalsIgnoreCase("0")?"女":"男");
	}
	
	/**
	 * Looks up every view and wires the clicks; choose_ok_btn starts with the positive text, so
	 * its onClick branch does nothing until jianceFinish switches it to face_analyse.
	 */
	private void initView(){
		TitleBarView titleBar = this.getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_sldyy);
		titleBar.addRightButton(titleBar.getShareButton());

		face_first_two=(TextView) findViewById(R.id.face_first_two);
		face_first_one=(TextView) findViewById(R.id.face_first_one);
		man_infor=(TextView) findViewById(R.id.man_infor);
		scroll=(MyScrollView) findViewById(R.id.scroll);
		sex = (TextView) findViewById(R.id.sex);
		dateTv = (TextView) findViewById(R.id.date);
		face_choose = (TextView) findViewById(R.id.face_choose);
		choose_ok_btn = (MyPositiveButton) findViewById(R.id.choose_ok_btn);
		face_start_test = (TextView) findViewById(R.id.face_start_test);
		get_camera = (TextView) findViewById(R.id.get_camera);
		get_photo = (TextView) findViewById(R.id.get_photo);
		face_anim2=(ImageView) findViewById(R.id.face_anim2);
		face_anim2=(ImageView) findViewById(R.id.face_anim2);
		face_anim3=(ImageView) findViewById(R.id.face_anim3);
		face_anim4=(ImageView) findViewById(R.id.face_anim4);
		anim_frame=(FrameLayout) findViewById(R.id.anim_frame);
		scan_red=(ImageView) findViewById(R.id.scan_red);
		scan_blue=(ImageView) findViewById(R.id.scan_blue);
		face_main_img=(ImageView) findViewById(R.id.face_main_img);
		date_layout=(RelativeLayout) findViewById(R.id.date_layout);
		progress_tv=(TextView) findViewById(R.id.progress_tv);
		startBtn=(MyPositiveButton) findViewById(R.id.startBtn);
		viewHeight=findViewById(R.id.viewHeight);
		screat=(TextView) findViewById(R.id.screat);
		face_result_progress=(FaceLineView) findViewById(R.id.face_result_progress);
		
		choose_ok_btn.setText(getResources().getString(R.string.positive));
		progress_line=(RelativeLayout) findViewById(R.id.progress_line);
		trans_bmp=(FrameLayout) findViewById(R.id.trans_bmp);
		
		sex.setOnClickListener(this);
		dateTv.setOnClickListener(this);
		
		get_photo.setOnClickListener(this);
		get_camera.setOnClickListener(this);
		face_start_test.setOnClickListener(this);
		startBtn.setOnClickListener(this);
		choose_ok_btn.setOnClickListener(this);
	}
	
	/**
	 * Reacts to ACTION_DOWN only and consumes every touch event on the image.
	 */
	private void onTouchListener(){
		face_main_img.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// After the chosen face's result is shown, the image no longer reacts to taps.
					if (isFinish && HasMorePerson) {
						return true;
					}
					
					// With no result yet, including while detection is still running, a tap offers
					// the camera or gallery dialog instead.
					if(measureBean==null){
						showChooseDialog();
						return true;
					}
					
					// A second tap on a zoomed face restores the full image with all face points
					// and clears the overlay bitmap.
					if(isBigImg){//还原大脸
						isBigImg=false;
						isManChoose=false;
						if(measureBean.getRows().getFace_num()>1)
							man_infor.setText(getResources().getString(R.string.sex_age));
						
						try {
							frameView.setImageBitmap(null);
						} catch (Exception e) {
						}
						DataUtils.getInstance(getApplicationContext()).startMedia();
						
						if (isRuning) {
							Glide.with(faceMarriageActivity.this).load(ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceMarriageActivity.this)+IDClass.FaceMarriageImgName,true)).override(imgWidth, imgHeight).into(face_main_img);
						}
						
						return true;
					 }
					
					int num=measureBean.getRows().getFace_num();
					float x=event.getRawX();
					float y=event.getRawY();
					int maxDivX=scroll.getScrollY();
					try {
						// Raw coordinates are screen based, so the scroll offset is added to y to
						// compare it with rectangles placed in content coordinates.
						y += maxDivX;
						// Decodes the saved photo only to read its pixel size, which gives the
						// scale from image pixels to view pixels.
						Bitmap bmp=BitmapFactory.decodeFile(IDUtils.getInstance().getFilePath(faceMarriageActivity.this)+IDClass.FaceMarriageImgName);
						float w0=bmp.getWidth();
						float h0=bmp.getHeight();
						
						if(imgWidth==0)
							imgWidth=face_main_img.getWidth();
						
						if(imgHeight==0)
							imgHeight=face_main_img.getHeight();
						
						// The view is taken as centred horizontally, so (screen width - view
						// width)/2, in integer division, is its left edge. Vertically it starts
						// below the status bar plus 59 dp and is centred in a 352 dp area, hence
						// half of (352 dp - view height).
						int leftMarg=faceMarriageActivity.this.getWindowManager().getDefaultDisplay().getWidth();
						int FirstMarin=(DisplayUtil.getStatusHeight(faceMarriageActivity.this)+DisplayUtil.dip2px(faceMarriageActivity.this, 59));
						int rightMarg=(DisplayUtil.dip2px(faceMarriageActivity.this, 352)-imgHeight);
						float new_x_left=(leftMarg-imgWidth)/2;
						float new_y_top=FirstMarin;
						float new_h2_top=rightMarg/2;
						
						// Example: a photo 1800 pixels wide shown 900 wide gives wRate 0.5. With
						// the view's left edge at 90, a face at x 400 with extent 200 maps to
						// 290..390 on screen.
						float wRate=imgWidth/w0;
						float hRate=imgHeight/h0;
						
						// face_rect is a flat list with four values per face, so i steps by 4 and
						// i/4 is the face index. The third and fourth values are added to the
						// mapped left and top, so they act as width and height.
						for(int i=0;i<num*4;i+=4){
							float o_left = 0,o_right = 0,o_top = 0,o_bottom = 0,new_left = 0,new_right = 0,new_top = 0,new_bottom = 0;
							if(wRate>1){
								o_left=(Integer)measureBean.getRows().getFace_rect().get(i);
								o_right=(Integer)measureBean.getRows().getFace_rect().get(i+2);
								new_left=o_left*wRate+new_x_left;
								new_right=o_right*wRate+new_left;
							}else{
								o_left=(Integer)measureBean.getRows().getFace_rect().get(i);
								o_right=(Integer)measureBean.getRows().getFace_rect().get(i+2);
								new_left=o_left*wRate+new_x_left;
								new_right=o_right*wRate+new_left;
							}
							
							if(hRate>1){
								o_top=(Integer)measureBean.getRows().getFace_rect().get(i+1);
								o_bottom=(Integer)measureBean.getRows().getFace_rect().get(i+3);
								new_top=o_top*hRate+new_y_top+new_h2_top;
								new_bottom=o_bottom*hRate+new_top;
							}else{
								o_top=(Integer)measureBean.getRows().getFace_rect().get(i+1);
								o_bottom=(Integer)measureBean.getRows().getFace_rect().get(i+3);
								new_top=o_top*hRate+new_y_top+new_h2_top;
								new_bottom=o_bottom*hRate+new_top;
							}
							
							
							// The first rectangle that contains the touch wins, and the loop
							// breaks after handling it.
							if(x>new_left&&x<new_right&&y>new_top&&y<new_bottom){
								int j=i/4;
								man_infor.setText(getTrStr(DataUtils.getInstance(faceMarriageActivity.this).getSex_Age_Position(measureBean,true,0,j)));
								byte[] Bytes=null;
								if (isRuning) {
									// drawPointBig_Bytes takes the rectangle offset i, while the
									// label above and the later PROGRESS_BIG message use the face
									// index j.
									Bytes=ImageUtils.getInstance().drawPointBig_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceMarriageActivity.this)+IDClass.FaceMarriageImgName, i,false);
									Glide.with(faceMarriageActivity.this).load(Bytes).into(face_main_img);
								}
								
								isBigImg=true;
								isBigImg=true;
								isManChoose=true;
								
								Bitmap bm=BitmapFactory.decodeByteArray(Bytes, 0, Bytes.length);
								// Stores the zoomed bitmap through ImageUtils; with isManChoose
								// now true, the next StartGetData uploads FaceMarriageImgNameMin
								// instead of FaceMarriageImgName.
								ImageUtils.getInstance().BmpToFile(faceMarriageActivity.this, bm, 0);
								
								// The overlay is built 60 ms later on the handler, which reads
								// measureBean and the current view size at that point.
								Message msg = mHandler.obtainMessage();
								msg.obj=j+"";
								msg.what = PROGRESS_BIG;
								mHandler.sendMessageDelayed(msg, 60);
								
								break;
								
							}
						}
					} catch (Exception e) {
						// Any failure during mapping, such as a file that won't decode, is only
						// logged, and the touch is still consumed.
						e.printStackTrace();
					}
				}
				return true;
			}
		});
	}
	
	
	/**
	 * Shown when the image is tapped before a result exists. The dialog is 70% of the display
	 * width on a transparent background, and each choice dismisses it before launching the same
	 * request codes as the main buttons: 4097 for the camera and 4098 for the gallery.
	 */
	public void showChooseDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		View customView = LayoutInflater.from(this).inflate(
				R.layout.face_choose_photo_view, null);
		
		dialog.setView(customView);
		
		final AlertDialog alertDialog = dialog.show();
		Display display = this.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
		lp.width = (int) (display.getWidth() * 0.7);

		alertDialog.getWindow().setAttributes(lp);
		alertDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);

		TextView camera_btn=(TextView) customView.findViewById(R.id.camera);
		TextView photo_btn=(TextView) customView.findViewById(R.id.photo);

		camera_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				// The camera writes straight into FaceMarriageImgName through a FileProvider URI;
				// the authority built here must match the provider declared for this package.
				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				 File file = FileUtils.getInstance(faceMarriageActivity.this).CreateFile(IDUtils.getInstance().getFilePath(faceMarriageActivity.this), IDClass.FaceMarriageImgName);
				 intent.putExtra(MediaStore.EXTRA_OUTPUT,
				 FileProvider.getUriForFile(faceMarriageActivity.this, faceMarriageActivity.this.getPackageName()+".fileProvider", file));
				 startActivityForResult(intent, 4097);
			}
		});

		photo_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, 4098);
			}
		});

	}
	
	
	/**
	 * Stops both progress ticks and resets their counters to 0.
	 */
	private void removeJianceRun(){
		mHandler.removeCallbacks(jianceProgress);
		jianceProgressID=0;
		mHandler.removeCallbacks(updateProgress);
		updateProgressID=0;
	}
	
	/**
	 * 清除UI
	 */
	private void clearUI(){
		// Returns the screen to its state before a photo was chosen, so the next start needs a new
		// photo (is_img_null true), and removeJianceRun stops both ticks.
		anim_frame.setVisibility(View.VISIBLE);
		face_main_img.setImageDrawable(null);
		get_camera.setVisibility(View.VISIBLE);
		get_photo.setVisibility(View.VISIBLE);
		date_layout.setVisibility(View.VISIBLE);
		face_first_one.setVisibility(View.VISIBLE);
		face_first_two.setVisibility(View.VISIBLE);
		
		screat.setText("");
		screat.setVisibility(View.VISIBLE);
		measureBean=null;
		
		is_img_null = true;
		isFirstResult=true;
		isManChoose=false;
		isBigImg=false;
		if(frameView!=null)
			frameView.setImageBitmap(null);
		man_infor.setText(getResources().getString(R.string.sex_age));
		
		scroll.setValue(true);
		progress_line.setVisibility(View.VISIBLE);
		
		face_result_progress.setVisibility(View.GONE);
		progress_tv.setVisibility(View.GONE);
		
		face_choose.setVisibility(View.GONE);
		startBtn.setVisibility(View.GONE);
		choose_ok_btn.setVisibility(View.GONE);
		
		HasMorePerson=false;
		removeJianceRun();
	}
	
	/**
	 * Second pass after a face is chosen: hides the choice controls, starts the 24 s text
	 * animation and updateProgress, and clears measureBean so the tick waits for the new response
	 * before MyThread uploads the cropped image.
	 */
	private void GetFaceResult() {
		choose_ok_btn.setVisibility(View.GONE);
		face_choose.setVisibility(View.GONE);
		
		viewHeight.setVisibility(View.GONE);
		startBtn.setVisibility(View.GONE);
		progress_tv.setVisibility(View.VISIBLE);
		face_result_progress.setVisibility(View.VISIBLE);
		AnimUtils.getInstance(this).startScreat(screat, progress_tv,
				startBtn, 24000);
		// Set false while a pass runs; jianceFinish and clearUI set it back to true.
		scroll.setValue(false);
		measureBean=null;
		
		mHandler.post(updateProgress);
		new MyThread(faceMarriageActivity.this).start();
	}
	
	/**
	 * Builds the URL from the bitmap index, the displayed gender text, the yyyy-MM-dd date and the
	 * hour, then posts the image as form field img1 to the signed URL from getMd5Url_Marr.
	 */
	private void StartGetData() {
		int index = DataUtils.getInstance(getApplicationContext()).getBitmapInt(0, isManChoose,false);

		String sex_String = sex.getText().toString().trim();
		String date=currentTime;
		String url = String.format(IDClass.MarriageUrlMore,index,sex_String,date,currentHour);
		HashMap<String, File> files = new HashMap<>();
		// With a face chosen, the smaller cropped file is uploaded; otherwise the full saved photo
		// is.
		files.put("img1", new File(IDUtils.getInstance().getFilePath(faceMarriageActivity.this) + (isManChoose?IDClass.FaceMarriageImgNameMin:IDClass.FaceMarriageImgName)));

		OkHttpUtils.postForm(IDUtils.getInstance().getMd5Url_Marr(getApplicationContext(), url), files, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
			}

			@Override
			public void onResponse(Call call, Response response)
					throws IOException {
				// OkHttp calls back off the main thread, so results go through mHandler. An empty
				// body is sent as ERROR_CODE with "" in obj, which fails to parse and so shows the
				// default warning type 2.
				String res = response.body().string();
				if (res != null && !res.equalsIgnoreCase("")) {
					mHandler.obtainMessage(FINISH_CODE, res).sendToTarget();
				} else {
					mHandler.obtainMessage(ERROR_CODE,res).sendToTarget();
				}
			}
		});
	}

	/**
	 * Runs StartGetData off the main thread and holds the activity only weakly, so a destroyed
	 * activity is skipped instead of kept alive.
	 */
	private static class MyThread extends Thread{
		
		WeakReference<faceMarriageActivity> mThreadActivityRef;
		
		public MyThread(faceMarriageActivity activity){
			mThreadActivityRef = new WeakReference<>(activity);
		}
		
		@Override
		public void run() {
			super.run();
			
			if(mThreadActivityRef == null){
				return;
			}
			
			if(mThreadActivityRef.get() != null){
				mThreadActivityRef.get().StartGetData();
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		// Dispatches on view id. The photo buttons need IDUtils.getSD, and the start and analyse
		// paths need a network type other than 0.
		int id = v.getId();
		if (id == R.id.sex) {
			showGenderDialog();
		} else if (id == R.id.date) {
			showDateDialog();
		} else if (id == R.id.get_camera) {//照相
			if (IDUtils.getInstance().getSD()) {
				 Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				 File file = FileUtils.getInstance(this).CreateFile(IDUtils.getInstance().getFilePath(this), IDClass.FaceMarriageImgName);
				 intent.putExtra(MediaStore.EXTRA_OUTPUT,FileProvider.getUriForFile(this, this.getPackageName()+".fileProvider", file));
				 startActivityForResult(intent, 4097);
			} else {
				// Duration 1 is Toast.LENGTH_LONG.
				Toast.makeText(
						getApplicationContext(),
						getResources().getString(R.string.face_nosd),1).show();
			}
		} else if (id == R.id.get_photo) {// 相册
			if (IDUtils.getInstance().getSD()) {
				Intent intent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, 4098);
			} else {
				Toast.makeText(
						getApplicationContext(),
						getResources().getString(R.string.face_nosd),1).show();
			}
		} else if (id == R.id.choose_ok_btn) {
			// Acts only once jianceFinish has set this text for several faces; with more than one
			// face, a face must first be tapped so that isManChoose is true.
			if(choose_ok_btn.getText().toString().equalsIgnoreCase(getResources().getString(R.string.face_analyse))){
				
				if(!isManChoose&&measureBean.getRows().getFace_num()>1){
					Toast.makeText(this, getResources().getString(R.string.face_please_choose),Toast.LENGTH_SHORT).show();
					return;
				}
				
				if(NetworkDetectorUtil.getNetworkType(getApplicationContext())==0){
					Toast.makeText(this,getResources().getString(R.string.no_net), Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Resets the progress line before the second pass starts.
				face_result_progress.setZero();
				face_result_progress.updateLineProgress(100);
				progress_line.setVisibility(View.VISIBLE);
				
				face_first_two.setVisibility(View.GONE);
				date_layout.setVisibility(View.GONE);
				GetFaceResult();
				
			}
		} else if (id == R.id.face_start_test) {
			
			if(NetworkDetectorUtil.getNetworkType(this)==0){
				Toast.makeText(this, getResources().getString(R.string.no_net),Toast.LENGTH_SHORT).show();
				return;
			}

			MoneyTime();
		} else if (id == R.id.startBtn) {// 报告
			int netState=NetworkDetectorUtil.getNetworkType(getApplicationContext());
			
			// A network is only required when isPaySuccess is false; with it true, the result
			// screen opens with the bean, from 0 and hasMore.
			if(!isPaySuccess&&netState==0){
				Toast.makeText(this, getResources().getString(R.string.no_net),Toast.LENGTH_SHORT).show();
				return;
			}
			
			if (isPaySuccess) {
				Intent it=new Intent(this,faceMMResultActivity.class);
				it.putExtra("from", 0);
				// measureBean goes through the Intent, so MeasureBean has to be Serializable or
				// Parcelable.
				it.putExtra("bean", measureBean);
				it.putExtra("hasMore", HasMorePerson);
				startActivity(it);
			}
		}
	}
	
	/**
	 * Entry point for starting detection, also reached from RECHARGE_OK after onResume; it goes
	 * straight to ClickStart.
	 */
	public void MoneyTime() {
		ClickStart();
	}
	
	/**
	 * Fetches the user's history for today on a background thread and stores its money value; a
	 * null result leaves money unchanged.
	 */
	private void getMoneyTotal(final UserInfo userInfo){
		new Thread(new Runnable() {
			@Override
			public void run() {
				Date date=new Date();
				UserHistoryInfo info=MoneyServer2.GetUserHistoryInfo(0, userInfo.User, false, 0, -1, date, date, context);
				if(info!=null){
					money=info.money;
				}
			}
		}).start();
	}
	
	/**
	 * First-pass tick: each run adds 10 and posts JAINCE_CODE, and MyHandler reposts it after 800
	 * ms until detection ends. At 300 it stops and resets to 0; by then the handler has seen 300
	 * and, with no result, raised warning type 3.
	 */
	Runnable jianceProgress=new Runnable() {
		@Override
		public void run() {

			jianceProgressID = jianceProgressID + 10;
			
			if (jianceProgressID <= 300) {
				Message m = mHandler.obtainMessage(JAINCE_CODE,
						jianceProgressID + "");
				m.sendToTarget();
			}
			
			if(jianceProgressID==300){
				mHandler.removeCallbacks(jianceProgress);
				jianceProgressID=0;
			}

		}
	};
	
	/**
	 * Drives the second pass after a face is chosen. Each run adds 10 and posts the value, and the
	 * handler reposts it every 800 ms, so 30 ticks reach 300 in about 24 s, the same span given to
	 * startScreat. The counter goes back to 0 when it reaches 300 or when removeJianceRun runs.
	 */
	Runnable updateProgress = new Runnable() {
		@Override
		public void run() {
			updateProgressID = updateProgressID + 10;
			if (updateProgressID <= 300) {
				Message m = mHandler.obtainMessage(PROGRESS_CODE,
						updateProgressID + "");
				m.sendToTarget();
			}
			
			if(updateProgressID==300){
				mHandler.removeCallbacks(updateProgress);
				updateProgressID=0;
			}
		}
	};
	
	/**
	 * Starts the first detection once a photo is saved: hides the start button, starts the scan
	 * and text animations, then starts the upload thread and fires the first tick immediately.
	 */
	private void ClickStart() {
		
		if(is_img_null){
			Toast.makeText(this, R.string.face_warn_img, Toast.LENGTH_SHORT).show();
			return;
		}
		
		face_start_test.setVisibility(View.GONE);

		face_result_progress.setZero();
		face_result_progress.updateLineProgress(100);
		AnimUtils.getInstance(this).setBool();
		AnimUtils.getInstance(this).StartRed(scan_red, scan_blue);
		face_first_two.setVisibility(View.GONE);
		date_layout.setVisibility(View.GONE);
		
		startBtn.setVisibility(View.GONE);
		progress_line.setVisibility(View.VISIBLE);
		progress_tv.setVisibility(View.VISIBLE);
		face_result_progress.setVisibility(View.VISIBLE);
		AnimUtils.getInstance(this).startScreat(screat, progress_tv, startBtn, 24000);
		scroll.setValue(false);
		
		// Cleared before the thread starts, so a result from an earlier run cannot end this one
		// early.
		measureBean=null;
		
		new MyThread(faceMarriageActivity.this).start();
		mHandler.post(jianceProgress);
	}
	
	
	/**
	 * Replaces any open list dialog. The chosen position is saved as "0" or "1", which matches
	 * getSex's default and initData's mapping, and the label passes through TranslateChar.
	 */
	private void showGenderDialog() {
		if (dialog != null)
			dialog.dismiss();
		dialog = new ListViewDialog(this);
		dialog.setData(Arrays.asList(genders));
		dialog.show();
		dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				sex.setText(MyUtil.TranslateChar(genders[position].trim(),faceMarriageActivity.this));
				setSex(getApplicationContext(),position+"");
			}
		});
	}

	/**
	 * Opens on the current birth date, or now if none is set. A pick updates the lunar label, the
	 * hour and the yyyy-MM-dd text used for the request, and saves the time in milliseconds for
	 * getDate.
	 */
	private void showDateDialog() {
		DateSelectorTime selector = new DateSelectorTime(this);
		selector.show(dateTv.getId(), currentDate==null?new Date():currentDate, true);
		selector.setTitle(MyUtil.TranslateChar("选择出生日期",this));
		selector.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
			@Override
			public void onCalender(int viewid, Date dt) {
				currentDate=dt;
				dateTv.setText(DateUtils.getDesLunarDate(context, currentDate) + "(农历)");
				int hour = currentDate.getHours();
				currentHour=hour+"";
		        currentTime = sdf.format(currentDate);
		        setDate(getApplicationContext(), currentDate.getTime());
			}
		});
	}
	
	 /**
	  * Reads the saved birth time from the face_date preferences and falls back to the current
	  * time when none is stored.
	  */
	 public static Date getDate(Context context) {
	        SharedPreferences sp = context.getSharedPreferences("face_date", 
	                Activity.MODE_PRIVATE);
	        return new Date(sp.getLong("isShowDate", new Date().getTime()));
	    }
	    
	    /**
	     * commit writes synchronously, so the value is in place before the next getDate.
	     */
	    public static void setDate(Context context,long date) {
	        SharedPreferences sp = context.getSharedPreferences("face_date", 
	                Activity.MODE_PRIVATE);
	        SharedPreferences.Editor editor = sp.edit();
	        editor.putLong("isShowDate", date);
	        editor.commit();
	    }
	    
	    /**
	     * Falls back to "0", which initData shows as 女.
	     */
	    public static String getSex(Context context) {
	        SharedPreferences sp = context.getSharedPreferences("face_sex", 
	                Activity.MODE_PRIVATE);
	        return sp.getString("isShowSex", "0");
	    }
	    
	    public static void setSex(Context context,String sex) {
	        SharedPreferences sp = context.getSharedPreferences("face_sex", 
	                Activity.MODE_PRIVATE);
	        SharedPreferences.Editor editor = sp.edit();
	        editor.putString("isShowSex", sex);
	        editor.commit();
	    }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The handler must exist before any tick or callback posts to it, and initView must run
		// before initData and onTouchListener because both use the views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.face_recog_marriage_view);

		mHandler=new MyHandler(this);
		initView();
		initData();
		onTouchListener();
	}

	/**
	 * Runs on the main thread and holds the activity weakly, so messages are dropped once it is
	 * gone. It drives both ticks, applies results and shows warnings.
	 */
	static class MyHandler extends Handler{
		
		private WeakReference<faceMarriageActivity> mOuter;
		
		public MyHandler(faceMarriageActivity act){
			mOuter = new WeakReference<>(act);
		}

		@Override
		public void handleMessage(Message msg) {
			faceMarriageActivity activity = mOuter.get();
			if(activity != null){
				
				int msgId = msg.what;
				Random rd=null;
				switch (msgId) {
				
				// Sent from onResume once the AcApp flags match, and restarts detection.
				case RECHARGE_OK:
					activity.MoneyTime();
					break; 
				case RECHARGE_FAIL:
					// Code 9000 shows nothing. Other codes show StateCodeUtils' text, in
					// traditional characters when CommonData.isTrandition is set.
					if (msg.arg2 != 9000) 
					{
						 String str = StateCodeUtils.getDes(msg.arg2);
						 if (str!=null) {
							Toast.makeText(activity, CommonData.isTrandition() ? Translation.ToTradition(str) : str, Toast.LENGTH_SHORT).show();
						}
					} 
					break;
				case FINISH_CODE:
					// Only stores the parsed bean and marks it type 0; the next tick sees it and
					// ends the run.
					String res0 = (String) msg.obj;
					activity.measureBean = DataUtils.getInstance(activity.getApplicationContext()).getBeanFromJson(res0);
					activity.measureBean.setType(0);
					
					break;
				case PROGRESS_CODE:
					// Below 100 the bar shows the tick plus a random 0 to 8, so it moves unevenly;
					// from 100 up only the finish checks apply.
					rd = new Random();
					int num = rd.nextInt(9);
					
					if(Integer.parseInt((String) msg.obj)<100)
						activity.face_result_progress.setProgress(Integer.parseInt((String) msg.obj)+num);
					
					int pro=Integer.parseInt((String) msg.obj);
					System.out.println("test==============="+pro);
					// A result is acted on only after the tick passes 100, so even a fast response
					// shows 11 ticks, about 8 s. Zero faces raise the default warning; otherwise
					// isFinish is set and jianceFinish(true) shows the result.
					if(pro>100&&activity.measureBean!=null){//finish
						
						if(activity.measureBean.getRows().getFace_num()==0){
							activity.mHandler.obtainMessage(ERROR_CODE).sendToTarget();
							return;
						}
						activity.isFinish=true;
						activity.jianceFinish(true);
						activity.face_result_progress.setProgress(100);
						
					}else if(pro>290&&activity.measureBean==null){
						activity.mHandler.obtainMessage(ERROR_CODE,"3").sendToTarget();
					}else{
						activity.mHandler.postDelayed(activity.updateProgress, 800);
						int pro2=Integer.parseInt((String) msg.obj);
						if(pro2<100){
							// Picks a string resource by name from the tick value; for example, 20
							// gives face_pro020 and 40 gives face_pro040_success.
							String des="face_pro0"+pro2+(pro2==40?"_success":"");
							int res=activity.getResources().getIdentifier(des,"string", activity.getPackageName());
							activity.progress_tv.setText(res);
						}
					}
					break;
				// Same as PROGRESS_CODE but for the first pass: it calls jianceFinish(false) and
				// leaves isFinish for jianceFinish to set by face count.
				case JAINCE_CODE:
					rd = new Random();
					int num2 = rd.nextInt(9);
					if(Integer.parseInt((String) msg.obj)<100)
						activity.face_result_progress.setProgress(Integer.parseInt((String) msg.obj)+num2);
					int pr3o=Integer.parseInt((String) msg.obj);
					
					System.out.println("test==============="+pr3o);
					
					if(pr3o>100&&activity.measureBean!=null){//finish
						if(activity.measureBean.getRows().getFace_num()==0){
							activity.mHandler.obtainMessage(ERROR_CODE).sendToTarget();
							return;
						}
						
						activity.jianceFinish(false);
						activity.face_result_progress.setProgress(100);
						
					}else if(pr3o>290&&activity.measureBean==null){
						activity.mHandler.obtainMessage(ERROR_CODE,"3").sendToTarget();
					}else{
						activity.mHandler.postDelayed(activity.jianceProgress, 800);
						if(pr3o<100){
							String des="face_pro0"+pr3o+(pr3o==40?"_success":"");
							int res=activity.getResources().getIdentifier(des,"string", activity.getPackageName());
							activity.progress_tv.setText(res);
						}
					}
					break;
					
				case PROGRESS_BIG:
					
					// Renders the chosen face's overlay at the current size of face_main_img and
					// adds it on trans_bmp as a new ImageView; the touch handler clears its bitmap
					// when the zoom is undone.
					byte[] big=ImageUtils.getInstance().getTrans_Point_Bmp(activity.getApplicationContext(), activity.measureBean, Integer.parseInt((String) msg.obj), activity.face_main_img.getWidth(),activity.face_main_img.getHeight(), false);

					activity.frameView = new ImageView(activity);
					activity.frameView.setScaleType(ImageView.ScaleType.FIT_XY);//设置填充方式
					activity.frameView.setAdjustViewBounds(true);
					activity.frameView.setImageBitmap(BitmapFactory.decodeByteArray(big, 0, big.length));
					activity.trans_bmp.addView(activity.frameView);
					DataUtils.getInstance(activity.getApplicationContext()).startMedia();
					break;
				case ERROR_CODE:
					AnimUtils.getInstance(activity).StopScanAnim(activity.scan_red, activity.scan_blue);

					// Type stays 2 when obj is missing or not a number, which getWarrnDialog shows
					// as the general no-face warning.
					int type =2;
					try {
						type=Integer.parseInt((String) msg.obj);
					} catch (Exception e) {
					}
					activity.getWarrnDialog(type);
					break;
				}
			}
		}
	}
	
	/**
	 * 显示检测失败的提示Dialog
	 * @param index
	 */
	public void getWarrnDialog(int index){
		// Maps 0, 1 and 3 to the woman, man and network warnings, and any other value keeps the
		// general no-face text. The dialog can't be cancelled, so its OK button, which calls
		// clearUI, is the only way back.
		String warn= getResources().getString(R.string.warn_no_face);
		
		switch (index) {
		case 0:
			warn=getResources().getString(R.string.warn_no_face_woman);
			break;

		case 1:
			warn=getResources().getString(R.string.warn_no_face_man);
			break;
			
		case 3:
			warn=getResources().getString(R.string.warn_no_face_net);
			break;
		}
		
		new AlertDialog.Builder(this)
		.setTitle(getResources().getString(R.string.warn))
		.setMessage(warn)
		.setCancelable(false)
		.setPositiveButton(getResources().getString(R.string.positive),
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,
					int which) {
				clearUI();
			}
		})
		.show();
	}
	
	@Override
	protected void onDestroy() {
		// Drops pending ticks and messages so no handler code touches the views after destruction;
		// isRuning stops later Glide loads.
		mHandler.removeCallbacksAndMessages(null);
		isRuning=false;
		super.onDestroy();
	}

	/**
	 * 鑒測完成时执行的操作
	 */
	private void jianceFinish(boolean isFinish){
		// Stops the scan animation and checks the result again; a null result or zero faces goes
		// to the error path.
		scroll.setValue(true);
		
		screat.setText("");
		screat.setVisibility(View.VISIBLE);
		
		AnimUtils.getInstance(this).StopScanAnim(scan_red, scan_blue);
		
		if(measureBean==null){
			mHandler.obtainMessage(ERROR_CODE).sendToTarget();
			return;
		}
		
		int num=measureBean.getRows().getFace_num();
		if(num==0){
			mHandler.obtainMessage(ERROR_CODE).sendToTarget();
			return;
		}
		
		// Several faces: switch to choice mode, show the points on the full photo and turn
		// choose_ok_btn into the analyse button.
		if(num>1){
			HasMorePerson=true;
			progress_tv.setText(getResources().getString(R.string.face_jianceed));
			date_layout.setVisibility(View.VISIBLE);
			face_first_two.setVisibility(View.VISIBLE);
			face_choose.setVisibility(View.VISIBLE);
			choose_ok_btn.setVisibility(View.VISIBLE);
			face_first_one.setVisibility(View.GONE);
			progress_line.setVisibility(View.GONE);
			progress_tv.setText(getResources().getString(R.string.face_jianceed));
			isManChoose=false;
			
			choose_ok_btn.setText(getResources().getString(R.string.face_analyse));
			
			if (isRuning) {
				Glide.with(this).load(ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(),measureBean,IDUtils.getInstance().getFilePath(faceMarriageActivity.this)+IDClass.FaceMarriageImgName,true)).into(face_main_img);
			}
			
		}else{
			// One face, or the second pass after a choice: shows sex and age and the report
			// button, with the cropped image when a face was chosen.
			this.isFinish=true;

			progress_tv.setText(getResources().getString(R.string.face_pro0100));
			progress_line.setVisibility(View.VISIBLE);
			date_layout.setVisibility(View.GONE);
			
			face_first_one.setVisibility(View.GONE);
			face_first_two.setVisibility(View.GONE);
			choose_ok_btn.setVisibility(View.GONE);
			
			man_infor.setText(getTrStr(DataUtils.getInstance(this).getSex_Age(measureBean,true,0)));
			startBtn.setVisibility(View.VISIBLE);
			
			startBtn.setText(getResources().getString(R.string.face_check_result));
			
			if(isManChoose){
				if (isRuning) {
					Glide.with(this).load(IDUtils.getInstance().getFilePath(faceMarriageActivity.this)+IDClass.FaceMarriageImgNameMin).into(face_main_img);
				}
			}else{
				if (isRuning) {
					Glide.with(this).load(ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceMarriageActivity.this)+IDClass.FaceMarriageImgName, true)).into(face_main_img);
				}
			}
			
		}
		
	
	}
	
	private String getTrStr(String str){
		return MyUtil.TranslateChar(str, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == RESULT_OK)
		{
			// Gallery pick: the cursor only asks for the DATA column and is closed in finally. The
			// image is read from the URI twice, first for the decode options and then for the
			// bitmap, because each read uses up its stream.
			if (requestCode == 4098 && data != null) {
				get_camera.setVisibility(View.GONE);
				get_photo.setVisibility(View.GONE);
				anim_frame.setVisibility(View.GONE);
				face_start_test.setVisibility(View.VISIBLE);
				
				// 照片的原始資源address
				Uri uri = data.getData();
				String[] pojo = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(uri, pojo, null, null,null);
				if (cursor != null)
					cursor.moveToFirst();
				try {
					BitmapFactory.Options options;
					try (InputStream optIn = getContentResolver().openInputStream(uri)) {
						options=ImageUtils.getInstance().getBitmapOptions(optIn,false);
					}
					
					Bitmap photoBmp;
					try (InputStream bmpIn = getContentResolver().openInputStream(uri)) {
						photoBmp=BitmapFactory.decodeStream(bmpIn, null, options);
					}
					
                    int degree ;
					try {
						// Rotating by the EXIF angle is best effort; if the real path can't be
						// resolved, the bitmap stays unrotated.
						degree = ImageUtils.getInstance().readPictureDegree(FileUtils.getInstance(this).getRealFilePath(uri));
						photoBmp = ImageUtils.getInstance().rotaingImageView(degree, photoBmp);
					} catch (Exception e) {
					}
					
					
					if (isRuning) {
						Glide.with(this).load(ImageUtils.getInstance().Bitmap2Bytes(photoBmp)).override(1500,1500).into(face_main_img);
					}

					is_img_null = false;// 已选图,設為false
					
					// Bitmap2Bytes has already copied the pixels for Glide, so the bitmap can be
					// saved through ImageUtils and then recycled.
					ImageUtils.getInstance().compressBmpToFile(getApplicationContext(), photoBmp, 0);
					photoBmp.recycle();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursor != null)
						cursor.close();
				}
			} else if (requestCode == 4097) {
				get_camera.setVisibility(View.GONE);
				get_photo.setVisibility(View.GONE);
				anim_frame.setVisibility(View.GONE);
				face_start_test.setVisibility(View.VISIBLE);

				try {
				     //不是用 uri 來開啟檔案,而是用檔案路徑
					BitmapFactory.Options options;
					try (InputStream optIn = new FileInputStream(new File(IDUtils.getInstance().getFilePath(this) + IDClass.FaceMarriageImgName))) {
						options= ImageUtils.getInstance().getBitmapOptions(optIn,false);
					}
					Bitmap photoBmp;
					try (InputStream bmpIn = new FileInputStream(new File(IDUtils.getInstance().getFilePath(this) + IDClass.FaceMarriageImgName))) {
						photoBmp=BitmapFactory.decodeStream(bmpIn, null, options);
					}

					int degree=ImageUtils.getInstance().readPictureDegree(IDUtils.getInstance().getFilePath(this) + IDClass.FaceMarriageImgName);
					photoBmp=ImageUtils.getInstance().rotaingImageView(degree, photoBmp);
					
				  	if (isRuning) {
				  		Glide.with(this).load(ImageUtils.getInstance().Bitmap2Bytes(photoBmp)).into(face_main_img);
					}

					is_img_null = false;// 已选图,设为false
					
					ImageUtils.getInstance().compressBmpToFile(getApplicationContext(), photoBmp, 0);
					photoBmp.recycle();
				} catch (Exception e) {
					e.printStackTrace();
					
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resets both flags, so each time they match, returning to this screen restarts detection
		// once through RECHARGE_OK.
		if (AcApp.TestPage == 0&&AcApp.isTestOk) {
			AcApp.TestPage=-1;
			AcApp.isTestOk=false;
			
			Message msg = Message.obtain();
			msg.what = RECHARGE_OK;
			msg.obj = "";
			mHandler.sendMessage(msg);
		}
	}
	
		/**
		 * Handles the two pay rows. Its constructor also overwrites the activity's ITEM_SKU, and
		 * the llWx row sets AcApp.TestPage to 0, the value onResume checks.
		 */
		public class payClick implements View.OnClickListener {

			private int arechargeID;
			private int arequestMoney;
			private String ades;
			private int asumAppMoney;
			
			public payClick(int rechargeID, int requestMoney,String des,int sumAppMoney, String sku) {
				this.arechargeID = rechargeID;
				this.arequestMoney = requestMoney;
				this.ades = des;
				this.asumAppMoney = sumAppMoney;
				ITEM_SKU = sku;
			}

			private void zfbPay(){
			}
			
			@Override
			public void onClick(View bt) {
				
				payStylePop.dismiss();
				
				int id = bt.getId();
				if (id == R.id.llZfb) {
					ades +=  "_付款";
					zfbPay();
				} else if (id == R.id.llWx) {
					try {
						ades +=  "_付款"; 
						AcApp.TestPage = 0;
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(faceMarriageActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
					}
				}
				
			}
			
		}
		
		
		/**
		 * 将弹出窗体实例化
		 */
		private void initPopWindow(int rechargeID, int requestMoney, String des,  int sumAppMoney, String sku) {

			// Builds a new untitled dialog on each call, with a transparent background and content
			// 250 dp wide; both pay rows share one payClick.
			final LayoutInflater inflater = getLayoutInflater();
			final View PaystyleView = inflater.inflate(R.layout.choose_pay_style,null);
			Window dialogWin;
			payStylePop=new Dialog(this);
			payStylePop.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogWin=payStylePop.getWindow();
			dialogWin.setBackgroundDrawableResource(android.R.color.transparent);
			payStylePop.setContentView(PaystyleView,new android.widget.LinearLayout.LayoutParams(DisplayUtil.dip2px(context, 250), LinearLayout.LayoutParams.WRAP_CONTENT));

			payClick Bclick = new payClick(rechargeID, requestMoney, des,  sumAppMoney, sku);

			PaystyleView.findViewById(R.id.llZfb).setOnClickListener(Bclick);
			PaystyleView.findViewById(R.id.llWx).setOnClickListener(Bclick);
		}

		class OnclickOpenPayStyle implements View.OnClickListener {
			/**
			 * Holds the payment values until the click, then builds and shows the pay dialog.
			 */
			private int rechargeID;
			private int requestMoney;
			private String des;
			private int sumAppMoney;
			private String sku;
			
			public OnclickOpenPayStyle(int rechargeID, int requestMoney, String des,int sumAppMoney, String sku) {
				this.rechargeID = rechargeID;
				this.requestMoney = requestMoney;
				this.des = des;
				this.sumAppMoney = sumAppMoney;
				this.sku = sku;
			}

			@Override
			public void onClick(View v) {

				// initPopWindow has just replaced payStylePop with a new dialog that isn't
				// showing, so the show branch is the one taken.
				initPopWindow(rechargeID, requestMoney, des,  sumAppMoney, sku);
				if (payStylePop.isShowing()) {
					// 隐藏窗口，如果设置了点击窗口外小时即不需要此方式隐藏
					payStylePop.dismiss();
				} else {
					payStylePop.show();
				}
			}
		}
		
}
