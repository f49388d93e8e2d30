/*
 * Shows kinds of events as five tabs over a swipeable pager, where each page is a four-column grid
 * of events and tapping an event opens a date query for it. onViewCreated binds the views, reads
 * the program lists, builds one grid page per list, wires the tabs and pager, and then selects the
 * starting page. Tab clicks and page swipes both go through clickBntShow, which marks the tab and
 * moves the pager, while the page listener slides the indicator under the tabs. The static block
 * decodes the kind names into kind, and an event tap sends the name whose index matches the
 * current page.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.graphics.Color;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.AlmanacGate;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.DecodeHelper;
import predictor.calendar.NameExplainUtils;
import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.myview.BaseFragment;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class FragmentProgramList extends BaseFragment {

    /**
     * Page to open first. -1 means none was set, and setJumpData turns that into page 0.
     */
    private int from = -1;
    TextView calendar_zeri_life_text;
    TextView calendar_zeri_build_text;
    TextView calendar_zeri_business_text;
    TextView calendar_zeri_changyong_text;
    TextView calendar_zeri_marry_text;
    RelativeLayout btn_collection;//收藏

    ImageView calendar_zeri_build_btn;
    ImageView calendar_zeri_business_btn;
    ImageView calendar_zeri_life_btn;
    ImageView calendar_zeri_marry_btn;
    ImageView calendar_zeri_changyong_btn;

    CardView ll_life_tab;
    CardView ll_build_tab;
    CardView ll_business_tab;
    CardView ll_marry_tab;
    CardView ll_normal_tab;
    ViewPager viewPager;
    LinearLayout title_layout;
    LinearLayout programLeft;
    /**
     * The new fragment has from at -1, so it opens on the first page.
     */
    public static FragmentProgramList newInstance() {
        return new FragmentProgramList();
    }


    /**
     * The pages are built with the view, so becoming visible needs nothing more.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Each inner list read here becomes one pager page, in list order. It must run before
     * InitView, which builds the pages from yijiInfosList.
     */
    private void loadData() {
        yijiInfosList = AcProgramList.readPrograms(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This only inflates the layout, with the container supplying layout params; the views are
        // looked up in onViewCreated once the root exists.
        return inflater.inflate(R.layout.ac_all_2_program, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initView binds the fields, loadData fills yijiInfosList, InitView
        // reads both to build the pages, and setJumpData needs the pager adapter already set.
        initView(view);
        loadData();
        InitView();
        setJumpData();
    }

    /**
     * The tab clicks, the back and collection buttons and the pages.
     */
    private void InitView() {
        onclick click = new onclick();
        // getView() with no argument is the fragment root returned by onCreateView, not the
        // grid-building overload below.
        getView().findViewById(R.id.img_back).setOnClickListener(click);
        btn_collection.setOnClickListener(click);
        // The array order fixes each tab's index: life 0, marry 1, build 2, business 3, normal 4.
        // clickBtn and the kind array are read by that same index.
        CardView[] tabs = {ll_life_tab, ll_marry_tab, ll_build_tab, ll_business_tab, ll_normal_tab};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(new TabClickListener(this, i));
        }
        List<View> views = new ArrayList<View>();
        // Pages follow list order, so page i shows the events in yijiInfosList.get(i).
        for (List<NameExplainUtils.YiJiInfo> infos : yijiInfosList) {
            views.add(getView(infos));
        }
        viewPager.setAdapter(new ViewPagerViewAdapter(views));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // The indicator is one tab wide. On a 1080-pixel display that is 1080 / 5 = 216, the unit
        // that onPageScrolled multiplies by.
        indicator.getLayoutParams().width = DisplayUtil.getDisplaySize(getActivity()).width / tabs.length;
    }

    private View indicator;
    private LinearLayout tab_layout;

    /**
     * The saved days.
     */
    public void submit(View view) {
        startActivity(new Intent(getActivity(), AcElectionalCollectList.class));
    }

    /**
     * Opens on the page from holds, the first page when it holds none.
     */
    private void setJumpData() {
        clickBntShow(from < 0 ? 0 : from);
    }

    /**
     * One page: the events of a kind in a four-column grid.
     */
    private View getView(List<NameExplainUtils.YiJiInfo> yiJiInfos) {
        GridView gridView = new GridView(getActivity());
        gridView.setNumColumns(4);
        // Each grid gets its own adapter holding this page's list, and its event listeners read
        // the pager's current item only when tapped.
        gridView.setAdapter(new EventGridAdapter(this, yiJiInfos));
        return gridView;
    }

    /**
     * Outer list is one entry per page, inner list one entry per event; loadData sets it before
     * InitView reads it.
     */
    private List<List<NameExplainUtils.YiJiInfo>> yijiInfosList;

    /**
     * Shows page index and marks its tab.
     */
    public void clickBntShow(int index) {
        // clickBtn reads its arguments by position, so the five buttons and five texts must stay
        // in this tab order for the right pair to light up.
        clickBtn(calendar_zeri_life_btn, calendar_zeri_marry_btn, calendar_zeri_build_btn, calendar_zeri_business_btn, calendar_zeri_changyong_btn,
                calendar_zeri_life_text, calendar_zeri_marry_text, calendar_zeri_build_text, calendar_zeri_business_text, calendar_zeri_changyong_text, index);
        // Setting the item fires onPageSelected, which calls back into this method. By then the
        // current item already equals index, so the guard stops the loop after one round.
        if (viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Marks one tab: the button and text at panelId are selected and the text turns red #D03030,
     * while every other pair is cleared and turned grey #333333. For panelId 2 that is the third
     * pair, which the caller fills with the build views. A panelId outside 0 to 4 leaves all five
     * cleared.
     */
    private void clickBtn(ImageView addImageView, ImageView ll_business_tab, ImageView ll_marry_tab,
     ImageView ll_normal_tab, ImageView ll_build_tab, TextView calendar_zeri_life_text, TextView calendar_zeri_build_text,
     TextView calendar_zeri_business_text, TextView calendar_zeri_marry_text, TextView calendar_zeri_changyong_text,
     int panelId) {
        ImageView[] buttons = {addImageView, ll_business_tab, ll_marry_tab, ll_normal_tab, ll_build_tab};
        TextView[] texts = {calendar_zeri_life_text, calendar_zeri_build_text, calendar_zeri_business_text, calendar_zeri_marry_text, calendar_zeri_changyong_text};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setSelected(i == panelId);
            texts[i].setSelected(i == panelId);
            texts[i].setTextColor(i == panelId ? Color.parseColor("#D03030") : Color.parseColor("#333333"));
        }
    }

    private native void initDateText(Date date);

    /**
     * One listener serves both header buttons, told apart by view id; any other id does nothing.
     */
    private class onclick implements View.OnClickListener {
        private static final short[] shortCodes;

        static {
            StringUtils.prepare(103);
            shortCodes = new short[]{1602, 1630, 1630, 1626, 1625, 1552, 1541, 1541, 1630, 1540, 1607, 1615, 1541, 1607, 1605, 1614, 1608, 1619, 1606, 1603, 1631};
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.img_back) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            } else if (v.getId() == R.id.btn_collection) {
                submit(v);
            }
        }
    }

    /**
     * Binds every field by id from the inflated root. The rest of the code uses these fields
     * without null checks, so each id must exist in the layout.
     */
    private void initView(View view) {
        title_layout = (LinearLayout) view.findViewById(R.id.title_layout);
        tab_layout = (LinearLayout) view.findViewById(R.id.tab_layout);
        programLeft = (LinearLayout) view.findViewById(R.id.programLeft);
        btn_collection = (RelativeLayout) view.findViewById(R.id.btn_collection);
        indicator = view.findViewById(R.id.indicator);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        ll_life_tab = (CardView) view.findViewById(R.id.ll_life_tab);
        ll_marry_tab = (CardView) view.findViewById(R.id.ll_marry_tab);
        ll_build_tab = (CardView) view.findViewById(R.id.ll_build_tab);
        ll_business_tab = (CardView) view.findViewById(R.id.ll_business_tab);
        ll_normal_tab = (CardView) view.findViewById(R.id.ll_normal_tab);
        calendar_zeri_life_btn = (ImageView) view.findViewById(R.id.calendar_zeri_life_btn);
        calendar_zeri_marry_btn = (ImageView) view.findViewById(R.id.calendar_zeri_marry_btn);
        calendar_zeri_build_btn = (ImageView) view.findViewById(R.id.calendar_zeri_build_btn);
        calendar_zeri_business_btn = (ImageView) view.findViewById(R.id.calendar_zeri_business_btn);
        calendar_zeri_changyong_btn = (ImageView) view.findViewById(R.id.calendar_zeri_changyong_btn);
        calendar_zeri_life_text = (TextView) view.findViewById(R.id.calendar_zeri_life_text);
        calendar_zeri_marry_text = (TextView) view.findViewById(R.id.calendar_zeri_marry_text);
        calendar_zeri_build_text = (TextView) view.findViewById(R.id.calendar_zeri_build_text);
        calendar_zeri_business_text = (TextView) view.findViewById(R.id.calendar_zeri_business_text);
        calendar_zeri_changyong_text = (TextView) view.findViewById(R.id.calendar_zeri_changyong_text);
    }


    static {
        // Runs once when the class loads, before any instance exists, so kind is ready before any
        // event can be tapped. The fields declared below have no initializers, so they keep what
        // this block assigns. Each decode call reads through getShortData, which is why shortCodes
        // is assigned first.
        StringUtils.prepare(102);
        shortCodes = new short[]{23426, 28818, 1233, 1227, 1175, 1169, 1234, 1157, 1157, 1169, 1227, 1233, 1233, 1239, 24496, 24540, 483, 487, 436, 488, 438, 496, 434, 426, 496, 426, 432, 435, 29012, 26992, 2305, 2386, 2383, 2309, 2319, 2310, 2325, 2383, 2389, 2393, 2384, 2325, 23246, -27628, 3035, 3035, 3009, 2955, 2954, 2956, 2971, 3032, 3034, 3009, 2971, 3035, 24528, 22387, 2704, 2700, 2700, 2696, 2699, 2754, 2775, 2775, 2700, 2774, 2709, 2717, 2775, 2709, 2711, 2716, 2714, 2689, 2708, 2705, 2701};
        // only every other decoded value is kept
        String[] kindValues = new String[5];
        // Kept values span two entries each, at offsets 0, 14, 28, 42 and 56. The twelve-entry
        // spans in between are decoded and dropped.
        kindValues[0] = DecodeHelper.decodeRange(getShortData(), 0, 2, 1466);
        TabViewUtil.decodeSmall(getShortData(), 2, 12, 1252);
        kindValues[1] = TabViewHelper2.decodeSpan(getShortData(), 14, 2, 1514);
        TabViewHelper2.decodeSpan(getShortData(), 16, 12, 389);
        kindValues[2] = StringUtils.decodeShortArray(getShortData(), 28, 2, 1099);
        CalendarTextHelper.decodeTitle(getShortData(), 30, 12, 2400);
        kindValues[3] = DecodeHelper.decodeName(getShortData(), 42, 2, 1076);
        ConfigHelper.decodeLabel(getShortData(), 44, 12, 3054);
        kindValues[4] = AlmanacGate.decodeChars(getShortData(), 56, 2, 565);
        kind = kindValues;
    }

    private static final short[] shortCodes;
    private static final String[] kind;

    /**
     * Static accessors for the nested listener classes. Each returns the fragment's activity,
     * which is null while the fragment is detached.
     */
    static Activity callGetActivity(FragmentProgramList fragment) {
        return fragment.getActivity();
    }

    /**
     * Gives the page listener the indicator view bound in initView.
     */
    static View getIndicator(FragmentProgramList fragment) {
        return fragment.indicator;
    }

    static Activity callGetActivity2(FragmentProgramList fragment) {
        return fragment.getActivity();
    }

    static Activity callGetActivity3(FragmentProgramList fragment) {
        return fragment.getActivity();
    }

    /**
     * The five kind names, indexed like the tabs. The same array instance is returned every time,
     * so a caller that changed it would change it for everyone.
     */
    static String[] getKind() {
        return kind;
    }

    static Activity callGetActivity4(FragmentProgramList fragment) {
        return fragment.getActivity();
    }

    static Activity callGetActivity5(FragmentProgramList fragment) {
        return fragment.getActivity();
    }

    static Activity callGetActivity6(FragmentProgramList fragment) {
        return fragment.getActivity();
    }

    static Activity callGetActivity7(FragmentProgramList fragment) {
        return fragment.getActivity();
    }

    /**
     * Hands out the array only when TabViewHelper.getState() is zero or more; otherwise every
     * caller gets null.
     */
    public static short[] getShortData() {
        return TabViewHelper.getState() >= 0 ? shortCodes : null;
    }

    /**
     * One instance per tab, holding that tab's index and showing its page on click.
     */
    static class TabClickListener implements View.OnClickListener {
        private static final short[] shortCodes;
        final FragmentProgramList fragment;
        final int index;

        TabClickListener(FragmentProgramList fragmentProgramList, int i) {
            this.fragment = fragmentProgramList;
            this.index = i;
        }

        @Override
        public void onClick(View view) {
            fragment.clickBntShow(index);
        }

        static {
            StringUtils.prepare(61);
            shortCodes = new short[]{1765, 1785, 1785, 1789, 1790, 1719, 1698, 1698, 1785, 1699, 1760, 1768, 1698, 1760, 1762, 1769, 1775, 1780, 1761, 1764, 1784};
        }
    }

    /**
     * Keeps the indicator and the tab highlight in step with swipes.
     */
    static class PageChangeListener implements ViewPager.OnPageChangeListener {
        private static final short[] shortCodes;
        final FragmentProgramList fragment;

        PageChangeListener(FragmentProgramList fragmentProgramList) {
            this.fragment = fragmentProgramList;
        }


        /**
         * The indicator follows the swipe, one tab width per page.
         */
        @Override
        public void onPageScrolled(int i, float v, int i1) {
            View indicator = FragmentProgramList.getIndicator(fragment);
            // i is the left visible page and v the fraction scrolled toward the next one. With a
            // 216-pixel indicator, i = 1 and v = 0.5 give 1.5 × 216 = 324 pixels.
            indicator.setTranslationX((i + v) * indicator.getWidth());
        }

        @Override
        public void onPageSelected(int position) {
            // Takes the same path as a tab click so the marks follow a swipe. clickBntShow skips
            // setCurrentItem because the pager already shows position.
            fragment.clickBntShow(position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        static {
            StringUtils.prepare(63);
            shortCodes = new short[]{974, 978, 978, 982, 981, 924, 905, 905, 978, 904, 971, 963, 905, 971, 969, 962, 964, 991, 970, 975, 979};
        }
    }

    /**
     * Lists one page's events; positions index straight into that list.
     */
    static class EventGridAdapter extends BaseAdapter {
        private static final short[] shortCodes;
        final FragmentProgramList fragment;
        final List infos;

        EventGridAdapter(FragmentProgramList fragmentProgramList, List list) {
            this.fragment = fragmentProgramList;
            this.infos = list;
        }

        @Override
        public int getCount() {
            return infos.size();
        }

        @Override
        public Object getItem(int position) {
            return infos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids stay meaningful only while the list is
            // unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a cell only when none is recycled. The holder kept in the tag saves the id
            // lookup on reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.kind_gridview_item, parent, false);
                holder = new ViewHolder();
                holder.button = (TextView) convertView.findViewById(R.id.button);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            NameExplainUtils.YiJiInfo info = (NameExplainUtils.YiJiInfo) infos.get(position);
            holder.button.setText(MyUtil.TranslateChar(info.shortName, parent.getContext()));
            // A fresh listener on each bind, because a recycled cell may now show a different
            // position.
            holder.button.setOnClickListener(new EventClickListener(this, position));
            return convertView;
        }

        class ViewHolder {
            public TextView button;
        }

        static {
            StringUtils.prepare(66);
            shortCodes = new short[]{2488, 2468, 2468, 2464, 2467, 2538, 2559, 2559, 2468, 2558, 2493, 2485, 2559, 2493, 2495, 2484, 2482, 2473, 2492, 2489, 2469};
        }
    }

    static class EventClickListener implements View.OnClickListener {
        private static final short[] shortCodes;
        final EventGridAdapter adapter;
        final int position;

        EventClickListener(EventGridAdapter adapter, int i) {
            this.adapter = adapter;
            this.position = i;
        }

        /**
         * Starts the day query for this event under the kind of the page it is on; the wedding event
         * has its own query.
         */
        @Override
        public void onClick(View v) {
            FragmentProgramList fragment = adapter.fragment;
            NameExplainUtils.YiJiInfo info = (NameExplainUtils.YiJiInfo) adapter.infos.get(position);
            // The kind sent is the one at the pager's current item, so an event tapped on page 3
            // goes out with the entry at index 3.
            String[] kinds = FragmentProgramList.getKind();
            Activity activity = FragmentProgramList.callGetActivity(fragment);
            // equals is called on the constant, so an event that is null goes to AcQueryDate.
            Intent intent = new Intent(activity, AcProgramList.EventClickListener.MARRY_EVENT.equals(info.event) ? AcQueryDateMarry.class : AcQueryDate.class);
            intent.putExtra("kind", kinds[fragment.viewPager.getCurrentItem()]);
            intent.putExtra("program", info.event);
            activity.startActivity(intent);
        }

        static {
            StringUtils.prepare(229);
            shortCodes = new short[]{2168, 2148, 2148, 2144, 2147, 2090, 2111, 2111, 2148, 2110, 2173, 2165, 2111, 2173, 2175, 2164, 2162, 2153, 2172, 2169, 2149, 2607, 2605, 2623, 2617, 2681, 2605, 2681, 2659, 2687, 2659, 2682, 2685, 23959, 23904, 3197, 3186, 3198, 3190, 3190, 3196, 3185, 3187, 3073, 3075, 3076, 3086, 459, 478, 468, 468, 459, 472, 457, 502, 500, 489, 481, 500, 487, 491, 3244, 3247, 3242, 3234, 3244, 3234, 3245, 3234, 3232, 3255, 3207, 3255, 3238, 3247, 2055, 2062, 2055, 2049, 2070, 2059, 2061, 2060, 2051, 2062, 2086, 2051, 2070, 2051, 2341, 2341, 2341, 2341, 1486, 1486, 1486, 1486};
        }
    }
}
