/*
 * Holds direct references to every view of one note list row, so a recycled row can be filled
 * without searching its view tree again. The constructor performs each findViewById once, and the
 * public fields are then set and read directly by whoever binds the row.
 */
package predictor.calendar.ui.note.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;

/**
 * The views of one calendar_note_list_item row, looked up once and kept as the row's tag.
 */
public class ViewHolder {
	/**
	 * Each field is named after the view id it is looked up by in the row layout.
	 */
	public RelativeLayout file, folder, hind_bottom;
	public TextView calendar_note_title, calendar_note_title_date, calendar_days_text, folder_name,
			calendar_note_list_hint_star_text;
	public ImageView note_list_item_checkBox, cancel_btn, calendar_note_collect, img_remind, img_time,
			img_mark;
	public View cancel_line;
	public LinearLayout calendar_collect_layout, calendar_create_layout, calendar_note_reminded_layout,
			calendar_note_countdown_layout, calendar_note_note_layout, calendar_note_moveing_layout;

	/**
	 * view must be the inflated row layout. An id that is absent from it leaves that field null
	 * instead of failing here, so a layout mismatch only shows up when the field is used.
	 */
	public ViewHolder(View view) {
		file = view.findViewById(R.id.file);
		folder = view.findViewById(R.id.folder);
		hind_bottom = view.findViewById(R.id.hind_bottom);
		calendar_note_title = view.findViewById(R.id.calendar_note_title);
		calendar_note_title_date = view.findViewById(R.id.calendar_note_title_date);
		calendar_days_text = view.findViewById(R.id.calendar_days_text);
		folder_name = view.findViewById(R.id.folder_name);
		calendar_note_list_hint_star_text = view.findViewById(R.id.calendar_note_list_hint_star_text);
		note_list_item_checkBox = view.findViewById(R.id.note_list_item_checkBox);
		cancel_btn = view.findViewById(R.id.cancel_btn);
		calendar_note_collect = view.findViewById(R.id.calendar_note_collect);
		img_remind = view.findViewById(R.id.img_remind);
		img_time = view.findViewById(R.id.img_time);
		img_mark = view.findViewById(R.id.img_mark);
		cancel_line = view.findViewById(R.id.cancel_line);
		calendar_collect_layout = view.findViewById(R.id.calendar_collect_layout);
		calendar_create_layout = view.findViewById(R.id.calendar_create_layout);
		calendar_note_reminded_layout = view.findViewById(R.id.calendar_note_reminded_layout);
		calendar_note_countdown_layout = view.findViewById(R.id.calendar_note_countdown_layout);
		calendar_note_note_layout = view.findViewById(R.id.calendar_note_note_layout);
		calendar_note_moveing_layout = view.findViewById(R.id.calendar_note_moveing_layout);
	}
}
