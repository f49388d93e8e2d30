/*
 * Shows an expandable list of HistoryInfo entries: each group shows a number and a title, and has
 * exactly one child with the introduction, an image and an optional more button. Group and child
 * both read the list element at the group position, so the child index plays no part in what is
 * shown. The inner LinkClick opens AcWebView with the entry's detail URL and a shortened title,
 * using the adapter's context.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.HistoryInfo;
import predictor.myview.AcWebView;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class HistoryTodayAdapter extends BaseExpandableListAdapter {

	private List<HistoryInfo> historyList;
	private Context context;

	public HistoryTodayAdapter(List<HistoryInfo> historyList, Context context) {
		this.historyList = historyList;
		this.context = context;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The whole HistoryInfo for the group is returned whatever childPosition is, because each
		// group has only one child.
		return historyList.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View view = convertView;
		IntroduceViewHolder holder;
		if (convertView == null) {
			holder = new IntroduceViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.history_introduce, null);

			holder.tvIntroduce = (TextView) view
					.findViewById(R.id.tvIntroduce);
			holder.imgHistory = (ImageView) view.findViewById(R.id.imgHistory);
			holder.btnMore = (Button) view.findViewById(R.id.btnMore);

			view.setTag(holder);
		} else {
			holder = (IntroduceViewHolder) convertView.getTag();
		}
		// Two full-width spaces are put before the translated introduction to indent its first
		// line.
		holder.tvIntroduce.setText("　　"
				+ MyUtil.TranslateChar(historyList.get(groupPosition).introduce, context));

		// ImageUtil loads the entry's image into the view, given the picture drawable as its
		// placeholder resource.
		ImageUtil.displayImage(historyList.get(groupPosition).image,
				holder.imgHistory, R.drawable.circular_menu_ic_action_picture_light);

		// The more button is hidden when detailUrl is null or empty; otherwise each bind attaches
		// a fresh LinkClick, so a recycled row opens its current entry.
		if (historyList.get(groupPosition).detailUrl == null
				|| "".equals(historyList.get(groupPosition).detailUrl)) {
			holder.btnMore.setVisibility(View.GONE);
		} else {
			holder.btnMore.setVisibility(View.VISIBLE);
			holder.btnMore.setOnClickListener(new LinkClick(historyList.get(
					groupPosition).detailUrl, historyList.get(groupPosition).title));
		}

		return view;
	}

	static class IntroduceViewHolder {
		ImageView imgHistory;
		TextView tvIntroduce;
		Button btnMore;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each group always has exactly one child, the introduction row.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return historyList.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return historyList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View view = convertView;
		TitleViewHolder holder;
		if (convertView == null) {
			holder = new TitleViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.history_title,
					null);

			holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
			holder.tvNum = (TextView) view.findViewById(R.id.tvNum);
			holder.imgIndicator = (ImageView) view
					.findViewById(R.id.imgIndicator);

			view.setTag(holder);
		} else {
			holder = (TitleViewHolder) convertView.getTag();
		}
		// Numbering starts at 1, so group 0 shows "1. ".
		holder.tvNum.setText((groupPosition + 1) + ". ");
		holder.tvTitle.setText(MyUtil.TranslateChar(historyList.get(groupPosition).title, context));

		// The chevron points up while the group is expanded and down while it is collapsed.
		if (isExpanded) {
			holder.imgIndicator
					.setImageResource(R.drawable.ic_chevron_top_grey);
		} else {
			holder.imgIndicator
					.setImageResource(R.drawable.ic_chevron_down_grey);
		}

		return view;
	}

	static class TitleViewHolder {
		TextView tvNum;
		TextView tvTitle;
		ImageView imgIndicator;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so they stay stable only while the list does not change.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows take no selection; the more button handles its own clicks.
		return false;
	}

	/**
	 * A click handler that holds one entry's URL and title and opens them in AcWebView.
	 */
	class LinkClick implements View.OnClickListener {

		public LinkClick(String linkAddr,  String title) {
			this.linkAddr = linkAddr;
			this.title = title;
		}

		private String linkAddr;

		private String title;

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, AcWebView.class);
			// The first six characters of the title are dropped; a title shorter than six
			// characters makes subSequence throw StringIndexOutOfBoundsException.
			intent.putExtra("title", title.subSequence(6, title.length())
					.toString());


			intent.putExtra("url", linkAddr);
			// The activity is started from the adapter's context.
			context.startActivity(intent);
		}

	}
}
