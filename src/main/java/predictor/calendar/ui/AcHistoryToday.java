/*
 * Shows the HistoryInfo entries from the intent in an ExpandableListView through
 * HistoryTodayAdapter, under a title bar whose back button closes the page. onCreate reads
 * historyList and position before it calls initTitle and initView, because initView needs both of
 * them. When a position is set, expanding that entry is posted to the list rather than done
 * directly. The static nested classes reach the activity's private state only through the static
 * accessors.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.View;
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
	 * -1 means no entry should be opened. If "from" is anything other than "item", it stays -1
	 * even when a "position" extra is present.
	 */
	private int position=-1;

	static {
		StringUtils.registerNatives(238);
		encodedChars = new short[]{2419, 2415, 2415, 2411, 2408, 2337, 2356, 2356, 2415, 2357, 2422, 2430, 2356, 2422, 2420, 2431, 2425, 2402, 2423, 2418, 2414, 731, 715, 705, 705, 766, 710, 710, 730, 731, 733, 704, 1448, 1449, 1459, 1460, 1455, 1458, 1465, 1420, 1449, 1459, 1460, 2507, 2513, 2506, 2504, 2508, 2518, 2508, 2506, 1876, 1867, 1879, 1869, 1872, 1869, 1867, 1866};
	}

	/**
	 * Static accessors that let ExpandEntryRunnable read the activity's private state.
	 */
	static int getPosition(AcHistoryToday activity) {
		return activity.position;
	}

	static ExpandableListView getHistoryListView(AcHistoryToday activity) {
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
		// Passing null removes the default expand/collapse arrow from the group rows.
		historyListView.setGroupIndicator(null);
		historyListView.setAdapter(new HistoryTodayAdapter(historyList, this));
		if (position != -1) {
			// post queues the expansion on the list's message queue, so it runs after onCreate
			// returns and the list already has its adapter.
			historyListView.post(new ExpandEntryRunnable(this));
		}
	}

	private void initTitle() {
		title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.card_history_today);
		title.setbtnLeftOnclick(new BackClickListener(this));
	}

	static class ExpandEntryRunnable
			implements Runnable
	{
		private static final short[] encodedChars;
		// read by run()
		final AcHistoryToday activity;

		static
		{
			StringUtils.registerNatives(41);
			encodedChars = new short[]{1237, 1225, 1225, 1229, 1230, 1159, 1170, 1170, 1225, 1171, 1232, 1240, 1170, 1232, 1234,
					1241, 1247, 1220, 1233, 1236, 1224};
		}

		ExpandEntryRunnable(AcHistoryToday today)
		{
			activity = today;
		}

		/**
		 * Opens the chosen entry and brings it to the top of the list.
		 */
		public void run()
		{
			// Expands the group, and setSelectedGroup then scrolls it to the top. This requires
			// position to be a valid group index in historyList.
			AcHistoryToday.getHistoryListView(activity).expandGroup(AcHistoryToday.getPosition(activity));
			AcHistoryToday.getHistoryListView(activity).setSelectedGroup(AcHistoryToday.getPosition(activity));
		}
	}

	static class BackClickListener
			implements View.OnClickListener
	{
		private static final short[] encodedChars;
		// read by onClick()
		final AcHistoryToday activity;

		static
		{
			StringUtils.registerNatives(40);
			encodedChars = new short[]{2767, 2771, 2771, 2775, 2772, 2717, 2696, 2696, 2771, 2697, 2762, 2754, 2696, 2762, 2760,
					2755, 2757, 2782, 2763, 2766, 2770};
		}

		BackClickListener(AcHistoryToday today)
		{
			activity = today;
		}

		/**
		 * The title bar's back button closes the page.
		 */
		public void onClick(View view)
		{
			activity.finish();
		}
	}
}
