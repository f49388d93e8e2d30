/*
 * Shows a list of PaperInfo entries as rows of up to three tappable boxes in a RecyclerView. The
 * caller hands over its own list and then calls notofication, which pads that list to at least
 * twelve entries and regroups it into rows. getItemCount and onBindViewHolder read only those
 * rows, and notofication does not tell the RecyclerView to redraw. Padding entries carry titles
 * starting with "NONE" and are bound as invisible boxes, so the grid keeps its shape. A tap turns
 * its row and column back into the flat index row*3+col and passes that entry to the
 * OnPaperClickListener.
 */
package predictor.calendar.paper.lingfu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.util.MyUtil;

public class LingfuListAdapter extends RecyclerView.Adapter<LingfuListAdapter.ViewHolder> {
    private Context context;
    private List<PaperInfo> list;
    /**
     * Rows built by notofication. Every row but the last holds exactly three entries. The list
     * stays empty until the first call, so the adapter shows nothing before then.
     */
    private List<List<PaperInfo>> array;
    private OnPaperClickListener onPaperClickListener;
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView lingfuName1;
        TextView lingfuName2;
        TextView lingfuName3;
        FrameLayout lingfuBox1;
        FrameLayout lingfuBox2;
        FrameLayout lingfuBox3;
        ViewHolder(View view) {
            super(view);
            lingfuName1 = view.findViewById(R.id.lingfu_name1);
            lingfuName2 = view.findViewById(R.id.lingfu_name2);
            lingfuName3 = view.findViewById(R.id.lingfu_name3);
            lingfuBox1 = view.findViewById(R.id.lingfu_box_1);
            lingfuBox2 = view.findViewById(R.id.lingfu_box_2);
            lingfuBox3 = view.findViewById(R.id.lingfu_box_3);
        }
    }
    public LingfuListAdapter(Context context, List<PaperInfo> list,OnPaperClickListener onPaperClickListener) {
        this.context = context;
        this.list = list;
        this.onPaperClickListener=onPaperClickListener;
        array = new ArrayList<List<PaperInfo>>();
    }

    @Override
    public int getItemCount() {
        return array.size();
    }
    /**
     * Changes the caller's list in place by appending padding entries, which stay in it
     * afterwards. For example, 5 entries get 7 padding titles, "NONE0" to "NONE6", giving 12
     * entries and 4 full rows. With 14 entries nothing is added, indexes 0–11 form 4 rows and
     * 12–13 form a fifth row of two.
     */
    public void notofication(){
        array.clear();//必须置空，否则会造成无限增大
        int cout=12-list.size();
        if (cout>0){
            for (int i = 0; i < cout; i++) {
                PaperInfo info=new PaperInfo();
                info.title="NONE"+i;
                list.add(info);
            }
        }
        int aa = list.size() % 3;
        // The loop stops before the leftover entries, so i + 2 is always a valid index.
        for (int i = 0; i < list.size() - aa; i += 3) {
            List<PaperInfo> b = new ArrayList<PaperInfo>();
            b.add(list.get(i));
            b.add(list.get(i + 1));
            b.add(list.get(i + 2));
            array.add(b);
        }
        List<PaperInfo> r = new ArrayList<PaperInfo>();
        // The shorter last row is only added when entries are left over, so no row is ever empty.
        if (aa != 0) {
            for (int i = list.size() - aa; i < list.size(); i++) {
                r.add(list.get(i));
            }
            array.add(r);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled holder may still show boxes from an earlier, fuller row, so boxes two and
        // three are hidden first and shown again only if this row has those entries.
        holder.lingfuBox2.setVisibility(View.GONE);
        holder.lingfuBox3.setVisibility(View.GONE);
        List<PaperInfo> paper = array.get(position);
        if (array.get(position).size() >= 1) {
            holder.lingfuBox1.setVisibility(View.VISIBLE);
            holder.lingfuName1.setText(MyUtil.TranslateChar(paper.get(0).title,context));
            holder.lingfuBox1.setOnClickListener(new OnClick(position, 0));
            // Any title containing "NONE" is hidden with INVISIBLE rather than GONE, so its slot
            // keeps its space and the other boxes stay in their columns.
            if (paper.get(0).title.contains("NONE")){
                holder.lingfuBox1.setVisibility(View.INVISIBLE);
            }
        }
        if (array.get(position).size() >= 2) {
            holder.lingfuBox2.setVisibility(View.VISIBLE);
            holder.lingfuName2.setText(MyUtil.TranslateChar(paper.get(1).title,context));
            holder.lingfuBox2.setOnClickListener(new OnClick(position, 1));
            if (paper.get(1).title.contains("NONE")){
                holder.lingfuBox2.setVisibility(View.INVISIBLE);
            }
        }
        if (array.get(position).size() >= 3) {
            holder.lingfuBox3.setVisibility(View.VISIBLE);
            holder.lingfuName3.setText(MyUtil.TranslateChar(paper.get(2).title,context));
            holder.lingfuBox3.setOnClickListener(new OnClick(position, 2));
            if (paper.get(2).title.contains("NONE")){
                holder.lingfuBox3.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View   view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lingfu_list_item_view, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row and column fixed at bind time. Because full rows hold three entries, row*3+col
     * is the entry's index in the flat list; for example, row 2, column 1 gives index 7.
     */
    private class OnClick implements View.OnClickListener {
        private int row;
        private int col;
        public OnClick(int row, int col) {
            this.row = row;
            this.col = col;
        }
        @Override
        public void onClick(View v) {
            // Taps are ignored when no listener was supplied.
            if (onPaperClickListener!=null){
                onPaperClickListener.onClick(list.get(row*3+col));
            }
        }
    }
    public interface OnPaperClickListener {
        void onClick(PaperInfo info);
    }
}
