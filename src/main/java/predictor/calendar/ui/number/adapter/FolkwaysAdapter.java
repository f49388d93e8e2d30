/*
 * Shows a list of CultureNumber.NumberInfo entries in a RecyclerView, with one extra header row in
 * front of them. The row position picks a layout resource, and that layout id is returned as the
 * view type, so onCreateViewHolder can inflate it directly. onBindViewHolder shifts positions down
 * by one to reach the matching list entry.
 */
package predictor.calendar.ui.number.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.supernumber.CultureNumber;

public class FolkwaysAdapter extends RecyclerView.Adapter<FolkwaysAdapter.ViewHolder> {
    private List<CultureNumber.NumberInfo> xlist;
    private String[] number = {"数字", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};

    public FolkwaysAdapter(List<CultureNumber.NumberInfo> xlist) {
        this.xlist = xlist;
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty list still shows one row, the title.
        return xlist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning a layout id as the view type means each distinct layout gets its own recycling
        // pool with no separate type constants.
        if (position == 0) {
            return R.layout.folkways_recyclerview_title_item;
        }

        return R.layout.folkways_recyclerview_body_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 is the header and is left as inflated; position 3 binds xlist.get(2).
        if (position > 0) {
            CultureNumber.NumberInfo number = xlist.get(position - 1);
            holder.tv_number.setText(number.code);
            // The count is joined with an empty string so setText gets text; an int would go to
            // setText(int), which treats it as a string resource id.
            holder.tv_count.setText(number.count + "");
            holder.tv_explain.setText(number.explain);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_number, tv_count, tv_explain;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_explain = itemView.findViewById(R.id.tv_explain);
        }
    }
}
