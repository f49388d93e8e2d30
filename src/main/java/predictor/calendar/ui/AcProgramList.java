/*
 * Shows calendar events as pages of four-column grids in a ViewPager, with one tab per page.
 * readPrograms builds one event list per Kind element of raw program_list, then appends a final
 * list of the popular events from the new_yi_ji table. InitView turns each list into a grid page
 * and sends tab taps and page swipes to clickBntShow, which keeps the tab highlight and the
 * pager's current page in step. Tapping an event opens a date query with the event and its page's
 * kind as extras. onCreate must load the data before InitView, because InitView reads
 * yijiInfosList.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.DecodeHelper;
import predictor.calendar.R;
import predictor.calendar.YiJi;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.calendar.ui.find.ContentProvider;
import predictor.calendar.ui.logo.LogoState;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewHelper;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcProgramList extends BaseActivity {
    /**
     * The requested start page; -1 means no request and stays the default when the intent carries
     * no "from" extra.
     */
    private int from=-1;
    private static final short[] encodedData;
    /**
     * The five kind labels, filled once in the static block and matched against page titles by
     * kindOf.
     */
    private static final String[] kind;
    TextView calendar_zeri_life_text,calendar_zeri_build_text,calendar_zeri_marry_text,calendar_zeri_business_text,calendar_zeri_changyong_text;
    ImageView calendar_zeri_life_btn,calendar_zeri_build_btn,calendar_zeri_marry_btn,calendar_zeri_business_btn,calendar_zeri_changyong_btn;
    RelativeLayout btn_collection;
    CardView ll_life_tab,ll_marry_tab,ll_build_tab,ll_normal_tab,ll_business_tab;
    LinearLayout title_layout,programLeft;
    ViewPager viewPager;
    private LinearLayout tab_layout;

    /**
     * One inner list per pager page, in page order, so index i here is also page i and tab i.
     */
    private List<List<NameExplainUtils.YiJiInfo>> yijiInfosList;
    private View indicator;

    static {
        StringUtils.initClass(80);
        encodedData = new short[]{1044, 1106, 1042, 1028, 1102, 1044, 1113, 1102, 1108, 1113, 1107, 1108, 23749, 30677,
                1062, 1082, 1148, 1124, 1128, 1084, 1084, 1084, 1128, 1087, 1128, 1148, 23977, 24005, 2239, 2299, 2239,
                2222, 2213, 2277, 2300, 2303, 2297, 2220, 2301, 2216, 28866, 26854, 2355, 2400, 2420, 2350, 2350, 2403,
                2356, 2360, 2404, 2353, 2353, 2407, 23499, -27375, 959, 1023, 1023, 1020, 1023, 942, 959, 1022, 997,
                997, 1023, 943, 24173, 22222, 2654, 2626, 2626, 2630, 2629, 2572, 2585, 2585, 2626, 2584, 2651, 2643,
                2585, 2651, 2649, 2642, 2644, 2639, 2650, 2655, 2627, 3101, 3072, 3103, 3092, 2139, 2127, 2130, 2128};
        // builds the kind labels from the encoded data
        String[] ss = new String[5];
        TabViewHelper2.decode(getEncodedData(), 0, 12, 1121);
        // Each label is decoded from a two-element slice of the table, at offsets 12, 26, 40, 54
        // and 68; the table passed in is whatever getEncodedData returns at class load.
        ss[0] = DecodeHelper.decode(getEncodedData(), 12, 2, 765);
        ViewHelper.decode(getEncodedData(), 14, 12, 1033);
        ss[1] = TabViewUtil.decode(getEncodedData(), 26, 2, 2035);
        StringDecoder.decode(getEncodedData(), 28, 12, 2250);
        ss[2] = TabViewHelper2.decode(getEncodedData(), 40, 2, 1501);
        StringDecoder.decode(getEncodedData(), 42, 12, 2305);
        ss[3] = DecodeHelper.decode(getEncodedData(), 54, 2, 1329);
        ConfigHelper.decode(getEncodedData(), 56, 12, 970);
        ss[4] = StringUtils.decode(getEncodedData(), 68, 2, 904);
        kind = ss;
    }

    /**
     * The five pages in tab order: life, marry, build and business from raw program_list, then
     * the common events, the ones the yi/ji table marks popular, in its weight order.
     */
    private void loadData() {
        yijiInfosList = readPrograms(this);
    }

    /**
     * Parses with SAX: each Kind element opens a new list, and each Item adds its Event's
     * explanation to the most recent list. For example, four Kind elements give four lists, and
     * the common list then lands at index 4. Any exception is printed and swallowed, so a failed
     * parse returns whatever lists were filled so far. The common list is still appended, so the
     * result always holds at least one list.
     */
    static List<List<NameExplainUtils.YiJiInfo>> readPrograms(final Context context) {
        final List<List<NameExplainUtils.YiJiInfo>> lists = new ArrayList<List<NameExplainUtils.YiJiInfo>>();
        // try-with-resources closes the raw stream whether or not parsing succeeds.
        try (InputStream in = context.getResources().openRawResource(R.raw.program_list)) {
            SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    // Element names are matched case-insensitively, so "kind" and "KIND" also
                    // count.
                    if (qName.equalsIgnoreCase("Kind")) {
                        lists.add(new ArrayList<NameExplainUtils.YiJiInfo>());
                    } else if (qName.equalsIgnoreCase("Item") && lists.size() > 0) {
                        lists.get(lists.size() - 1).add(NameExplainUtils.getYiJiExplain(attributes.getValue("Event"), R.raw.new_yi_ji, context));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sorting a copy keeps the list returned by getEventList in its own order; the sort uses
        // EventInfo's natural ordering.
        List<YiJi.EventInfo> events = new ArrayList<YiJi.EventInfo>(YiJi.getEventList(R.raw.new_yi_ji, context));
        Collections.sort(events);
        List<NameExplainUtils.YiJiInfo> common = new ArrayList<NameExplainUtils.YiJiInfo>();
        for (YiJi.EventInfo event : events) {
            // Only events flagged popular join the common page; the rest of the table is skipped.
            if (event.isPopular) {
                common.add(NameExplainUtils.getYiJiExplain(event.event, R.raw.new_yi_ji, context));
            }
        }
        lists.add(common);
        return lists;
    }

    /**
     * Needs yijiInfosList already set by loadData; a null list would fail in the loop that builds
     * the pages.
     */
    private void InitView() {
        title_layout = (LinearLayout) findViewById(R.id.title_layout);
        tab_layout = (LinearLayout) findViewById(R.id.tab_layout);
        programLeft = (LinearLayout) findViewById(R.id.programLeft);
        btn_collection = (RelativeLayout) findViewById(R.id.btn_collection);
        indicator = findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        ll_life_tab = (CardView) findViewById(R.id.ll_life_tab);
        ll_marry_tab = (CardView) findViewById(R.id.ll_marry_tab);
        ll_build_tab = (CardView) findViewById(R.id.ll_build_tab);
        ll_business_tab = (CardView) findViewById(R.id.ll_business_tab);
        ll_normal_tab = (CardView) findViewById(R.id.ll_normal_tab);
        calendar_zeri_life_btn = (ImageView) findViewById(R.id.calendar_zeri_life_btn);
        calendar_zeri_marry_btn = (ImageView) findViewById(R.id.calendar_zeri_marry_btn);
        calendar_zeri_build_btn = (ImageView) findViewById(R.id.calendar_zeri_build_btn);
        calendar_zeri_business_btn = (ImageView) findViewById(R.id.calendar_zeri_business_btn);
        calendar_zeri_changyong_btn = (ImageView) findViewById(R.id.calendar_zeri_changyong_btn);
        calendar_zeri_life_text = (TextView) findViewById(R.id.calendar_zeri_life_text);
        calendar_zeri_marry_text = (TextView) findViewById(R.id.calendar_zeri_marry_text);
        calendar_zeri_build_text = (TextView) findViewById(R.id.calendar_zeri_build_text);
        calendar_zeri_business_text = (TextView) findViewById(R.id.calendar_zeri_business_text);
        calendar_zeri_changyong_text = (TextView) findViewById(R.id.calendar_zeri_changyong_text);

        // One shared listener handles both the back image and the collection button by switching
        // on view id.
        onclick click = new onclick();
        findViewById(R.id.img_back).setOnClickListener(click);
        btn_collection.setOnClickListener(click);
        // The tab order here must match the order of the lists and the order of the arguments to
        // clickBtn. Each index i ties a tab to page i.
        CardView[] tabs = {ll_life_tab, ll_marry_tab, ll_build_tab, ll_business_tab, ll_normal_tab};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(new TabClickListener(this, i));
        }

        // One grid page per list, so the pager has as many pages as readPrograms returned lists.
        List<View> views = new ArrayList<View>();
        for (List<NameExplainUtils.YiJiInfo> infos : yijiInfosList) {
            views.add(getView(infos));
        }
        viewPager.setAdapter(new ViewPagerViewAdapter(views));
        viewPager.addOnPageChangeListener(new TabPageListener(this));
        // The indicator is one tab wide.
        indicator.getLayoutParams().width = DisplayUtil.getDisplaySize(this).width / tabs.length;
    }

    /**
     * Opens on the page from holds, the first page when it holds none.
     */
    private void setJumpData() {
        // getIntExtra falls back to the current value of from, which is -1 when no extra was sent.
        from = getIntent().getIntExtra("from", from);
        // Any negative value, including the -1 default, opens page 0.
        clickBntShow(from < 0 ? 0 : from);
    }

    static View getIndicator(AcProgramList activity) {
        return activity.indicator;
    }

    static String[] getKind() {
        return kind;
    }

    /**
     * The kind of a page: the one raw program_list names the page by; the common page, which it
     * does not name, takes the kind that names none of its pages.
     */
    String kindOf(int page) {
        // The page titles are rebuilt from ContentProvider.getZeriWeblist on every call.
        List<String> names = new ArrayList<String>();
        for (ContentProvider.WebInfo info : ContentProvider.getZeriWeblist(this)) {
            names.add(info.title);
        }
        String own = null;
        // When several labels match, the last one wins. If none matches, the result is null, and
        // null is what ends up in the "kind" extra.
        for (String k : kind) {
            if (page < names.size() ? k.equals(names.get(page)) : !names.contains(k)) own = k;
        }
        return own;
    }

    private native void initDateText(Date date) ;

    /**
     * The parameter names aside, index picks which of the five button/text pairs is selected. With
     * index 2, the third pair is selected and coloured #D03030, and the other four are set to
     * #333333.
     */
    private void clickBtn(ImageView show_btn,ImageView cal_btn,ImageView today_btn,ImageView wdate_btn,ImageView earth_btn,TextView show_text, TextView cal_text,TextView today_text, TextView wdate_text, TextView earth_text, int index) {
        ImageView[] buttons = {show_btn, cal_btn, today_btn, wdate_btn, earth_btn};
        TextView[] texts = {show_text, cal_text, today_text, wdate_text, earth_text};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setSelected(i == index);
            texts[i].setSelected(i == index);
            texts[i].setTextColor(i == index ? Color.parseColor("#D03030") : Color.parseColor("#333333"));
        }
    }

    /**
     * One page: the events of a kind in a four-column grid.
     */
    private View getView(List<NameExplainUtils.YiJiInfo> list) {
        // Each grid gets its own adapter over that page's list.
        GridView gridView = new GridView(this);
        gridView.setNumColumns(4);
        gridView.setAdapter(new EventGridAdapter(this, list));
        return gridView;
    }

    public static short[] getEncodedData() {
        // Returns the table only when LogoState.getState() is positive; otherwise it returns null.
        return LogoState.getState() > 0 ? encodedData : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps run in this order: layout first so the views exist, then data, then views that
        // read the data, then the start page.
        setContentView(R.layout.ac_all_program);
        windowInsetsCompat(findViewById(R.id.view_main));
        loadData();
        InitView();
        setJumpData();
    }

    /**
     * Shows page type and marks its tab.
     */
    public void clickBntShow(int type) {
        clickBtn(calendar_zeri_life_btn, calendar_zeri_marry_btn, calendar_zeri_build_btn, calendar_zeri_business_btn, calendar_zeri_changyong_btn,
                calendar_zeri_life_text, calendar_zeri_marry_text, calendar_zeri_build_text, calendar_zeri_business_text, calendar_zeri_changyong_text, type);
        // Skipping setCurrentItem when the pager is already on the page avoids a redundant page
        // change, for example when the call comes from onPageSelected after a swipe.
        if (viewPager.getCurrentItem() != type) {
            viewPager.setCurrentItem(type);
        }
    }

    /**
     * The saved days.
     */
    public void submit(View view) {
        // Opens AcElectionalCollectList; it is reached through the collection button in onclick.
        startActivity(new Intent(this, AcElectionalCollectList.class));
    }

    /**
     * An inner class, so it calls finish and submit on the enclosing activity directly.
     */
    private class onclick implements View.OnClickListener {
        private static final short[] encodedData;

        static {
            StringUtils.initClass(224);
            encodedData = new short[]{2527, 2499, 2499, 2503, 2500, 2445, 2456, 2456, 2499, 2457, 2522, 2514, 2456, 2522,
                    2520, 2515, 2517, 2510, 2523, 2526, 2498};
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.img_back) {
                finish();
            } else if (view.getId() == R.id.btn_collection) {
                submit(view);
            }
        }
    }

    /**
     * A static nested class that holds its activity and tab index explicitly; a tap shows the page
     * with that index.
     */
    static class TabClickListener
            implements View.OnClickListener
    {
        private static final short[] encodedData;
        final AcProgramList outer;
        final int tabIndex;

        static {
            StringUtils.initClass(116);
            encodedData = new short[]{645, 665, 665, 669, 670, 727, 706, 706, 665, 707, 640, 648, 706, 640, 642, 649, 655, 660,
                    641, 644, 664};
        }

        TabClickListener(AcProgramList activity, int index) {
            outer = activity;
            tabIndex = index;
        }

        @Override
        public void onClick(View view) {
            outer.clickBntShow(tabIndex);
        }
    }

    /**
     * Keeps the tabs and the indicator in step with swipes. Selecting a page highlights its tab
     * through clickBntShow.
     */
    static class TabPageListener
            implements ViewPager.OnPageChangeListener
    {
        private static final short[] encodedData;
        final AcProgramList outer;

        static {
            StringUtils.initClass(117);
            encodedData = new short[]{445, 417, 417, 421, 422, 495, 506, 506, 417, 507, 440, 432, 506, 440, 442, 433, 439, 428,
                    441, 444, 416};
        }

        TabPageListener(AcProgramList activity) {
            outer = activity;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        /**
         * The indicator follows the swipe, one tab width per page.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            View indicator = AcProgramList.getIndicator(outer);
            // The offset grows with the fractional position. With a 216-pixel indicator, position
            // 1 and offset 0.5 put it at 1.5 × 216 = 324 pixels.
            indicator.setTranslationX((position + positionOffset) * indicator.getWidth());
        }

        @Override
        public void onPageSelected(int position) {
            outer.clickBntShow(position);
        }
    }

    /**
     * Backs one grid page. eventInfos is a raw List whose elements are cast to YiJiInfo wherever
     * they are read.
     */
    static class EventGridAdapter extends BaseAdapter {
        private static final short[] encodedData;
        final AcProgramList outer;
        /**
         * Shared with EventClickListener, which reads the tapped item from it by position.
         */
        final List eventInfos;

        static {
            StringUtils.initClass(118);
            encodedData = new short[]{1177, 1157, 1157, 1153, 1154, 1227, 1246, 1246, 1157, 1247, 1180, 1172, 1246, 1180, 1182,
                    1173, 1171, 1160, 1181, 1176, 1156};
        }

        EventGridAdapter(AcProgramList activity, List infos) {
            outer = activity;
            eventInfos = infos;
        }

        @Override
        public int getCount() {
            return eventInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return eventInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled cell already has its ViewHolder as its tag, so inflation and the
            // findViewById lookup happen only for new cells.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.kind_gridview_item, parent, false);
                holder = new ViewHolder();
                holder.button = (TextView) convertView.findViewById(R.id.button);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            NameExplainUtils.YiJiInfo info = (NameExplainUtils.YiJiInfo) eventInfos.get(position);
            // The label is the event's shortName after MyUtil.TranslateChar with the parent's
            // context.
            holder.button.setText(MyUtil.TranslateChar(info.shortName, parent.getContext()));
            // A new listener is set on every bind, so a recycled cell always carries the position
            // it currently shows.
            holder.button.setOnClickListener(new EventClickListener(this, position));
            return convertView;
        }

        class ViewHolder {
            public TextView button;
            ViewHolder() {}
        }
    }

    /**
     * Handles a tap on one grid cell, identified by its adapter and row position.
     */
    static class EventClickListener
            implements View.OnClickListener
    {
        private static final short[] encodedData;
        /**
         * Refers to the adapter, not the activity. The activity is reached through the adapter's outer.
         */
        final EventGridAdapter outerAdapter;
        final int rowPosition;

        static {
            StringUtils.initClass(399);
            encodedData = new short[]{434, 430, 430, 426, 425, 480, 501, 501, 430, 500, 439, 447, 501, 439, 437, 446, 440, 419,
                    438, 435, 431, 810, 808, 826, 870, 828, 808, 895, 828, 870, 890, 892, 892, 21204, 21027, 2757, 2766,
                    2758, 2762, 528, 543, 531, 539, 877, 871, 864, 866, 1836, 1838, 1833, 1827, 2643, 2641, 2628, 2638,
                    2626, 2641, 2638, 1711, 1709, 1712, 1720, 1709, 1726, 1714, 1618, 1626, 1630, 1663, 1620, 1626, 1615,
                    1624, 1623, 1620, 1623, 1626, 1621, 1615, 1455, 1446, 1455, 1449, 1470, 1443, 1445, 1444, 1451, 1446,
                    1422, 1451, 1470, 1451, 859, 859, 859, 859};
        }

        EventClickListener(EventGridAdapter adapter, int position) {
            outerAdapter = adapter;
            rowPosition = position;
        }

        /**
         * Starts the day query for this event under the kind of the page it is on; the wedding event
         * has its own query.
         */
        @Override
        public void onClick(View view) {
            AcProgramList activity = outerAdapter.outer;
            NameExplainUtils.YiJiInfo info = (NameExplainUtils.YiJiInfo) outerAdapter.eventInfos.get(rowPosition);
            // Calling equals on the constant means an event name of null goes to AcQueryDate
            // instead of throwing.
            Intent intent = new Intent(activity, MARRY_EVENT.equals(info.event) ? AcQueryDateMarry.class : AcQueryDate.class);
            // The kind comes from the page shown when the tap happens, not from the page the
            // adapter was built for. The two match unless the pager has moved in the meantime.
            intent.putExtra("kind", activity.kindOf(activity.viewPager.getCurrentItem()));
            intent.putExtra("program", info.event);
            activity.startActivity(intent);
        }

        /**
         * The one event name that is routed to AcQueryDateMarry instead of AcQueryDate.
         */
        static final String MARRY_EVENT = "嫁娶";
    }
}
