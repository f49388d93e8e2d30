package predictor.calendar.ui;

import android.os.Bundle;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.adapter.HistoryTodayAdapter;
import predictor.calendar.data.HistoryInfo;
import predictor.calendar.vip.StringUtils;
import predictor.myview.TitleBarView2;

public class AcHistoryToday extends BaseActivity{
	private static final short[] encodedChars;
	private ExpandableListView historyListView;
	private TitleBarView2 title;
	private ArrayList<HistoryInfo> historyList;
	/**
	 * Starts at -1, which is not a valid list index, so it reads as unset until assigned.
	 */
	private int position=-1;

	static {
		StringUtils.registerNatives(238);
		encodedChars = new short[]{2419, 2415, 2415, 2411, 2408, 2337, 2356, 2356, 2415, 2357, 2422, 2430, 2356, 2422, 2420, 2431, 2425, 2402, 2423, 2418, 2414, 731, 715, 705, 705, 766, 710, 710, 730, 731, 733, 704, 1448, 1449, 1459, 1460, 1455, 1458, 1465, 1420, 1449, 1459, 1460, 2507, 2513, 2506, 2504, 2508, 2518, 2508, 2506, 1876, 1867, 1879, 1869, 1872, 1869, 1867, 1866};
	}

	/**
	 * Static and taking the activity explicitly, so the nested Runnable and click listener can
	 * obtain values from it.
	 */
	static int access$000(AcHistoryToday activity) {
		return activity.position;
	}

	static ExpandableListView access$100(AcHistoryToday activity) {
		return activity.historyListView;
	}

	/**
	 * Lists the entries the almanac's card passes in "historyList". Opened from one of its rows
	 * ("from" is "item"), the row's entry at "position" is expanded and scrolled to.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_history_today);
		historyList = (ArrayList<HistoryInfo>) getIntent().getSerializableExtra("historyList");
		if ("item".equals(getIntent().getStringExtra("from"))) {
			position = getIntent().getIntExtra("position", -1);
		}
		initTitle();
		initView();
	}
	
	private void initView() {
		historyListView = (ExpandableListView) findViewById(R.id.historyList);
		historyListView.setGroupIndicator(null);
		historyListView.setAdapter(new HistoryTodayAdapter(historyList, this));
		if (position != -1) {
			historyListView.post(new AcHistoryToday$1(this));
		}
	}

	private void initTitle() {
		title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.card_history_today);
		title.setbtnLeftOnclick(new AcHistoryToday$2(this));
	}
}
