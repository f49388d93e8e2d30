package predictor.calendar.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.yiJiItem;
import predictor.calendar.vip.StringUtils;
import predictor.util.MyUtil;

/**
 * Activity whose lifecycle and view work run in native bodies; the Java side only declares the
 * fields those bodies use.
 */
public class ProhibitedTodayActivityActivity extends BaseActivity {

    // Encoded string table used by the native method bodies
    private static final short[] encodedStrings;

    private LinearLayout    llYiView=null;
    private LinearLayout    llJiView=null;

    private TextView        tvYiText=null;

    private TextView        tvYiTip=null;

    private TextView        tvJiText=null;

    private TextView        tvJiTip=null;

    /**
     * Read when the adapter is built; the adapter keeps its own copy, so changing this later does
     * not reach an existing adapter.
     */
    private boolean         isRed                   = false;

    private FrameLayout     title;
    private ImageView       imgLeft;
    private GridView explainYijiGrid;
    private Button          explainYijiBtn;
    private View            explainYijiLine;
    private TextView        explainYijiContent;

    private LinearLayout    bottomBtn;
    private LinearLayout    viewMain;
    private TextView        tvDialogView;

    private View viewYi,viewJi;

    static {
        // Runs first in the static block, before the table is assigned, once when the class is
        // loaded.
        StringUtils.initClass(101);
        encodedStrings = new short[]{2860, 2864, 2864, 2868, 2871, 2942, 2923, 2923, 2864, 2922, 2857, 2849, 2923, 2857, 2859,
                2848, 2854, 2877, 2856, 2861, 2865, 1346, 1367, 1350, 1355, 566, 571, 562, 551, 1808, 1792, 1491, 1475,
                1674, 1673, 2671, 2668, 2095, 2101, 2095, 2105, 2062, 1566, 1540, 1573, 1554, 1555};
    }

    /**
     * Static, so the activity is passed in explicitly; it returns a View taken from that instance.
     */
    static View access$000(ProhibitedTodayActivityActivity activity) {
        return activity.viewYi;
    }

    static View access$100(ProhibitedTodayActivityActivity activity) {
        return activity.viewJi;
    }

    static TextView access$200(ProhibitedTodayActivityActivity activity) {
        return activity.explainYijiContent;
    }


    /**
     * Non-static inner class, so each adapter holds a reference to its enclosing activity.
     */
    class YiJiAdapter extends BaseAdapter {
        private static final short[] encodedStrings;

        static {
            StringUtils.initClass(179);
            encodedStrings = new short[]{2804, 2792, 2792, 2796, 2799, 2726, 2739, 2739, 2792, 2738, 2801, 2809, 2739, 2801,
                    2803, 2808, 2814, 2789, 2800, 2805, 2793};
        }

        /**
         * The constructor replaces this empty list with the caller's list, so the initial
         * ArrayList is never used when built through it.
         */
        private List<yiJiItem> list = new ArrayList<yiJiItem>();

        /**
         * Non-static inner class of the adapter, so each holder also keeps the adapter alive.
         */
        class ViewHolder {
            TextView itemTv;
        }

        private Context context;
        private boolean isRed;

        /**
         * Keeps the caller's list by reference, not a copy; later changes to that list show up in
         * the adapter.
         */
        public YiJiAdapter(Context context, boolean isRed,
                           List<yiJiItem> list) {
            this.context = context;
            this.list = list;
            this.isRed = isRed;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * One cell a term; the selected cell is filled with the day's colour.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.explain_yiji_grid_item, null);
                holder = new ViewHolder();
                holder.itemTv = (TextView) convertView.findViewById(R.id.itemTv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.itemTv.setText(MyUtil.TranslateChar(list.get(position).getItemTitle(), context));
            if (position == clickTemp) {
                holder.itemTv.setBackgroundResource(isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
                holder.itemTv.setTextColor(Color.WHITE);
            } else {
                holder.itemTv.setBackgroundColor(Color.TRANSPARENT);
                holder.itemTv.setTextColor(context.getResources().getColor(isRed ? R.color.txt_red : R.color.txt_green));
            }
            return convertView;
        }

        /**
         * Starts at -1 before any setSeclection call.
         */
        private int clickTemp = -1;

        public void setSeclection(int position) {
            clickTemp = position;
        }

    }

    /**
     * The day's yi and ji terms (extras "YI" and "JI", JSON lists of yiJiItem), the tab given by
     * "TYPE" ("YI" or "JI") open first, the first term's explanation shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prohibited_today_activity);
        isRed = getIntent().getBooleanExtra("isRed", false);
        initView();
        Gson gson = new Gson();
        Type type = new ProhibitedTodayActivityActivity$1(this).getType();
        List<yiJiItem> yiList = gson.fromJson(getIntent().getStringExtra("YI"), type);
        List<yiJiItem> jiList = gson.fromJson(getIntent().getStringExtra("JI"), type);
        if (yiList == null) {
            yiList = new ArrayList<yiJiItem>();
        }
        if (jiList == null) {
            jiList = new ArrayList<yiJiItem>();
        }
        imgLeft.setOnClickListener(new ProhibitedTodayActivityActivity$2(this));
        explainYijiBtn.setOnClickListener(new ProhibitedTodayActivityActivity$3(this));
        llYiView.setOnClickListener(new ProhibitedTodayActivityActivity$4(this, yiList));
        llJiView.setOnClickListener(new ProhibitedTodayActivityActivity$5(this, jiList));
        tvDialogView.setOnClickListener(new ProhibitedTodayActivityActivity$6(this));
        if ("JI".equals(getIntent().getStringExtra("TYPE"))) {
            llJiView.performClick();
        } else {
            llYiView.performClick();
        }
    }

    private void initView() {
        viewMain = (LinearLayout) findViewById(R.id.view_main);
        title = (FrameLayout) findViewById(R.id.title);
        imgLeft = (ImageView) findViewById(R.id.imgLeft);
        llYiView = (LinearLayout) findViewById(R.id.ll_yi_view);
        llJiView = (LinearLayout) findViewById(R.id.ll_ji_view);
        tvYiText = (TextView) findViewById(R.id.tv_yi_text);
        tvYiTip = (TextView) findViewById(R.id.tv_yi_tip);
        tvJiText = (TextView) findViewById(R.id.tv_ji_text);
        tvJiTip = (TextView) findViewById(R.id.tv_ji_tip);
        viewYi = findViewById(R.id.view_yi);
        viewJi = findViewById(R.id.view_ji);
        explainYijiGrid = (GridView) findViewById(R.id.explain_yiji_grid);
        explainYijiBtn = (Button) findViewById(R.id.explain_yiji_btn);
        explainYijiLine = findViewById(R.id.explain_yiji_line);
        explainYijiContent = (TextView) findViewById(R.id.explain_yiji_content);
        bottomBtn = (LinearLayout) findViewById(R.id.bottom_btn);
        tvDialogView = (TextView) findViewById(R.id.tv_dialog_view);
        int color = getResources().getColor(isRed ? R.color.txt_red : R.color.txt_green);
        tvYiText.setTextColor(color);
        tvJiText.setTextColor(color);
        viewYi.setBackgroundColor(color);
        viewJi.setBackgroundColor(color);
        explainYijiLine.setBackgroundColor(color);
        explainYijiBtn.setBackgroundResource(isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
    }


    /**
     * Shows the terms of one tab in the grid, the first one selected and explained.
     */
    public void addData(List<yiJiItem> JiList) {
        YiJiAdapter adapter = new YiJiAdapter(this, isRed, JiList);
        adapter.setSeclection(0);
        explainYijiGrid.setAdapter(adapter);
        explainYijiGrid.setOnItemClickListener(new ProhibitedTodayActivityActivity$7(this, adapter));
        explainYijiContent.setText(JiList.isEmpty() ? "" : MyUtil.TranslateChar(JiList.get(0).getItemContent(), this));
    }


}
