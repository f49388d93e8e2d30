package predictor.calendar.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.data.yiJiItem;
import predictor.calendar.vip.StringUtils;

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
    static native View access$000(ProhibitedTodayActivityActivity activity);

    static native View access$100(ProhibitedTodayActivityActivity activity);

    static native TextView access$200(ProhibitedTodayActivityActivity activity);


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
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        /**
         * Starts at -1 before any setSeclection call.
         */
        private int clickTemp = -1;

        public native void setSeclection(int position);

    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();


    public native void addData(List<yiJiItem> JiList);


}
