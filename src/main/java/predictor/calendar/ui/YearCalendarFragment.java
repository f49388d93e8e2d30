package predictor.calendar.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import predictor.calendar.vip.StringUtils;
import predictor.myview.MyRow;
import predictor.myview.MyYearCalendarCard;

/**
 * Fragment whose view creation, result handling, loading and year switching are all native. The
 * Java fields hold the state those methods work on.
 */
public class YearCalendarFragment extends Fragment {
    private static final short[] codes;

    static {
        StringUtils.loadNative(426);
        // Assigned right after loading, in the same static block. Each nested class below does the
        // same with its own 21-entry table.
        codes = new short[]{929, 957, 957, 953, 954, 1011, 998, 998, 957, 999, 932, 940, 998, 932, 934, 941, 939, 944,
                933, 928, 956};
    }

    /**
     * Static native helpers that take the fragment as their first argument. access$402 receives a
     * LoadDateTherad and access$400 returns one.
     */
    static native void access$000(YearCalendarFragment fragment, int value);

    static native ViewPager access$100(YearCalendarFragment fragment);

    static native SparseArray access$200(YearCalendarFragment fragment);

    static native SparseArray access$300(YearCalendarFragment fragment);

    static native LoadDateTherad access$400(YearCalendarFragment fragment);

    static native LoadDateTherad access$402(YearCalendarFragment fragment, LoadDateTherad task);

    private native void init();
    private native void setYear(int year);
    public native void load();
    private SparseArray<List<MyRow[]>> data;
    private ViewPager viewPager;
    private ImageView iv_today;
    private ViewPagerViewAdapter adapter;
    private SparseArray<MyYearCalendarCard> views;
    private LinearLayout ll_progressBar;
    private TextView tv_year;
    private LoadDateTherad loadDateTherad;
    private View mainView;
    LinearLayout title_layout;

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Raw AsyncTask, so the framework calls the Object[] and Object versions. The Integer
     * overloads are separate methods, reached only when called directly. AsyncTask is deprecated
     * in newer Android releases.
     */
    private class LoadDateTherad extends AsyncTask {
        private static final short[] codes;

        /**
         * Private, so only code inside YearCalendarFragment can create a task.
         */
        private LoadDateTherad() {
        }

        @Override
        protected native Object doInBackground(Object[] params);

        @Override
        protected native void onPostExecute(Object result);

        protected native Integer doInBackground(Integer... params);

        protected native void onPostExecute(Integer result);

        static {
            StringUtils.loadNative(316);
            codes = new short[]{693, 681, 681, 685, 686, 743, 754, 754, 681, 755, 688, 696, 754, 688, 690, 697, 703,
                    676, 689, 692, 680};
        }
    }

    public class ViewPagerViewAdapter extends PagerAdapter {
        private static final short[] codes;
        /**
         * Keeps the same SparseArray reference passed to the constructor.
         */
        private SparseArray<MyYearCalendarCard> views;
        private int mChildCount = 0;
        /**
         * Each adapter instance gets its own month-click listener.
         */
        private MyYearCalendarCard.OnMonthClickListener onMonthClickListener = new MyYearCalendarCard.OnMonthClickListener() {
            private static final short[] codes;

            static {
                StringUtils.loadNative(94);
                codes = new short[]{1318, 1338, 1338, 1342, 1341, 1396, 1377, 1377, 1338, 1376, 1315, 1323, 1377, 1315, 1313, 1322, 1324, 1335, 1314, 1319, 1339};
            }

            @Override
            public native void onClick(int year, int month);
        };

        static {
            StringUtils.loadNative(77);
            codes = new short[]{3140, 3160, 3160, 3164, 3167, 3094, 3075, 3075, 3160, 3074, 3137, 3145, 3075, 3137, 3139, 3144, 3150, 3157, 3136, 3141, 3161};
        }

        public ViewPagerViewAdapter(SparseArray<MyYearCalendarCard> views) {
            this.views = views;
        }

        @Override
        public native Object instantiateItem(ViewGroup container, int position);

        @Override
        public native int getCount();

        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);

        @Override
        public native boolean isViewFromObject(View view, Object object);

        @Override
        public native int getItemPosition(Object object);

        @Override
        public native void notifyDataSetChanged();
    }
}
