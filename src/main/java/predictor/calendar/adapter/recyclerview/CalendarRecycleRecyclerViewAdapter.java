/*
 * Lists deleted notes with a checkbox for each one and records which rows are checked in a map
 * from position to checked state. The map is static, so the activity can read it through
 * getIsSelected, and each new adapter replaces it. The constructor marks every row unchecked. On
 * each check change the adapter asks the activity (through its static ins field) to switch its
 * text colour to the normal colour or to grey.
 */
package predictor.calendar.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import predictor.calendar.R;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.view.CalendarNoteRecycleActivity;

public class CalendarRecycleRecyclerViewAdapter extends RecyclerView.Adapter<CalendarRecycleRecyclerViewHolder> {
    private List<CalendarNoteDataBean> datas;
    private Context context;

    private static HashMap<Integer, Boolean> isSelected;


    public CalendarRecycleRecyclerViewAdapter(Context context, List<CalendarNoteDataBean> datas) {
        this.datas = datas;
        this.context = context;
        this.isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;

    }
    @Override
    public int getItemCount() {
        return datas.size();
    }


    // 初始化 设置所有item都为未选择
    public void initDate() {

        for (int i = 0; i < datas.size(); i++) {

            getIsSelected().put(i, false);
        }
    }

    @Override
    public void onBindViewHolder(CalendarRecycleRecyclerViewHolder holder, final int position) {
        // The holder is not recycled, so each row keeps its own checkbox and the listener bound to
        // its position, and a reused row cannot fire a listener meant for another position.
        holder.setIsRecyclable(false);
        final CalendarNoteDataBean notedatas = datas.get(position);
        holder.recycle_item_title.setText(notedatas.getTip());
        holder.recycle_item_checkBox.setChecked(getIsSelected().get(position));
        holder.recycle_item_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any check switches the activity to the normal colour straight away; an uncheck
                // first recounts the whole map.
                if (isChecked == true) {
                    getIsSelected().put(position, true);
                    CalendarNoteRecycleActivity.ins.setTextColor();
                } else {
                    getIsSelected().put(position, false);
                    // Only the sizes of these two lists matter; each entry in the map adds a 0 to
                    // one list or the other.
                    List<Integer> grey_bt = new ArrayList<>();//没有选中

                    List<Integer> blu_bt = new ArrayList<>();//选中

                    Set<Integer> ss = getIsSelected().keySet();
                    for (Iterator iterator = ss.iterator(); iterator.hasNext(); ) {
                        int position = (int) iterator.next();
                        boolean opinion = getIsSelected().get(position);
                        if (opinion == true) {
                            blu_bt.add(0);
                        } else {
                            grey_bt.add(0);
                        }
                    }

                    if (grey_bt.size() == 0) {
                        CalendarNoteRecycleActivity.ins.setTextColor();
                    }
                    // No entries left true turns the colour grey; for example, with three rows
                    // where only row 1 is checked, unchecking row 1 leaves all three false and the
                    // colour turns grey.
                    if (blu_bt.size() == 0) {
                        //变成灰色
                        CalendarNoteRecycleActivity.ins.setTextColorGrey();
                    }
                }
            }
        });
    }

    @Override
    public CalendarRecycleRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_recycle_list_item, parent, false);
        return new CalendarRecycleRecyclerViewHolder(view);
    }
}
