/*
 * Shows one row per holiday from a list passed in by the caller, each with its name and date and
 * its description, and sums day counts and texts over the whole list. The page field counts blocks
 * of seven: loadMoreDate advances it and initPage resets it. getItemCount returns the full list
 * size whatever page holds.
 */
package predictor.calendar.ui.discoverytool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.discoverytool.entry.MyHoliday;

public class QueryHolidaysAdapter extends RecyclerView.Adapter<QueryHolidaysAdapter.ViewHolder> {
    private int page = 1;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView holidaysTv;
        TextView holidaysDesTv;
        public ViewHolder(View itemView) {
            super(itemView);
            holidaysTv = (TextView) itemView.findViewById(R.id.holidays_tv);
            holidaysDesTv = (TextView) itemView.findViewById(R.id.ps_holidays_textview);
        }
    }

    private List<MyHoliday> myHolidays;
    public QueryHolidaysAdapter(List<MyHoliday> myHolidays) {
        // Keeps the caller's list reference, so later changes to that list show up on the next
        // bind.
        this.myHolidays = myHolidays;
    }

    /**
     * Starts with the special_characters string, then adds two lines per holiday; an empty list
     * yields only that prefix.
     */
    public String getAllHolidaysDes(){
        StringBuffer sb = new StringBuffer();
        sb.append(AcApp.getInstance().getString(R.string.special_characters));
        for (MyHoliday myHoliday : myHolidays) {
            sb.append(myHoliday.getHolidayAndDateName());
            sb.append("\n");
            sb.append(myHoliday.getHolidayDes());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Sums each holiday's count; 0 for an empty list.
     */
    public int getHolidaysDaysNotWeekend() {
        int i  = 0;
        for (MyHoliday myHoliday : myHolidays) {
            i += myHoliday.getHolidaysDaysNotWeekend();
        }
        return i;
    }

    /**
     * Sums each holiday's total days; 0 for an empty list.
     */
    public int getHolidaysOfDays() {
        int i = 0;
        for (MyHoliday myHoliday : myHolidays) {
            i += myHoliday.getHolidaysOfDays();
        }
        return i;
    }

    @Override
    public int getItemCount() {
        return myHolidays.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holidays, parent, false));
    }

    public void initPage() {
       this.page = 1;
    }

    public boolean loadMoreDate(){
        page ++;
        notifyDataSetChanged();
        // Returns whether more than page times seven items exist: with 20 holidays the first call
        // gives page 2 and 14 < 20, true; the next gives page 3 and 21 < 20, false.
        return page * 7 < myHolidays.size();
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int p) {

        MyHoliday myHoliday = myHolidays.get(p);
        holder.holidaysTv.setText(myHoliday.getHolidayAndDateName());
        holder.holidaysDesTv.setText(myHoliday.getHolidayDes());

    }

}
