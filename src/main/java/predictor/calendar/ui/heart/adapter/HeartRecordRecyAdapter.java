/*
 * RecyclerView adapter over a list of HeartLieInfo records owned by the screen. Each bind fills
 * the date, hour and truth or lie icon and attaches fresh click listeners. A tap starts
 * HeartLieRecordResultAc with the record as the "HeartLieInfo" extra, and a long press passes the
 * view and its current position to the screen's OnItemLongClickListener, if one is set.
 */
package predictor.calendar.ui.heart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.HeartLieInfo;
import predictor.calendar.ui.heart.view.HeartLieRecordResultAc;

/**
 * Rows of the heart test records: date, time and the truth or lie mark. A tap opens the record, a
 * long press hands the row to the screen (to delete it).
 */
public class HeartRecordRecyAdapter extends RecyclerView.Adapter<HeartRecordRecyAdapter.ViewHolder> {
	private Context context;
	private ArrayList<HeartLieInfo> list;
	/**
	 * Optional, and it stays null until setOnLongItemClickListener is called, in which case long
	 * presses are consumed without any effect.
	 */
	private OnItemLongClickListener onLongItemClickListener;

	public interface OnItemLongClickListener {
		void onLongItemClick(View view, int position);
	}

	public HeartRecordRecyAdapter(Context context, ArrayList<HeartLieInfo> list) {
		this.context = context;
		this.list = list;
	}

	public void setOnLongItemClickListener(OnItemLongClickListener listener) {
		this.onLongItemClickListener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.heart_record_recy_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		final HeartLieInfo info = list.get(position);
		holder.dateText.setText(info.getFileDate());
		holder.hourText.setText(info.getHour());
		// isTrueth chooses the truth stamp, otherwise the lie stamp is shown.
		holder.img.setImageResource(info.isTrueth() ? R.drawable.heart_truth_icon : R.drawable.heart_lie_icon);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, HeartLieRecordResultAc.class);
				// The holder's current adapter position is read at tap time instead of the bound
				// position, so the right record opens even after earlier rows were removed without
				// a rebind.
				intent.putExtra("HeartLieInfo", list.get(holder.getAdapterPosition()));
				context.startActivity(intent);
			}
		});
		holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (onLongItemClickListener != null) {
					onLongItemClickListener.onLongItemClick(v, holder.getAdapterPosition());
				}
				// Returning true consumes the long press, so the tap listener does not fire as
				// well.
				return true;
			}
		});
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		TextView dateText, hourText;
		ImageView img;

		ViewHolder(View itemView) {
			super(itemView);
			dateText = (TextView) itemView.findViewById(R.id.check_lie_record_recy_item_date_text);
			hourText = (TextView) itemView.findViewById(R.id.check_lie_record_recy_item_hour_text);
			img = (ImageView) itemView.findViewById(R.id.check_lie_record_recy_item_img);
		}
	}
}
