package predictor.calendar.adapter.recyclerview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import predictor.calendar.R;

/**
 * One row of the recycle bin: the note's text and its selection box.
 */
public class CalendarRecycleRecyclerViewHolder extends RecyclerView.ViewHolder {
    public TextView recycle_item_title;
    public CheckBox recycle_item_checkBox;

    public CalendarRecycleRecyclerViewHolder(View itemView) {
        super(itemView);
        recycle_item_title = itemView.findViewById(R.id.recycle_item_title);
        recycle_item_checkBox = itemView.findViewById(R.id.recycle_item_checkBox);
    }
}
