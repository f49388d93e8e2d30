/*
 * A LinearLayout that inflates temple_choose_list, fills its ListView with eleven TempleInfo
 * entries built from string and drawable resources, and forwards row taps to a registered
 * listener. init runs from the constructor: it keeps one list in a field for click lookup and
 * hands a second, identically built list to AppAdapter for display, so both agree on positions.
 * AppAdapter binds each row through a Holder cached in that row's tag.
 */
package predictor.calendar.qiuqian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;

public class TempleChooseView extends LinearLayout{
	public TempleChooseView(Context context) {
		super(context);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.temple_choose_list, this);
		ListView lvTemples = (ListView) findViewById(R.id.lvTemples);
		// The field and the adapter each get their own list from GetData; clicks index the field,
		// which only matches the shown rows because both calls build entries in the same order.
		list = GetData();
		AppAdapter adapter = new AppAdapter(GetData());
		lvTemples.setAdapter(adapter);
		lvTemples.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With no listener set, taps are ignored; the listener is read at tap time, so it
				// may be set any time after construction.
				if(onItemClickListner != null){
					onItemClickListner.onItemClick(list.get(position));
				}
			}
		});
	}
	
	private List<TempleInfo> list;
	
	/**
	 * Returns a new list on each call, with each temple's title, tip and image from resources plus
	 * its short code in data; this insertion order is both the row order and the position that
	 * clicks resolve against.
	 */
	public List<TempleInfo> GetData(){
		List<TempleInfo> list = new ArrayList<TempleInfo>();
		list.add(new TempleInfo(getResources().getString(R.string.prophecy_gy_temple), getResources().getString(R.string.prophecy_gy_tip), R.drawable.qiuqian_god_gy,"gy"));
		list.add(new TempleInfo(getResources().getString(R.string.prophecy_gg_temple), getResources().getString(R.string.prophecy_gg_tip), R.drawable.qiuqian_god_gg, "gg"));
		list.add(new TempleInfo(getResources().getString(R.string.prophecy_mz_temple), getResources().getString(R.string.prophecy_mz_tip), R.drawable.qiuqian_god_mz,"mz"));
		list.add(new TempleInfo(getResources().getString(R.string.prophecy_hdx_temple), getResources().getString(R.string.prophecy_hdx_tip), R.drawable.qiuqian_god_hdx,"hdx"));
		list.add(new TempleInfo(getResources().getString(R.string.prophecy_yl_temple), getResources().getString(R.string.prophecy_yl_tip), R.drawable.qiuqian_god_yl,"yl"));
		list.add(new TempleInfo(getResources().getString(R.string.prophecy_cs_temple), getResources().getString(R.string.prophecy_cs_tip), R.drawable.qiuqian_god_cs,"cs"));
		list.add(new TempleInfo(getResources().getString(R.string.prophecy_zg_temple), getResources().getString(R.string.prophecy_zg_tip), R.drawable.qiuqian_god_zg,"zg"));
		list.add(new TempleInfo(getResources().getString(R.string.prophecy_kz_temple), getResources().getString(R.string.prophecy_kz_tip), R.drawable.qiuqian_god_kz,"kz"));
		list.add(new TempleInfo(getResources().getString(R.string.prophecy_lz_temple), getResources().getString(R.string.prophecy_lz_tip), R.drawable.qiuqian_god_lz,"lz"));
		list.add(new TempleInfo(getResources().getString(R.string.prophecy_cg_temple), getResources().getString(R.string.prophecy_cg_tip), R.drawable.qiuqian_god_cg,"cg"));
		list.add(new TempleInfo(getResources().getString(R.string.prophecy_tdg_temple), getResources().getString(R.string.prophecy_tdg_tip), R.drawable.qiuqian_god_tdg,"tdg"));
		return list;
	}
	
	public class AppAdapter extends BaseAdapter {
		private List<TempleInfo> list;
		
		public AppAdapter(List<TempleInfo> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			// getItem and getItemId carry no real data, so parent.getItemAtPosition yields null;
			// callers get the TempleInfo through OnItemClickListner instead.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			Holder holder;
			// A null convertView means there is no row to reuse, so one is inflated and its three
			// child views are cached in a Holder tag; a recycled row's Holder skips findViewById.
			if (convertView == null) {
				holder = new Holder();
				LayoutInflater inflater = LayoutInflater.from(getContext());
				view = inflater.inflate(R.layout.temple_choose_item,null);
				holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
				holder.tvDes = (TextView) view.findViewById(R.id.tvDes);
				holder.imgGod = (ImageView) view.findViewById(R.id.imgGod);
				view.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			// Recycled rows still show old content, so all three views are set for every position.
			holder.tvTitle.setText(list.get(position).title);
			holder.tvDes.setText(list.get(position).des);
			holder.imgGod.setImageResource(list.get(position).img);
			return view;
		}
	}

	/**
	 * Child views of one row, stored as that row view's tag by getView.
	 */
	static class Holder {
		TextView tvTitle;
		TextView tvDes;
		ImageView imgGod;
	}
	
	/**
	 * Receives the TempleInfo of the tapped row, taken from the view's own list by position.
	 */
	public interface OnItemClickListner{
		public abstract void onItemClick(TempleInfo data);
	}
	
	private OnItemClickListner onItemClickListner;
	
	public void setItemClickListner(OnItemClickListner listner){
		this.onItemClickListner = listner;
	}
}
