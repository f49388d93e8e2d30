/*
 * Hosts the face-recognition home screen as a two-page ViewPager. The first page lists the feature
 * entries and opens the matching activity; the second lists saved records, or shows an empty view
 * when there are none. onResume reloads the stored faces through FaceDao and rebuilds both pages
 * with initData. The faces list and the displayed collectList are kept index-aligned, with
 * collectList in reverse order, and the long-press delete dialog relies on that alignment through
 * delId. A sliding indicator half the screen wide follows the pager's scroll.
 */
package predictor.calendar.ui.faceRecognition;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.calendar.ui.faceRecognition.adapter.FaceCollectAdapter;
import predictor.calendar.ui.faceRecognition.adapter.FaceRecogMainAdapter;
import predictor.calendar.ui.faceRecognition.age_beauty.FaceABMorePerson;
import predictor.calendar.ui.faceRecognition.age_beauty.FaceABOnePerson;
import predictor.calendar.ui.faceRecognition.age_beauty.FaceAgeBeautActivity;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.utils.DataUtils;
import predictor.myview.TitleBarView;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;

public class faceRecognitionMain extends BaseActivity {

	private Button btn_face, btn_collect;
	private FrameLayout indicator;
	private ViewPager vp_view;
	/**
	 * Index of the current page, updated whenever a page is selected and restored after each
	 * rebuild, so a resume keeps the same tab.
	 */
	private int item = 0;
	private FaceRecogMainAdapter adapter;

	private MyDialog dialog;
	FaceDao faceDao;
	/**
	 * Collection-list position chosen by a long press; -1 when no deletion is pending.
	 */
	private int delId = -1;
	/**
	 * Stored records in database order; collectList holds the parsed ones in reverse.
	 */
	private List<faceDbBean> faces = new ArrayList<faceDbBean>();
	private FaceCollectAdapter collectAdapter;
	private List<MeasureBean> collectList = new ArrayList<MeasureBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.face_recognition_main_view);
		faceDao = new FaceDao(this);
		initView();

	}

	@Override
	protected void onResume() {
		super.onResume();
		//查询数据填入集合
		faces = faceDao.getAllFaces();
		initData();
	}

	private void initView() {
		TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_zhinengrenlian);
		titleBar.addRightButton(titleBar.getShareButton());
		btn_face = (Button) findViewById(R.id.btn_face);
		btn_collect = (Button) findViewById(R.id.btn_collect);
		indicator = (FrameLayout) findViewById(R.id.indicator);
		vp_view = (ViewPager) findViewById(R.id.vp_view);
		
		dialog = new MyDialog(this);
		Button button = (Button) LayoutInflater.from(this).inflate(R.layout.history_del_dialog, null);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The collection list is shown in reverse of database order, so faces is reversed
				// in place to make delId point at the same record. faces is reloaded from the
				// database right after, so the reversal does not carry over.
				Collections.reverse(faces);
				faceDbBean faceDb = faces.get(delId);
				faceDao.deleteFace(faceDb);
				delId = -1;
				Toast.makeText(faceRecognitionMain.this, R.string.prophecy_del_suc, Toast.LENGTH_SHORT).show();
				// Rebuilding both pages removes the deleted row, and shows the empty view if no
				// records are left.
				faces = faceDao.getAllFaces();
				initData();
				dialog.dismiss();
			}
		});
		dialog.setContentView(button);
	}

	private void initData() {
		List<View> lists = new ArrayList<View>();

		lists.add(getListView());

		View collView;
		//如果该集合没有数据就返回无记录界面,否则返回有记录的界面
		if(faces.size() == 0) {
			collView = listEmptyView();
		} else {
			collView = getCollectionListView();
		}

		lists.add(collView);

		ViewPagerViewAdapter viewAdapter = new ViewPagerViewAdapter(lists);

		vp_view.setAdapter(viewAdapter);

		// Posted so it runs after layout, setting the indicator to half the display width, one
		// slot for each of the two pages.
		indicator.post(new Runnable() {

			@Override
			public void run() {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
				params.width = DisplayUtil.getDisplaySize(faceRecognitionMain.this).width / 2;
				indicator.setLayoutParams(params);
			}
		});

		vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
				// Shifts the indicator by the page index plus the scroll fraction. At position 0
				// with offset 0.5 and a 540-pixel indicator, the margin is 270, halfway toward the
				// second tab.
				params.leftMargin = (int) ((position + positionOffset) * indicator.getWidth());
				indicator.setLayoutParams(params);
			}

			@Override
			public void onPageSelected(int position) {
				item = position;
			}
		});

		// Restores the last selected page, because a new adapter was just set.
		vp_view.setCurrentItem(item);

		btn_face.setOnClickListener(onTabClickListener);
		btn_collect.setOnClickListener(onTabClickListener);
	}

	/**
	 *Tab点击事件
	 */
	private View.OnClickListener onTabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.btn_face:
					vp_view.setCurrentItem(0, true);
					break;
				case R.id.btn_collect:
					vp_view.setCurrentItem(1, true);
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 构造ListView控件
	 * @return
	 */
	private View getListView() {
		ListView listView = new ListView(this);
		listView.setPadding(0, DisplayUtil.dip2px(this, 4), 0, DisplayUtil.dip2px(this, 4));
		listView.setDivider(new ColorDrawable(0x00000000)); // 去掉默认横线
		listView.setSelector(R.color.transparent);
		// Feature entries come from DataUtils, and their order must match the index switch in
		// onItemClickListener.
		adapter = new FaceRecogMainAdapter(this, DataUtils.getInstance(faceRecognitionMain.this).getFaceList());
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener(onItemClickListener);
		return listView;
	}

	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View v, int index, long arg3) {
			Intent intent = null;
			// Indices follow the feature list: 0 to 2 open their own activities, 3 opens
			// FaceAgeBeautActivity in beauty mode and 4 opens it in age mode, through the isage
			// extra.
			switch (index) {
				case 0:
					intent = new Intent(faceRecognitionMain.this, faceMarriageActivity.class);
					startActivity(intent);
					break;
				case 1:
					intent = new Intent(faceRecognitionMain.this, faceMeasureActivity.class);
					startActivity(intent);
					break;
				case 2:
					intent = new Intent(faceRecognitionMain.this, faceHusbandWifeActivity.class);
					startActivity(intent);
					break;
				case 3:
					intent = new Intent(new Intent(faceRecognitionMain.this, FaceAgeBeautActivity.class));
					intent.putExtra("isage", false);
					startActivity(intent);
					break;
				case 4:
					intent = new Intent(new Intent(faceRecognitionMain.this, FaceAgeBeautActivity.class));
					intent.putExtra("isage", true);
					startActivity(intent);
					break;
			}
		}

	};

	/**
	 * 构造收藏列表ListView控件
	 * @return
	 */
	private View getCollectionListView() {
		// Parsing comes first because it also drops unparseable entries from faces, and the
		// listeners below index into collectList.
		getCollectList();
		ListView listView = new ListView(this);
		listView.setSelector(R.color.transparent);
		collectAdapter = new FaceCollectAdapter(this, collectList);
		listView.setAdapter(collectAdapter);
		collectAdapter.notifyDataSetChanged();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
				MeasureBean bean = collectList.get(position);
				AcJumpTo(bean);
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Only records the position, since the dialog's button performs the delete.
				// Returning true consumes the long press, so a normal click does not also fire.
				delId = position;
				dialog.show();
				return true;
			}
		});
		return listView;
	}

	/**
	 * 根据type跳转到对应界面
	 * @param bean
	 */
	private void AcJumpTo(MeasureBean bean) {
		Intent intent = new Intent();
		// Reopens the screen that produced the record. Types 0 and 1 share faceMMResultActivity
		// and are told apart by the from value 2 or 3. Types 3 and 4 open the one-person screen
		// when exactly one face was found and the multi-person screen otherwise, with isage false
		// for beauty and true for age.
		switch(bean.getType()) {
			case 0:
				intent.setClass(faceRecognitionMain.this, faceMMResultActivity.class);
				intent.putExtra("from", 2);
				intent.putExtra("bean", bean);
				intent.putExtra("hasMore", false);
				break;
			case 1:
				intent.setClass(faceRecognitionMain.this, faceMMResultActivity.class);
				intent.putExtra("from", 3);
				intent.putExtra("bean", bean);
				intent.putExtra("hasMore", false);
				break;
			case 2:
				intent.setClass(faceRecognitionMain.this, faceHusbandWifeActivity.class);
				intent.putExtra("from", "collect");
				intent.putExtra("bean", bean);
				break;
			case 3:
				intent.setClass(faceRecognitionMain.this, bean.getRows().getFace_num() == 1 ? FaceABOnePerson.class : FaceABMorePerson.class);
				intent.putExtra("from", "collect");
				intent.putExtra("bean", bean);
				intent.putExtra("isage", false);
				break;
			case 4:
				intent.setClass(faceRecognitionMain.this, bean.getRows().getFace_num() == 1 ? FaceABOnePerson.class : FaceABMorePerson.class);
				intent.putExtra("from", "collect");
				intent.putExtra("bean", bean);
				intent.putExtra("isage", true);
				break;
		}
		startActivity(intent);
	}

	/**
	 * 数据库读取面相收藏记录
	 */
	private void getCollectList() {
		// A new list object on each call, so an adapter built earlier keeps its old list.
		collectList = new ArrayList<MeasureBean>();
		int size = faces.size();
		Gson gson = new Gson();
		for(int i=0; i<size; i++) {
			MeasureBean bean = null;
			try {
				bean = gson.fromJson(faces.get(i).getJson(), MeasureBean.class);
			} catch (Exception e) {
				//解析失败的记录直接忽略
			}
			if(bean != null) {
				collectList.add(bean);
			} else {
				// Dropped from faces too (not from the database), so the delete index matches the list.
				faces.remove(i--);
				size--;
			}
		}
		// After the reversal, display position p maps to faces index size - 1 - p. For example,
		// with 3 records, row 0 is faces[2].
		Collections.reverse(collectList);
	}


	/**
	 * Used as the collection page when no records are stored.
	 */
	private View listEmptyView() {
		return LayoutInflater.from(this).inflate(R.layout.face_collect_empty_view,null);
	}

}
