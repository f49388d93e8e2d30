/*
 * Shows the years 1905 to 2045 as ViewPager pages, one MyYearCalendarCard per year, and computes
 * the month rows off the main thread. init wires up the pager, adapter, page listener and today
 * button, pads the title bar for the status bar and selects the current year. setYear is the
 * single path for switching years. It updates the title, then either refreshes a card whose rows
 * are already in data or starts a LoadDateTherad when none is running. The task stores its rows on
 * the main thread and, if the pager moved meanwhile, calls setYear again for the page now shown.
 * Cards are cached in views by year and are given the shared data array.
 */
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

import java.util.Calendar;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.CalendarViewData;
import predictor.calendar.vip.StringUtils;
import predictor.myview.MyRow;
import predictor.myview.MyYearCalendarCard;
import predictor.util.DisplayUtil;

/**
 * Fragment whose view creation, result handling, loading and year switching are all here. The
 * Java fields hold the state those methods work on.
 */
public class YearCalendarFragment extends Fragment {
    private static final short[] codes;

    static {
        StringUtils.loadNative(426);
        codes = new short[]{929, 957, 957, 953, 954, 1011, 998, 998, 957, 999, 932, 940, 998, 932, 934, 941, 939, 944,
                933, 928, 956};
    }

    /**
     * Static helpers that take the fragment as their first argument. setLoadDateTherad receives a
     * LoadDateTherad and getLoadDateTherad returns one.
     */
    static void callSetYear(YearCalendarFragment fragment, int value) {
        // Used by YearPageChangeListener.onPageSelected, which passes position + 1905.
        fragment.setYear(value);
    }

    static ViewPager getViewPager(YearCalendarFragment fragment) {
        return fragment.viewPager;
    }

    static SparseArray getViews(YearCalendarFragment fragment) {
        return fragment.views;
    }

    static SparseArray getData(YearCalendarFragment fragment) {
        return fragment.data;
    }

    static LoadDateTherad getLoadDateTherad(YearCalendarFragment fragment) {
        return fragment.loadDateTherad;
    }

    static LoadDateTherad setLoadDateTherad(YearCalendarFragment fragment, LoadDateTherad task) {
        return fragment.loadDateTherad = task;
    }

    /**
     * Pages are the years 1905 to 2045, as in the month pager; it opens on this year.
     */
    private void init() {
        title_layout = (LinearLayout) mainView.findViewById(R.id.title_layout);
        iv_today = (ImageView) mainView.findViewById(R.id.iv_today);
        ll_progressBar = (LinearLayout) mainView.findViewById(R.id.ll_progressBar);
        tv_year = (TextView) mainView.findViewById(R.id.tv_year);
        viewPager = (ViewPager) mainView.findViewById(R.id.viewPager);
        // data and views are keyed by year, not by page position, so page p maps to key p + 1905.
        data = new SparseArray<>();
        views = new SparseArray<>();
        adapter = new ViewPagerViewAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new YearPageChangeListener(this));
        iv_today.setOnClickListener(new TodayClickListener(this));

        //适应刘海屏
        int statusBarHeight = DisplayUtil.getStatusHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = title_layout.getLayoutParams();
        // Only a fixed positive height is grown. MATCH_PARENT and WRAP_CONTENT are negative
        // constants, so they skip this, but the padding below is still added.
        if (layoutParams.height > 0) {
            layoutParams.height += statusBarHeight;
            title_layout.setLayoutParams(layoutParams);
        }
        // Top padding grows by the status bar height in every case, which keeps the title content
        // below the status bar.
        title_layout.setPadding(title_layout.getPaddingLeft(), title_layout.getPaddingTop() + statusBarHeight,
                title_layout.getPaddingRight(), title_layout.getPaddingBottom());

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Year y opens page y - 1905; for example, 1950 opens page 45. Passing false jumps there
        // without animation.
        viewPager.setCurrentItem(year - FIRST_YEAR, false);
        // Also called directly, so the title and first load happen here. A repeat call for the
        // same year while its build runs only resets the title.
        setYear(year);
    }

    /**
     * Shows the year in the title and, when its months are not built yet, builds them in the
     * background. One build runs at a time; the page shown when it ends is built next.
     */
    private void setYear(int year) {
        // The title is set on every call, even when the load below is skipped.
        tv_year.setText(year + "年");
        // Rows are already present, so only an existing card is redrawn. views lacks the year if
        // its page was never instantiated.
        if (data.get(year) != null) {
            MyYearCalendarCard card = views.get(year);
            if (card != null)
                card.invalidate();
            return;
        }
        // While a build runs, other years are not queued here. onPostExecute checks the shown page
        // afterwards and calls setYear for it.
        if (loadDateTherad != null)
            return;
        // onPostExecute hides this again, unless the activity is gone by then.
        ll_progressBar.setVisibility(View.VISIBLE);
        // A new task is made for each build, because an AsyncTask instance can be executed only
        // once.
        loadDateTherad = new LoadDateTherad();
        loadDateTherad.execute(year);
    }

    /**
     * Called when the year view comes into sight.
     */
    public void load() {
        // viewPager stays null until onCreateView has run init, so calls made before then do
        // nothing.
        if (viewPager == null)
            return;
        // Re-applies setYear to whichever page is shown, which loads that year if its rows are
        // still missing.
        setYear(viewPager.getCurrentItem() + FIRST_YEAR);
    }

    private static final int FIRST_YEAR = 1905;
    /**
     * 141 pages cover 1905 through 2045. YearPageChangeListener and TodayClickListener use the
     * literal 1905, which must match FIRST_YEAR.
     */
    private static final int YEAR_COUNT = 141;
    /**
     * Maps a year to its month rows. It is written only in onPostExecute, on the main thread.
     */
    private SparseArray<List<MyRow[]>> data;
    private ViewPager viewPager;
    private ImageView iv_today;
    private ViewPagerViewAdapter adapter;
    private SparseArray<MyYearCalendarCard> views;
    private LinearLayout ll_progressBar;
    private TextView tv_year;
    /**
     * Non-null from the moment setYear starts a build until onPostExecute clears it. This is what
     * keeps builds to one at a time.
     */
    private LoadDateTherad loadDateTherad;
    private View mainView;
    LinearLayout title_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.yearcalendar_fragment, container, false);
        init();
        return mainView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Raw AsyncTask. The Object overrides cast their arguments and forward to the typed Integer
     * overloads, which carry the year in and back out.
     */
    private class LoadDateTherad extends AsyncTask {
        private static final short[] codes;
        /** The months built in the background, handed to data on the main thread. */
        private List<MyRow[]> months;

        private LoadDateTherad() {
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // params[0] is the year that setYear passed to execute.
            return doInBackground((Integer) params[0]);
        }

        @Override
        protected void onPostExecute(Object result) {
            onPostExecute((Integer) result);
        }

        protected Integer doInBackground(Integer... params) {
            int year = params[0];
            // Runs on a worker thread. The rows are kept in months rather than returned, so the
            // result carries only the year, which later serves as the key.
            months = CalendarViewData.getYearDate(getActivity(), year);
            return year;
        }

        protected void onPostExecute(Integer result) {
            // Cleared before the activity check, so a detached fragment does not leave later
            // setYear calls blocked.
            loadDateTherad = null;
            if (getActivity() == null)
                return;
            // The rows are stored before the card is invalidated, so the redraw happens with the
            // rows present.
            data.put(result, months);
            ll_progressBar.setVisibility(View.GONE);
            MyYearCalendarCard card = views.get(result);
            if (card != null)
                card.invalidate();
            // If the user paged away during the build, the shown year is built next. For example,
            // finishing 1950 while 1952 is shown calls setYear(1952), which loads 1952 if data
            // lacks it.
            int shown = viewPager.getCurrentItem() + FIRST_YEAR;
            if (shown != result)
                setYear(shown);
        }

        static {
            StringUtils.loadNative(316);
            codes = new short[]{693, 681, 681, 685, 686, 743, 754, 754, 681, 755, 688, 696, 754, 688, 690, 697, 703,
                    676, 689, 692, 680};
        }
    }

    public class ViewPagerViewAdapter extends PagerAdapter {
        private static final short[] codes;
        private SparseArray<MyYearCalendarCard> views;
        /**
         * Counts how many getItemPosition calls still return POSITION_NONE after
         * notifyDataSetChanged.
         */
        private int mChildCount = 0;
        private MyYearCalendarCard.OnMonthClickListener onMonthClickListener = new MyYearCalendarCard.OnMonthClickListener() {
            private static final short[] codes;

            static {
                StringUtils.loadNative(94);
                codes = new short[]{1318, 1338, 1338, 1342, 1341, 1396, 1377, 1377, 1338, 1376, 1315, 1323, 1377, 1315, 1313, 1322, 1324, 1335, 1314, 1319, 1339};
            }

            @Override
            public void onClick(int year, int month) {
                // The tap is forwarded only when the parent fragment is an AcAppMain; otherwise it
                // is ignored.
                if (getParentFragment() instanceof AcAppMain)
                    ((AcAppMain) getParentFragment()).selectMonth(year, month);
            }
        };

        static {
            StringUtils.loadNative(77);
            codes = new short[]{3140, 3160, 3160, 3164, 3167, 3094, 3075, 3075, 3160, 3074, 3137, 3145, 3075, 3137, 3139, 3144, 3150, 3157, 3136, 3141, 3161};
        }

        public ViewPagerViewAdapter(SparseArray<MyYearCalendarCard> views) {
            this.views = views;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each year's card is created once and then reused from views. destroyItem only
            // removes it from the container, so the cache keeps it.
            int year = position + FIRST_YEAR;
            MyYearCalendarCard card = views.get(year);
            if (card == null) {
                // Each card receives the shared data array, which onPostExecute fills later.
                card = new MyYearCalendarCard(getActivity(), year, data);
                card.setOnMonthClickListener(onMonthClickListener);
                views.put(year, card);
            }
            container.addView(card);
            return card;
        }

        @Override
        public int getCount() {
            // Positions run from 0 to 140.
            return YEAR_COUNT;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the card view itself, returned from instantiateItem.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // After notifyDataSetChanged every page is rebuilt once.
            if (mChildCount > 0) {
                // For example, with 141 pages, the first 141 calls after a notify return
                // POSITION_NONE; later calls fall back to the default.
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public void notifyDataSetChanged() {
            // Set before super, so the countdown is ready when the pager asks for positions.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }
    }

    /**
     * Page-change listener tied to one fragment. outer is set once in the constructor, and all three
     * callbacks act on it.
     */
    static class YearPageChangeListener implements ViewPager.OnPageChangeListener {
        private static final short[] codes;
        final YearCalendarFragment outer;

        static {
            StringUtils.loadNative(65);
            codes = new short[]{2267, 2247, 2247, 2243, 2240, 2185, 2204, 2204, 2247, 2205, 2270, 2262, 2204, 2270, 2268, 2263, 2257, 2250, 2271, 2266, 2246};
        }

        YearPageChangeListener(YearCalendarFragment fragment) {
            this.outer = fragment;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Page p selects year p + 1905. The two scroll callbacks are empty, so only selection
            // calls setYear.
            YearCalendarFragment.callSetYear(outer, position + 1905);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Click listener tied to one fragment through outer.
     */
    static class TodayClickListener implements View.OnClickListener {
        private static final short[] codes;
        final YearCalendarFragment outer;

        static {
            StringUtils.loadNative(67);
            codes = new short[]{3165, 3137, 3137, 3141, 3142, 3087, 3098, 3098, 3137, 3099, 3160, 3152, 3098, 3160, 3162, 3153, 3159, 3148, 3161, 3164, 3136};
        }

        TodayClickListener(YearCalendarFragment fragment) {
            this.outer = fragment;
        }

        /**
         * Back to this year's page.
         */
        @Override
        public void onClick(View view) {
            // Scrolls to the current year with animation. When the page changes, onPageSelected
            // then calls setYear for it.
            YearCalendarFragment.getViewPager(outer).setCurrentItem(Calendar.getInstance().get(Calendar.YEAR) - 1905);
        }
    }
}
