package predictor.calendar.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import predictor.calendar.R;

/**
 * One row of the birthday list: the name, the date, and the row that opens the birthday.
 */
public class CalendarBirthRecyclerViewHolder extends RecyclerView.ViewHolder {
    public TextView calendar_note_birth_item_title;
    public TextView calendar_note_birth_item_date;
    public View birthTo;

    public CalendarBirthRecyclerViewHolder(View itemView) {
        super(itemView);
        calendar_note_birth_item_title = itemView.findViewById(R.id.calendar_note_birth_item_title);
        calendar_note_birth_item_date = itemView.findViewById(R.id.calendar_note_birth_item_date);
        birthTo = itemView.findViewById(R.id.birth_to);
    }
}
