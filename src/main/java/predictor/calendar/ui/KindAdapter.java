package predictor.calendar.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import app.almanac.AlmanacUtils;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.util.CommentUtil;

/**
 * Adapter over a list of maps, each mapping a string key to a list of strings.
 */
public class KindAdapter extends BaseAdapter {
    private static final short[] keyTable;

    private Activity activity;

    private List<Map<String, List<String>>> data;

    static {
        // The static initializer loads the native code before anything else, so no native method
        // of this class can be called first.
        StringUtils.loadNative(225);
        keyTable = new short[]{267, 279, 279, 275, 272, 345, 332, 332, 279, 333, 270, 262, 332, 270, 268, 263, 257, 282,
                271, 266, 278};
    }

    /**
     * myCommentUtil is accepted but never stored.
     */
    public KindAdapter(Activity activity, List<Map<String, List<String>>> data, CommentUtil myCommentUtil) {
        this.activity = activity;
        this.data = data;
    }

    static Activity getActivity(KindAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One kind: its name over a grid of its items, each of which opens the day query.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.kind_item, parent, false);
            holder = new ViewHolder();
            holder.tvKind = (TextView) convertView.findViewById(R.id.tvKind);
            holder.llProgram = (LinearLayout) convertView.findViewById(R.id.llProgram);
            holder.gvProgram = new GridView(activity);
            holder.gvProgram.setNumColumns(4);
            holder.llProgram.addView(holder.gvProgram);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Map<String, List<String>> item = data.get(position);
        final String kind = item.keySet().iterator().next();
        final List<String> programs = item.get(kind);
        holder.tvKind.setText(predictor.util.MyUtil.TranslateChar(kind, activity));
        holder.gvProgram.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return programs.size();
            }

            @Override
            public Object getItem(int i) {
                return programs.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = activity.getLayoutInflater().inflate(R.layout.kind_gridview_item, viewGroup, false);
                }
                TextView button = (TextView) view.findViewById(R.id.button);
                button.setText(predictor.util.MyUtil.TranslateChar(programs.get(i), activity));
                button.setTag(programs.get(i));
                button.setOnClickListener(new Onclick(kind));
                return view;
            }
        });
        return convertView;
    }

    static class ViewHolder {
        public TextView tvKind;

        public GridView gvProgram;

        public LinearLayout llProgram;
    }

    /**
     * Click listener tied to one kind string.
     */
    class Onclick implements View.OnClickListener {
        private static final short[] keyTable;

        private String kind;

        private String program;

        static {
            StringUtils.loadNative(382);
            keyTable = new short[]{1415, 1435, 1435, 1439, 1436, 1493, 1472, 1472, 1435, 1473, 1410, 1418, 1472, 1410,
                    1408, 1419, 1421, 1430, 1411, 1414, 1434, 2341, 2353, 2339, 2355, 2353, 2403, 2401, 2405, 2406,
                    2341, 2431, 2405, 20774, 20945, 1660, 1641, 1654, 1654, 1643, 1658, 1641, 1931, 1929, 1940, 1948,
                    1929, 1946, 1942, 2872, 2869, 2874, 2879, 3198, 3196, 3195, 3185};
        }

        /**
         * program keeps the value returned when this listener is built, not any later value.
         */
        public Onclick(String kind) {
            AlmanacUtils.getProgramName();
            this.program = AlmanacUtils.getProgramName();
            this.kind = kind;
        }

        /**
         * Opens the day query for the clicked item under this kind; the wedding has its own.
         */
        @Override
        public void onClick(View v) {
            program = (String) v.getTag();
            Activity activity = getActivity(KindAdapter.this);
            Intent intent = new Intent(activity, "嫁娶".equals(program) ? AcQueryDateMarry.class : AcQueryDate.class);
            intent.putExtra("kind", kind);
            intent.putExtra("program", program);
            activity.startActivity(intent);
        }
    }
}
