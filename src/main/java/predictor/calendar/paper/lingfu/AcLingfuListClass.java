/*
 * Shows the paper list filtered by category through a radio group, and either opens the chosen
 * item or, in select mode, returns it to the caller. onCreate must run initView, setFromPush,
 * initData, then initRecyclerView. Views are looked up before select mode hides the share button,
 * and the data and groups exist before the adapter is built and ShowCategory first fills the list.
 * The list given to the adapter is refilled in place on each category change.
 */
package predictor.calendar.paper.lingfu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.paper.AcPaperIntroduce;
import predictor.calendar.paper.AcPaperWidget;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.calendar.paper.jarclass.ParsePaper;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;
import predictor.utilies.X;

public class AcLingfuListClass extends BaseActivity {
	ImageView lingfuShare;
	ImageView lingfu_back;
	ScrollView scrollview;
	ImageView new_lingfu_introduce;
	ImageView new_lingfu_widget;
	RadioGroup lingfuRg;
	RecyclerView newLingfuListview;

	private List<PaperInfo> allList;
	/**
	 * Maps a category number to its items; built once in initData, keeping the order in which they
	 * appear in allList.
	 */
	private SparseArray<List<PaperInfo>> groupData;
	private List<PaperInfo> data;
	private LingfuListAdapter adapter;

	/**
	 * Intent action read in setFromPush; a value equal to action_select means the screen was
	 * opened to pick an item.
	 */
	private String action;
	public static final String action_select = "action_select";

	private void initView() {
		newLingfuListview = (RecyclerView) findViewById(R.id.new_lingfu_listview);
		scrollview = (ScrollView) findViewById(R.id.scrollview);
		lingfuRg = (RadioGroup) findViewById(R.id.lingfu_rg);
		lingfuShare = (ImageView) findViewById(R.id.lingfu_share);
		lingfu_back = (ImageView) findViewById(R.id.lingfu_back);
		new_lingfu_introduce = (ImageView) findViewById(R.id.new_lingfu_introduce);
		new_lingfu_widget = (ImageView) findViewById(R.id.new_lingfu_widget);
		lingfuShare.setOnClickListener(new onClick_());
		lingfu_back.setOnClickListener(new onClick_());
		new_lingfu_introduce.setOnClickListener(new onClick_());
		new_lingfu_widget.setOnClickListener(new onClick_());
	}

	/**
	 * 选择模式下隐藏分享并提示选择灵符
	 */
	private void setFromPush() {
		Intent intent = this.getIntent();
		action = intent.getAction();
		if (action != null && !"".equals(action) && action.equals(action_select)) {
			// Setting RESULT_CANCELED now means that leaving without picking an item reports
			// cancellation to the caller.
			setResult(RESULT_CANCELED);
			lingfuShare.setVisibility(View.GONE);
			Toast.makeText(this,
					MyUtil.TranslateChar("请选择一个灵符添加到桌面", this),
					Toast.LENGTH_LONG).show();
		}
	}

	private void initData() {
		InputStream in = X.Decode(getResources().openRawResource(R.raw.paper), this);
		// Passing false drops the first parsed entry, so allList holds every item after it.
		allList = new ParsePaper(in).GetList(false);
		groupData = new SparseArray<List<PaperInfo>>();

		// 将加载的本地数据分类
		for (PaperInfo paperInfo : allList) {
			// A category's list is created the first time one of its items is seen; the
			// SparseArray keys are the raw category ints.
			List<PaperInfo> list = groupData.get(paperInfo.category);
			if (list == null) {
				list = new ArrayList<>();
				groupData.put(paperInfo.category, list);
			}
			list.add(paperInfo);
		}
		data = new ArrayList<>();
		initRadioButton();
	}

	/**
	 * 设置分类
	 */
	private void initRadioButton() {
		lingfuRg.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int category;
				if (checkedId == R.id.lingfu_all) {
					category = PaperInfo.ALL;
				} else if (checkedId == R.id.lingfu_life) {
					category = PaperInfo.LIVE;
				} else if (checkedId == R.id.lingfu_money) {
					category = PaperInfo.MONEY;
				} else if (checkedId == R.id.lingfu_love) {
					category = PaperInfo.LOVE;
				} else if (checkedId == R.id.lingfu_career) {
					category = PaperInfo.CAREER;
				} else if(checkedId == R.id.lingfu_fengshui){
					category = PaperInfo.FENG_SHUI;
				} else {
					// Any unknown checked id falls back to showing all items.
					category = PaperInfo.ALL;
				}
				ShowCategory(category);
			}
		});
	}

	private void initRecyclerView() {
		// 设置scrollview到顶部
		scrollview.smoothScrollTo(0, 0);
		// The list sits inside a ScrollView, so nested scrolling is turned off and the outer view
		// scrolls everything.
		newLingfuListview.setNestedScrollingEnabled(false);
		newLingfuListview.setLayoutManager(new LinearLayoutManager(this));
		adapter = new LingfuListAdapter(this, data, onPaperClickListener);

		newLingfuListview.setAdapter(adapter);
		adapter.notofication();
		// Fills the list with all items for the first display, before any radio button is changed.
		ShowCategory(PaperInfo.ALL);
	}

	private LingfuListAdapter.OnPaperClickListener onPaperClickListener = new LingfuListAdapter.OnPaperClickListener() {
		@Override
		public void onClick(PaperInfo info) {
			// In select mode the chosen item goes back on the launching intent with RESULT_OK and
			// the screen closes; otherwise the single item screen opens.
			if (action != null && !"".equals(action) && action.equals(action_select)) {
				Intent intent = getIntent();
				intent.putExtra("paperInfo", info);
				setResult(RESULT_OK, intent);
				finish();
			} else {
				Intent intent = new Intent(AcLingfuListClass.this, AcLingfuSingleClass.class);
				intent.putExtra("paperInfo", info);
				startActivity(intent);
			}
		}
	};

	/**
	 * Clears and refills the list held by the adapter rather than replacing it; ALL copies
	 * allList, and any other value copies the group for that category.
	 */
	public void ShowCategory(int category) {
		data.clear();
		if (category == PaperInfo.ALL) {
			data.addAll(allList);
		} else {
			List<PaperInfo> chooseData = groupData.get(category);
			data.addAll(chooseData);
		}
		adapter.notifyDataSetChanged();
		adapter.notofication();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_lingfu_list_view);
		initView();
		setFromPush();
		initData();
		initRecyclerView();
	}

	public class onClick_ implements OnClickListener {
		@Override
		public void onClick(View view) {
			// One listener class serves all four image buttons, branching on the clicked view's
			// id.
			int id = view.getId();
			if (id == R.id.lingfu_back) {
				finish();
			} else if (id == R.id.lingfu_share) {
				int statusbarHeight = 0;
				if (AcLingfuListClass.this.isImmersive) {
					statusbarHeight = DisplayUtil.getStatusHeight(AcLingfuListClass.this);
				}
				Bitmap b = ScreenCaptureUtil.activityToBitmap(
						AcLingfuListClass.this, statusbarHeight, 0);
				// 直接分享图片
				Intent intent = new Intent(AcLingfuListClass.this,
						AcShareImage.class);
				// The bitmap is handed over through AcShareImage's static srcBitmap field, which
				// must be set before the share screen starts.
				AcShareImage.srcBitmap = b;
				AcLingfuListClass.this.startActivityForResult(intent, 100);
			} else if (id == R.id.new_lingfu_introduce) {
				AcLingfuListClass.this.startActivity(new Intent(AcLingfuListClass.this, AcPaperIntroduce.class));
			} else if (id == R.id.new_lingfu_widget) {
				AcLingfuListClass.this.startActivity(new Intent(AcLingfuListClass.this, AcPaperWidget.class));
			}
		}
	}

	String fuUrl = "https://shop.example/shop/shop_index.htm?spm=0.0.0.0&shop_id=100000000";
}
