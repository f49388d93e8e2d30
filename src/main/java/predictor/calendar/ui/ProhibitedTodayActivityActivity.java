/*
 * Shows a day's yi and ji terms in two tabs that share one grid, with the explanation of the
 * selected term beneath it. onCreate reads the colour flag and two JSON term lists from the
 * launching intent and wires listeners that each keep a reference back to the activity. It then
 * clicks one tab in code so the grid is filled before the user sees it. Each tab click builds a
 * new adapter through addData; term clicks then move the selection inside that adapter and rewrite
 * the explanation text.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.yiJiItem;
import predictor.calendar.vip.StringUtils;
import predictor.util.MyUtil;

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
     * Chooses red or green styling for the tab labels, underlines, divider, button and grid cells.
     * It is read from the isRed extra in onCreate and must be set before initView runs, because
     * initView applies the colour once.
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

    /**
     * Underlines beneath the yi and ji tabs; after any tab click exactly one of them is visible.
     */
    private View viewYi,viewJi;

    static {
        StringUtils.initClass(101);
        encodedStrings = new short[]{2860, 2864, 2864, 2868, 2871, 2942, 2923, 2923, 2864, 2922, 2857, 2849, 2923, 2857, 2859,
                2848, 2854, 2877, 2856, 2861, 2865, 1346, 1367, 1350, 1355, 566, 571, 562, 551, 1808, 1792, 1491, 1475,
                1674, 1673, 2671, 2668, 2095, 2101, 2095, 2105, 2062, 1566, 1540, 1573, 1554, 1555};
    }

    /**
     * These accessors give the static listener classes, which hold the activity as outer, a way to
     * reach the underlines and the explanation text.
     */
    static View getViewYi(ProhibitedTodayActivityActivity activity) {
        return activity.viewYi;
    }

    static View getViewJi(ProhibitedTodayActivityActivity activity) {
        return activity.viewJi;
    }

    static TextView getExplainYijiContent(ProhibitedTodayActivityActivity activity) {
        return activity.explainYijiContent;
    }


    /**
     * Inner adapter over the list it is given; the list is used as passed. onCreate replaces null
     * lists with empty ones, so getCount never sees null on the paths shown.
     */
    class YiJiAdapter extends BaseAdapter {
        private static final short[] encodedStrings;

        static {
            StringUtils.initClass(179);
            encodedStrings = new short[]{2804, 2792, 2792, 2796, 2799, 2726, 2739, 2739, 2792, 2738, 2801, 2809, 2739, 2801,
                    2803, 2808, 2814, 2789, 2800, 2805, 2793};
        }

        private List<yiJiItem> list = new ArrayList<yiJiItem>();

        class ViewHolder {
            TextView itemTv;
        }

        private Context context;
        /**
         * A copy of the colour flag, taken when the adapter is built and used for every cell it
         * draws.
         */
        private boolean isRed;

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
            // Recycled views carry a ViewHolder tag, so the inflate and findViewById happen only
            // once per cell view; later calls just reuse the stored TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.explain_yiji_grid_item, null);
                holder = new ViewHolder();
                holder.itemTv = (TextView) convertView.findViewById(R.id.itemTv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.itemTv.setText(MyUtil.TranslateChar(list.get(position).getItemTitle(), context));
            // Both branches set the background and the text colour, because a recycled cell may
            // still carry the previous selection's fill. Without the else branch, old cells would
            // stay highlighted.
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
         * clickTemp is -1 when nothing is selected; addData sets it to 0 and term clicks set the
         * tapped position. It is read only in getView, so the grid must be redrawn after it
         * changes.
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
        // Read before initView, which colours the views from this flag.
        isRed = getIntent().getBooleanExtra("isRed", false);
        initView();
        Gson gson = new Gson();
        // The TypeToken subclass carries List<yiJiItem> as its generic supertype, so Gson builds
        // yiJiItem objects rather than generic maps.
        Type type = new YiJiListType(this).getType();
        // Gson returns null for a null string, so a missing YI or JI extra leads to the empty-list
        // replacement below.
        List<yiJiItem> yiList = gson.fromJson(getIntent().getStringExtra("YI"), type);
        List<yiJiItem> jiList = gson.fromJson(getIntent().getStringExtra("JI"), type);
        if (yiList == null) {
            yiList = new ArrayList<yiJiItem>();
        }
        if (jiList == null) {
            jiList = new ArrayList<yiJiItem>();
        }
        imgLeft.setOnClickListener(new BackClickListener(this));
        explainYijiBtn.setOnClickListener(new ConfirmClickListener(this));
        llYiView.setOnClickListener(new YiTabClickListener(this, yiList));
        llJiView.setOnClickListener(new JiTabClickListener(this, jiList));
        tvDialogView.setOnClickListener(new TipClickListener(this));
        // Any TYPE other than "JI", including a missing one, opens the yi tab. performClick runs
        // that tab's listener at once, which fills the grid and sets the underline.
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
        // One resolved colour is shared by both tab labels, both underlines and the divider line,
        // so they always match.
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
        // A new adapter is built for every tab switch, so the selection restarts at position 0.
        // Example: select the third ji term, switch to yi and back, and ji again shows its first
        // term selected.
        YiJiAdapter adapter = new YiJiAdapter(this, isRed, JiList);
        adapter.setSeclection(0);
        explainYijiGrid.setAdapter(adapter);
        // The item listener is replaced along with the adapter, so its reference always points at
        // the adapter the grid is showing.
        explainYijiGrid.setOnItemClickListener(new TermClickListener(this, adapter));
        // An empty list leaves the grid empty and clears the explanation. Otherwise the first
        // term's content is shown, passed through MyUtil.TranslateChar as the cell titles are.
        explainYijiContent.setText(JiList.isEmpty() ? "" : MyUtil.TranslateChar(JiList.get(0).getItemContent(), this));
    }


    /**
     * TypeToken reads its type argument from this subclass's generic superclass; getType depends
     * only on that argument.
     */
    static class YiJiListType extends TypeToken<List<yiJiItem>>
    {

        final ProhibitedTodayActivityActivity outer;

        YiJiListType(ProhibitedTodayActivityActivity activity)
        {
            super();
            outer = activity;
        }
    }

    static class BackClickListener
        implements android.view.View.OnClickListener
    {

        private static final short encodedStrings[];

        final ProhibitedTodayActivityActivity outer;

        static 
        {
            StringUtils.initClass(197);
            encodedStrings = new short[]{1501, 1473, 1473, 1477, 1478, 1423, 1434, 1434, 1473, 1435, 1496, 1488, 1434, 1496, 1498,
                    1489, 1495, 1484, 1497, 1500, 1472};
        }

        BackClickListener(ProhibitedTodayActivityActivity activity)
        {
            outer = activity;
        }

        /**
         * The back button closes the screen.
         */
        @Override
        public void onClick(View v) {
            // finish closes only this activity; the activity beneath it comes back.
            outer.finish();
        }
    }

    static class ConfirmClickListener
        implements android.view.View.OnClickListener
    {

        private static final short encodedStrings[];

        final ProhibitedTodayActivityActivity outer;

        static
        {
            StringUtils.initClass(196);
            encodedStrings = new short[]{2123, 2135, 2135, 2131, 2128, 2073, 2060, 2060, 2135, 2061, 2126, 2118, 2060, 2126, 2124,
                    2119, 2113, 2138, 2127, 2122, 2134};
        }

        ConfirmClickListener(ProhibitedTodayActivityActivity activity)
        {
            outer = activity;
        }

        /**
         * The confirm button closes the screen.
         */
        @Override
        public void onClick(View v) {
            outer.finish();
        }
    }

    static class YiTabClickListener
        implements android.view.View.OnClickListener
    {

        private static final short encodedStrings[];

        final ProhibitedTodayActivityActivity outer;
        /**
         * The yi list is held for the activity's lifetime, and the same list object is handed to
         * every new adapter built for this tab.
         */
        final List yiList;

        static
        {
            StringUtils.initClass(199);
            encodedStrings = new short[]{1128, 1140, 1140, 1136, 1139, 1082, 1071, 1071, 1140, 1070, 1133, 1125, 1071, 1133, 1135,
                    1124, 1122, 1145, 1132, 1129, 1141};
        }

        YiTabClickListener(ProhibitedTodayActivityActivity activity, List list)
        {
            outer = activity;
            yiList = list;
        }

        /**
         * The yi tab: its terms in the grid, its underline shown.
         */
        @Override
        public void onClick(View v) {
            outer.addData(yiList);
            // INVISIBLE rather than GONE keeps the hidden underline's space, so the tab row does
            // not shift when switching.
            ProhibitedTodayActivityActivity.getViewYi(outer).setVisibility(View.VISIBLE);
            ProhibitedTodayActivityActivity.getViewJi(outer).setVisibility(View.INVISIBLE);
        }
    }

    static class JiTabClickListener
        implements android.view.View.OnClickListener
    {

        private static final short encodedStrings[];

        final ProhibitedTodayActivityActivity outer;
        final List jiList;

        static
        {
            StringUtils.initClass(198);
            encodedStrings = new short[]{2679, 2667, 2667, 2671, 2668, 2597, 2608, 2608, 2667, 2609, 2674, 2682, 2608, 2674, 2672,
                    2683, 2685, 2662, 2675, 2678, 2666};
        }

        JiTabClickListener(ProhibitedTodayActivityActivity activity, List list)
        {
            outer = activity;
            jiList = list;
        }

        /**
         * The ji tab: its terms in the grid, its underline shown.
         */
        @Override
        public void onClick(View v) {
            // Mirror of the yi tab: same rebuild of the grid, with the underline visibility
            // swapped.
            outer.addData(jiList);
            ProhibitedTodayActivityActivity.getViewYi(outer).setVisibility(View.INVISIBLE);
            ProhibitedTodayActivityActivity.getViewJi(outer).setVisibility(View.VISIBLE);
        }
    }

    static class TipClickListener
        implements android.view.View.OnClickListener
    {

        private static final short encodedStrings[];

        final ProhibitedTodayActivityActivity outer;

        static
        {
            StringUtils.initClass(202);
            encodedStrings = new short[]{2408, 2420, 2420, 2416, 2419, 2362, 2351, 2351, 2420, 2350, 2413, 2405, 2351, 2413, 2415,
                    2404, 2402, 2425, 2412, 2409, 2421, 3091, 3096, 3084, 3088, 3088, 3131, 3078, 3115, 3094, 3131, 3096,
                    3102, 3102, 3084, 2414, 2389, 2430, 2395, 2371, 2423, 2377, 2397, 2430, 2387, 2395, 2390, 2389, 2397};
        }

        TipClickListener(ProhibitedTodayActivityActivity activity)
        {
            outer = activity;
        }

        /**
         * The tip over the page goes away when tapped.
         */
        @Override
        public void onClick(View v) {
            // The listener hides the tapped view itself, tvDialogView. GONE also frees its layout
            // space, and nothing shown here makes it visible again.
            v.setVisibility(View.GONE);
        }
    }

    static class TermClickListener
        implements android.widget.AdapterView.OnItemClickListener
    {

        private static final short encodedStrings[];

        final ProhibitedTodayActivityActivity outer;
        /**
         * The adapter the listener was built with; addData pairs each new adapter with a new
         * listener.
         */
        final predictor.calendar.ui.ProhibitedTodayActivityActivity.YiJiAdapter ad;

        static
        {
            StringUtils.initClass(200);
            encodedStrings = new short[]{2507, 2519, 2519, 2515, 2512, 2457, 2444, 2444, 2519, 2445, 2510, 2502, 2444, 2510, 2508,
                    2503, 2497, 2522, 2511, 2506, 2518};
        }

        TermClickListener(ProhibitedTodayActivityActivity activity,
                predictor.calendar.ui.ProhibitedTodayActivityActivity.YiJiAdapter adapter)
        {
            outer = activity;
            ad = adapter;
        }

        /**
         * A term tapped is selected and explained; the empty cells that fill the last row do nothing.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes the same list the adapter draws, so the cast matches the stored
            // yiJiItem.
            yiJiItem item = (yiJiItem) ad.getItem(position);
            // A title that is null or has length 0 counts as empty. Returning before setSeclection
            // keeps the previous term highlighted and its explanation shown.
            if (item.getItemTitle() == null || item.getItemTitle().length() == 0) {
                return;
            }
            ad.setSeclection(position);
            // The redraw makes getView apply the colours again: the old cell goes back to
            // transparent and the tapped one is filled.
            ad.notifyDataSetChanged();
            ProhibitedTodayActivityActivity.getExplainYijiContent(outer).setText(MyUtil.TranslateChar(item.getItemContent(), outer));
        }
    }

}
