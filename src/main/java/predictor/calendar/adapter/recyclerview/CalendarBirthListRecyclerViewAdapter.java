/*
 * Shows one row per birthday note with its title and a short date, and opens the note's
 * time-setting activity when the row's button is tapped. The date comes from the note's mark
 * string: it holds either a solar date or a lunar date, and a flag chooses which one.
 * onCreateViewHolder inflates the row layout. onBindViewHolder parses the mark on every bind and
 * attaches the click handler.
 */
package predictor.calendar.adapter.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.view.CalendarTimeSetFragmentActivity;

public class CalendarBirthListRecyclerViewAdapter extends RecyclerView.Adapter<CalendarBirthRecyclerViewHolder> {
    private List<CalendarNoteDataBean> datas;
    private Context context;
    private SimpleDateFormat sdf = new SimpleDateFormat("");

    public CalendarBirthListRecyclerViewAdapter(Context context, List<CalendarNoteDataBean> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final CalendarBirthRecyclerViewHolder holder, final int position) {
        final CalendarNoteDataBean notedatas = datas.get(position);
        holder.calendar_note_birth_item_title.setText(notedatas.getTip());
        // An empty mark skips the date parsing entirely, so the date view keeps whatever text it
        // already had.
        if (!notedatas.getMark().equalsIgnoreCase("")) {
            // The mark is split on "*"; the second part holds a flag before "&" and the lunar text
            // after it, so a mark without "*" or "&" would fail here.
            String[] mark = datas.get(position).getMark().split("\\*");
            String havaleap = mark[1].split("&")[0];
            if (havaleap.equalsIgnoreCase("false")) {
                //有公历日期
                String  date = mark[0].substring(5, 11);
                holder.calendar_note_birth_item_date.setText(date);

            } else {
                //有阴历日期
                String chinese_date = mark[1].split("&")[1];
                // The month is the text between "年" and "月"; for example, "某年八月十五日" gives the
                // month "八".
                String month = chinese_date.split("年")[1].split("月")[0];
                // Days written with "初" take the two characters after "月", and other days take the
                // text up to "日"; "八月十五日" gives "十五", and the result is shown as "八月十五".
                String day = (chinese_date.contains("初")) ? chinese_date.split("月")[1].substring(0, 2) : chinese_date.split("月")[1].split("日")[0];
                holder.calendar_note_birth_item_date.setText(month + "月" + day);
            }
        }
        holder.birthTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CalendarTimeSetFragmentActivity.class);
                intent.putExtra("data", notedatas);
                // The static page flag is set before startActivity, so it already holds 2 when the
                // activity is launched.
                CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 2;
                context.startActivity(intent);
            }
        });
    }

    @Override
    public CalendarBirthRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_note_birth_item_view, parent, false);
        return new CalendarBirthRecyclerViewHolder(view);
    }
}
