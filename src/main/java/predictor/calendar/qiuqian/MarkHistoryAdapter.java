/*
 * Feeds a list view with saved draw records. Each row shows the record's date, a temple label
 * chosen from its type code, its tag, and its level with "签" appended. Rows are recycled through a
 * Holder stored as the view tag, so the four TextView lookups run only when a row is first
 * inflated. The list is held by reference, so a caller that changes it must call
 * notifyDataSetChanged before the view shows the change.
 */
package predictor.calendar.qiuqian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;

public class MarkHistoryAdapter extends BaseAdapter {
	private List<MarkInfoKey> data;
	private Context context;
	
	public MarkHistoryAdapter(List<MarkInfoKey> data,Context context) {
		this.data = data;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	/**
	 * Ids are plain positions, so they do not stay with a record when the list changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		MarkInfoKey info = data.get(position);
		if(convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.mark_history_item, null);
			holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
			holder.tvTemple = (TextView) convertView.findViewById(R.id.tvTemple);
			holder.tvTag = (TextView) convertView.findViewById(R.id.tvTag);
			holder.tvLevel = (TextView) convertView.findViewById(R.id.tvLevel);
			convertView.setTag(holder);
		}else {
			holder = (Holder) convertView.getTag();
		}
		
		holder.tvDate.setText(info.date);
		
		// Each known type code maps to its own string resource. Any other code, null included,
		// sets the label to empty text, so a recycled row never keeps the previous record's
		// temple.
		if("GY".equals(info.type)) {
			holder.tvTemple.setText(context.getString(R.string.prophecy_gy_temple));
			
		}else if("GG".equals(info.type)) {
			holder.tvTemple.setText(context.getString(R.string.prophecy_gg_temple));
			
		}else if("HDX".equals(info.type)) {
			holder.tvTemple.setText(context.getString(R.string.prophecy_hdx_temple));
			
		}else if("MZ".equals(info.type)) {
			holder.tvTemple.setText(context.getString(R.string.prophecy_mz_temple));
			
		}else if("YL".equals(info.type)) {
			holder.tvTemple.setText(context.getString(R.string.prophecy_yl_temple));
			
		}else if("CS".equals(info.type)) {
			holder.tvTemple.setText(context.getString(R.string.prophecy_cs_temple));
			
		}else if("ZG".equals(info.type)) {
			holder.tvTemple.setText(context.getString(R.string.prophecy_zg_temple));
			
		}else if("KZ".equals(info.type)) {
			holder.tvTemple.setText(context.getString(R.string.prophecy_kz_temple));
			
		}else if("LZ".equals(info.type)) {
			holder.tvTemple.setText(context.getString(R.string.prophecy_lz_temple));
			
		}else if("CG".equals(info.type)) {
			holder.tvTemple.setText(context.getString(R.string.prophecy_cg_temple));
			
		}else if("TDG".equals(info.type)) {
			holder.tvTemple.setText(context.getString(R.string.prophecy_tdg_temple));
			
		}else {
			holder.tvTemple.setText("");
		}
		holder.tvTag.setText(info.tag);
		
		// Records read back through ParseMarkHistory carry "无" for an empty level, because
		// MarkInfoKey.toString writes that placeholder, so both forms hide the level view.
		// Visibility is set in both branches because the row may be recycled from one where it was
		// hidden.
		if("".equals(info.level) || "无".equals(info.level)) {
			holder.tvLevel.setVisibility(View.GONE);
		}else {
			holder.tvLevel.setVisibility(View.VISIBLE);
			holder.tvLevel.setText(info.level+"签");
		}
		return convertView;
	}
	
	static class Holder{
		TextView tvDate;
		TextView tvTemple;
		TextView tvTag;
		TextView tvLevel ;
		
	}
}
