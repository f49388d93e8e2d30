/*
 * Lists the saved slip history, newest first, and keeps it in step with the signed-in user's
 * server copy. A tap loads the full MyMarkInfo and opens AcJieqianResult; a long press stores the
 * position in delId and opens a delete dialog that removes the entry locally and flags auto sync.
 * MarkHistoryAsyncTask merges server and local entries, drops pending deletions and uploads the
 * result in the background, then on success saves the merged list locally and reloads the view.
 * finish starts that task without toasts when the auto-sync flag is set and a user is logged in.
 */
package predictor.calendar.qiuqian;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyDialog;
import predictor.util.NetworkDetectorUtil;

public class AcMarkHistory extends BaseActivity {
	private ListView lvMarkHistory;
	private MarkHistoryAdapter adapter;
	private List<MarkInfoKey> list;

	private UserInfo userInfo;

	private RelativeLayout rlSync;
	private ImageView imgFresh;

	/**
	 * -1 means no row chosen; the long-press handler sets it and the delete button consumes and
	 * resets it.
	 */
	private int delId = -1;

	private MyDialog dialog;

	/**
	 * Written by uploadMark on the background thread and read in onPostExecute, which runs only
	 * after doInBackground returns.
	 */
	private List<MarkInfoKey> listOld;

	class MarkHistoryAsyncTask extends
			AsyncTask<Void, Void, Void> {
		/**
		 * -1 initial, 0 no network, 2 not logged in, otherwise the value from saveMarkHistory, of
		 * which only 1 is handled as success.
		 */
		private int state = -1;
		private Animation rotate;
		/**
		 * False suppresses the success and no-network toasts; finish uses this for its silent
		 * sync.
		 */
		private boolean isShowDialog = true;

		public MarkHistoryAsyncTask() {
			rotate = AnimationUtils.loadAnimation(AcMarkHistory.this,
					R.anim.fresh_rotate);
		}

		public MarkHistoryAsyncTask(boolean isShowDialog) {
			this.isShowDialog = isShowDialog;
			rotate = AnimationUtils.loadAnimation(AcMarkHistory.this,
					R.anim.fresh_rotate);
		}

		@Override
		protected Void doInBackground(Void... params) {
			if (UserLocal.IsLogin(AcMarkHistory.this)) {
				userInfo = UserLocal.ReadUser(AcMarkHistory.this);
				if (NetworkDetectorUtil
						.isNetworkConnected(AcMarkHistory.this)) {
					state = uploadMark();
				} else {
					state = 0;
				}
			} else {
				state = 2;
			}

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			rlSync.setEnabled(true);
			if (state == 1) {
				// The merged list is saved locally, then list is refilled in place so the adapter,
				// which holds this same object, sees the sorted data.
				PreferenceMarkHistory.saveHistorys(AcMarkHistory.this, listOld);
				list.clear();
				list.addAll(getData());
				adapter.notifyDataSetInvalidated();
				if (isShowDialog)
					Toast.makeText(AcMarkHistory.this,
							R.string.prophecy_asys_success, Toast.LENGTH_SHORT)
							.show();
				// Clearing the flag on success keeps finish from starting another sync until a new
				// save or delete sets it again.
				PreferenceMarkHistory.setIsAutoSync(AcMarkHistory.this, false);
			} else if (state == 0) {
				if (isShowDialog)
					Toast.makeText(AcMarkHistory.this,
							R.string.prophecy_network_unavailable,
							Toast.LENGTH_SHORT).show();
			}
			imgFresh.clearAnimation();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			imgFresh.startAnimation(rotate);
			// The sync row stays disabled while the task runs and is re-enabled in onPostExecute.
			rlSync.setEnabled(false);
		};
	}

	private List<MarkInfoKey> getData() {
		List<MarkInfoKey> data = PreferenceMarkHistory.getHistory(this);

		Collections.sort(data, new Comparator<MarkInfoKey>() {

			@Override
			public int compare(MarkInfoKey lhs, MarkInfoKey rhs) {
				try {
					// Dates are parsed from rhs before lhs, so later dates sort first; ties go to
					// type in ascending order, then to the higher number first.
					Date date0 = MarkInfoKey.sdf.parse(rhs.date);
					Date date1 = MarkInfoKey.sdf.parse(lhs.date);
					if (!date0.equals(date1))
						return date0.compareTo(date1);
					else {
						if (!lhs.type.equals(rhs.type))
							return lhs.type.compareTo(rhs.type);
						else
							return Integer.valueOf(rhs.num).compareTo(
									Integer.valueOf(lhs.num));
					}
				} catch (Exception e) {
					// If a date fails to parse, only the numbers decide, higher first: lhs 3 and
					// rhs 7 give a positive result, so 7 is listed before 3.
					e.printStackTrace();
					return Integer.valueOf(rhs.num).compareTo(
							Integer.valueOf(lhs.num));
				}
			}
		});
		return data;
	}

	private void initRefresh() {
		rlSync = (RelativeLayout) findViewById(R.id.rlSync);
		imgFresh = (ImageView) findViewById(R.id.imgFresh);
		rlSync.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
	}

	private void initView() {

		initRefresh();

		dialog = new MyDialog(this);
		LayoutInflater inflater = LayoutInflater.from(this);
		Button button = (Button) inflater.inflate(R.layout.history_del_dialog,
				null);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PreferenceMarkHistory.setIsAutoSync(AcMarkHistory.this, true);
				// The entry must be read with list.get(delId) before list.remove(delId) below
				// shifts the positions.
				PreferenceMarkHistory.delHistory(AcMarkHistory.this,
						list.get(delId),
						UserLocal.IsLogin(AcMarkHistory.this));
				Toast.makeText(AcMarkHistory.this,
						R.string.prophecy_del_suc, Toast.LENGTH_SHORT).show();
				list.remove(delId);
				delId = -1;
				adapter.notifyDataSetInvalidated();
				Toast.makeText(AcMarkHistory.this,
						R.string.prophecy_del_suc, Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		});
		dialog.setContentView(button);
		lvMarkHistory = (ListView) findViewById(R.id.lvMarkHistory);
		list = getData();
		adapter = new MarkHistoryAdapter(list, this);
		lvMarkHistory.setAdapter(adapter);
		lvMarkHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				MarkInfoKey info = list.get(position);
				MyMarkInfo markInfo = MarkDatabaseUtil.getMarkInfoById(AcMarkHistory.this, info);
				if (markInfo != null) {
					Intent intent = new Intent(AcMarkHistory.this,
							AcJieqianResult.class);
					intent.putExtra("from", "history");
					intent.putExtra("markInfo", markInfo);
					startActivity(intent);
				}
			}
		});
		lvMarkHistory.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				delId = position;
				dialog.show();
				return true;
			}
		});
	}

	/**
	 * Runs on the background thread and needs userInfo set first, as doInBackground does.
	 */
	private int uploadMark() {
		List<MarkInfoKey> needDel = PreferenceMarkHistory.getNeedDelete(this);
		listOld = MarkHistoryNetUtil.getMarkHistoryData(this, userInfo.User);
		List<MarkInfoKey> listNew = getData();
		// Local entries are appended after the server's, so in the map below a local entry
		// replaces a server entry with the same type and number; server "A5" and local "A5" keep
		// the local one.
		listOld.addAll(listNew);

		Map<String, MarkInfoKey> map = new HashMap<>();
		for(MarkInfoKey info : listOld)
		{
			String key = info.type + info.num;
			map.put(key, info);
		}
		listOld.clear();
		// The list is rebuilt in HashMap order, which is unsorted; onPostExecute reloads through
		// getData, which sorts.
		for(Map.Entry<String, MarkInfoKey> entry : map.entrySet())
			listOld.add(entry.getValue());

		List<MarkInfoKey> delList = new ArrayList<>();
		// Every merged entry that equals() matches a pending deletion is collected first and
		// removed afterwards, so the list is not changed while it is being scanned.
		for (MarkInfoKey del : needDel) {
			for (int i = 0; i < listOld.size(); i++) {
				MarkInfoKey old = listOld.get(i);
				if (old.equals(del)) {
					delList.add(old);
				}
			}
		}
		for (MarkInfoKey del : delList)
			listOld.remove(del);

		return MarkHistoryNetUtil.saveMarkHistory(this, userInfo.User, listOld);
	}
	
	@Override
	public void finish() {
		super.finish();
		// The sync starts only after super.finish, runs with no toasts, and needs a logged-in
		// user.
		if(PreferenceMarkHistory.isAutoSync(this))
		{
			if(UserLocal.IsLogin(this))
			{
				new MarkHistoryAsyncTask(false).execute();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_mark_history);

		getTitleBar().setTitle(R.drawable.nav_title_divination);

		initView();

	}

}
