/*
 * Lays out PaperInfo items as a list of rows with three cells each. notifyDataSetChanged pads the
 * list to at least MINI_COUNT items with "NONE" fillers and splits it into rows of three. getView
 * binds one row: it hides filler cells and unused slots, shrinks long titles, and shows a new
 * badge for items marked new whose title is not yet in the "dataId" string of the "clickData"
 * preferences. A tap maps the cell's row and column back to the flat list and passes the item to
 * OnPaperClickListener. Nothing is shown until notifyDataSetChanged runs, because array starts
 * empty.
 */
package predictor.calendar.paper;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.util.MyUtil;

public class PaperAdapter extends BaseAdapter {
    /**
     * The caller's list itself. Fillers are appended to it, and clicks index into it.
     */
    private List<PaperInfo> list;
    /**
     * Rows of up to three items, rebuilt by notifyDataSetChanged. getCount returns its size.
     */
    private List<List<PaperInfo>> array = new ArrayList<List<PaperInfo>>();
    /**
     * Minimum number of cells, which is four full rows. Shorter lists are padded up to this count.
     */
    private static int MINI_COUNT = 12;
    private Context c;
    private LayoutInflater inflater;
    private OnPaperClickListener onPaperClickListener;

    public PaperAdapter(Context c, List<PaperInfo> list, OnPaperClickListener onPaperClickListener) {
        this.list = list;
        this.c = c;
        inflater = LayoutInflater.from(c);
        this.onPaperClickListener = onPaperClickListener;
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.paper_item, null);
            holder.tvOne = (TextView) convertView.findViewById(R.id.tvOne);
            holder.rlButtonOne = (RelativeLayout) convertView.findViewById(R.id.rlButtonOne);
            holder.imgNew1 = (ImageView) convertView.findViewById(R.id.imgNew1);

            holder.tvTwo = (TextView) convertView.findViewById(R.id.tvTwo);
            holder.rlButtonTwo = (RelativeLayout) convertView.findViewById(R.id.rlButtonTwo);
            holder.imgNew2 = (ImageView) convertView.findViewById(R.id.imgNew2);

            holder.tvThree = (TextView) convertView.findViewById(R.id.tvThree);
            holder.rlButtonThree = (RelativeLayout) convertView.findViewById(R.id.rlButtonThree);
            holder.imgNew3 = (ImageView) convertView.findViewById(R.id.imgNew3);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Cells two and three and all badges start hidden, because a recycled row may have shown
        // them. Only slots present in this row are turned back on.
        holder.tvTwo.setVisibility(View.INVISIBLE);
        holder.rlButtonTwo.setVisibility(View.INVISIBLE);
        holder.tvThree.setVisibility(View.INVISIBLE);
        holder.rlButtonThree.setVisibility(View.INVISIBLE);

        holder.imgNew1.setVisibility(View.INVISIBLE);
        holder.imgNew2.setVisibility(View.INVISIBLE);
        holder.imgNew3.setVisibility(View.INVISIBLE);

        List<PaperInfo> list = array.get(position);
        // Titles already clicked are kept in one string. A title counts as seen if it appears
        // anywhere in that string.
        SharedPreferences sharedPreferences = c.getSharedPreferences("clickData", Context.MODE_PRIVATE);
        String listNew = sharedPreferences.getString("dataId", "");

        if (array.get(position).size() >= 1) {
            holder.tvOne.setVisibility(View.VISIBLE);
            // The text size is set in both branches because the view may be recycled from a row
            // that used the other size.
            if (list.get(0).title.length() > 5) {
                holder.tvOne.setTextSize(12);
            } else {
                holder.tvOne.setTextSize(14);
            }
            holder.tvOne.setText(MyUtil.TranslateChar(list.get(0).title, c));
            holder.rlButtonOne.setVisibility(View.VISIBLE);
            // A new listener is set on each bind so it carries this row's position; the column is
            // 0 here.
            holder.rlButtonOne.setOnClickListener(new OnClick(position, 0));
            // Titles containing NONE, as the fillers' titles do, make the cell invisible but keep
            // its space in the row.
            if (list.get(0).title.contains("NONE"))
                holder.rlButtonOne.setVisibility(View.INVISIBLE);
            if (list.get(0).title.contains("NONE")) {
                holder.tvOne.setVisibility(View.INVISIBLE);
            }
            holder.imgNew1.setVisibility(list.get(0).isNew && !listNew.contains(list.get(0).title) ? View.VISIBLE : View.INVISIBLE);
        }

        if (array.get(position).size() >= 2) {
            holder.tvTwo.setVisibility(View.VISIBLE);

            if (list.get(1).title.length() > 5) {
                holder.tvTwo.setTextSize(12);
            } else {
                holder.tvTwo.setTextSize(14);
            }

            holder.tvTwo.setText(MyUtil.TranslateChar(list.get(1).title, c));
            holder.rlButtonTwo.setVisibility(View.VISIBLE);
            holder.rlButtonTwo.setOnClickListener(new OnClick(position, 1));

            if (list.get(1).title.contains("NONE")) {
                holder.rlButtonTwo.setVisibility(View.INVISIBLE);
            }
            if (list.get(1).title.contains("NONE")) {
                holder.tvTwo.setVisibility(View.INVISIBLE);
            }
            holder.imgNew2.setVisibility(list.get(1).isNew && !listNew.contains(list.get(1).title) ? View.VISIBLE : View.INVISIBLE);
        }

        if (array.get(position).size() >= 3) {
            holder.tvThree.setVisibility(View.VISIBLE);

            if (list.get(2).title.length() > 5) {
                holder.tvThree.setTextSize(12);
            } else {
                holder.tvThree.setTextSize(14);
            }

            holder.tvThree.setText(MyUtil.TranslateChar(list.get(2).title, c));
            holder.rlButtonThree.setVisibility(View.VISIBLE);
            holder.rlButtonThree.setOnClickListener(new OnClick(position, 2));

            if (list.get(2).title.contains("NONE")) {
                holder.rlButtonThree.setVisibility(View.INVISIBLE);
            }
            if (list.get(2).title.contains("NONE")) {
                holder.tvThree.setVisibility(View.INVISIBLE);
            }
            holder.imgNew3.setVisibility(list.get(2).isNew && !listNew.contains(list.get(2).title) ? View.VISIBLE : View.INVISIBLE);

        }

        return convertView;
    }

    public class ViewHolder {
        public TextView tvOne, tvTwo, tvThree;
        public RelativeLayout rlButtonOne, rlButtonTwo, rlButtonThree;
        public ImageView imgNew1, imgNew2, imgNew3;
    }

    private class OnClick implements View.OnClickListener {
        private int row, col;

        public OnClick(int row, int col) {
            this.row = row;
            this.col = col;
        }

        @Override
        public void onClick(View v) {
            if (onPaperClickListener != null) {
                // Rows are built three at a time in list order, so row r, column c is item r*3+c.
                // For example, row 2, column 1 is item 7.
                onPaperClickListener.onClick(list.get(row * 3 + col));
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        array.clear();
        int l = list.size();
        // For example, 5 items give amount 7, for 12 in total. With 12 or more items, amount is
        // zero or negative and nothing is added. The fillers stay in list, so a second call adds
        // none.
        int amount = MINI_COUNT - l;
        for (int i = 0; i < amount; i++) {
            PaperInfo p = new PaperInfo();
            p.title = "NONE" + i;
            list.add(p);
        }
        int i;
        // Covers the largest multiple of three. For 14 items that is 12, which gives four full
        // rows.
        for (i = 0; i < list.size() - list.size() % 3; i += 3) {
            List<PaperInfo> row = new ArrayList<PaperInfo>();
            row.add(list.get(i));
            row.add(list.get(i + 1));
            row.add(list.get(i + 2));
            array.add(row);
        }
        List<PaperInfo> row = new ArrayList<PaperInfo>();
        // The leftover one or two items (items 12 and 13 for 14 items) form a shorter last row,
        // and getView hides its unused slots.
        if (list.size() % 3 != 0) {
            for (i = list.size() - list.size() % 3; i < list.size(); i++) {
                row.add(list.get(i));
            }
            array.add(row);
        }
        super.notifyDataSetChanged();
    }

    /**
     * Receives the PaperInfo behind the tapped cell.
     */
    public interface OnPaperClickListener {
        public void onClick(PaperInfo paperInfo);
    }

}
