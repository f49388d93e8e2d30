/*
 * Shows a strip of thirteen channel tabs above a pager of news pages, with one EastFragmentItem
 * per channel. The constructor decodes the tab titles and the channel codes handed to each page.
 * onViewCreated turns the titles into radio buttons and sizes the indicator. lazyLoad builds the
 * pager later, once per view, when the fragment has started and is visible. Checking a tab moves
 * the indicator, the pager and the scroll position through TabCheckedListener, and a swipe checks
 * the matching tab, so both routes end in the same handler.
 */
package predictor.calendar.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.AlmanacGate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.DecodeHelper;
import predictor.calendar.R;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.east_ad.EastFragmentItem;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewHelper;
import predictor.myview.BaseFragment;

public class InformationFragment extends BaseFragment {
    private String TAG;
    private RadioGroup informationTabRadioGroup;
    private ImageView informationTabIndicator;
    private ViewPager informationViewPager;
    private HorizontalScrollView informationTabScrollView;
    /**
     * True while the pager still has to be built for the current view. lazyLoad clears it, and
     * onDestroyView sets it again.
     */
    private boolean load;

    static {
        // prepare runs before shortCodes is set. Class initialization finishes before any
        // constructor runs, so the constructor always finds the array assigned. prepare registers
        // nothing in this build: there is no protection library and the bodies are Java.
        StringUtils.prepare(54);
        shortCodes = new short[]{1269, 1267, 1255, 1275, 1273, 1248, 1275, 1248, 1277, 1266, 1275, 1267, 1269, 1245, 1265, 1274, 1227, 1240, 1234, 1254, 1274, 1273, 1274, 2613, 2582, 2590, 2598, 2608, 2583, 2591, 2582, 2571, 2580, 2584, 2573, 2576, 2582, 2583, 2623, 2571, 2584, 2590, 2580, 2588, 2583, 2573, 1250, 1249, 1204, 1208, 1200, 1203, 1274, 1184, 1184, 1252, 1254, 1260, 28718, 17930, 2466, 2547, 2537, 2551, 2473, 2544, 2547, 2558, 2483, 2537, 2464, 2483, 23694, 23542, 2084, 2086, 2159, 2166, 2164, 2082, 2165, 2159, 2165, 2101, 2166, 2169, 21396, -27860, 2238, 2212, 2234, 2302, 2239, 2302, 2302, 2212, 2235, 2232, 2238, 2286, 23030, 19863, 1392, 1329, 1334, 1322, 1341, 1328, 1392, 1397, 1379, 1322, 1335, 1383, 17165, -29460, 1814, 1793, 1883, 1861, 1883, 1856, 1809, 1814, 1797, 1793, 1857, 1869, 21419, 19643, 456, 456, 462, 394, 388, 473, 402, 402, 399, 397, 389, 396, 29181, 27308, 1838, 1897, 1908, 1846, 1897, 1848, 1891, 1853, 1855, 1900, 1838, 1908, -30708, 31713, 1744, 1737, 1738, 1674, 1680, 1694, 1674, 1744, 1738, 1689, 1742, 1737, 25351, 23275, 323, 329, 285, 270, 270, 281, 286, 331, 340, 340, 333, 328, 28056, 25007, 2686, 2604, 2663, 2621, 2663, 2686, 2621, 2686, 2606, 2672, 2603, 2687, 27398, -30691, 1130, 1072, 1063, 1149, 1063, 1125, 1123, 1058, 1072, 1149, 1078, 1123, 32752, -28868, 1826, 1906, 1848, 1848, 1890, 1826, 1824, 1825, 1894, 1831, 1909, 1890, 22932, 22342, 1214, 1203, 1192, 1203, 1202, 1198, 735, 708, 713, 708, 729, 709, 595, 607, 579, 603, 600, 601, 1484, 1502, 1476, 1477, 1486, 1474, 2654, 2651, 2628, 2646, 2654, 2665, 2683, 2657, 2660, 2663, 2862, 2866, 2855, 2878, 2908, 2896, 2889, 2880, 698, 678, 679, 682, 2247, 2266, 2250, 2246, 386, 388, 411, 408, 415, 403, 2024, 2039, 2028, 2033, 2026, 2027, 1151, 1137, 1149, 1150, 2748, 2738, 2749, 2750, 1677, 1679, 1671, 1671, 1664, 1668, 1691, 819, 817, 825, 826, 825, 830, 823, 2200, 2199, 2186, 2206, 2186, 2192, 2193, 2185, 728, 707, 706, 728, 707, 714, 709, 716, 3107, 3122, 3106, 3114, 3124, 3159, 3137, 3163, 3158, 3143, 2987, 2982, 3005, 2989, 2983, 2334, 2310, 2316, 2311, 2314, 2620, 2604, 2609, 2601, 2597, 2605, 2603, 2139, 2122, 2114, 2124, 2123, 2134, 2114, 1485, 1479, 1479, 1480, 1481, 1484, 1487, 1480, 419, 416, 424, 423, 418, 424, 423, 430, 1225, 1237, 1237, 1233, 1234, 1179, 1166, 1166, 1237, 1167, 1228, 1220, 1166, 1228, 1230, 1221, 1219, 1240, 1229, 1224, 1236, 2794, 2797, 2809, 2815, 2789, 2793, 2788, 2794, 2802, 2815, 2814, 2798, 2791, 2772, 2791, 1275, 1270, 1262, 1272, 1250, 1251, 1224, 1278, 1273, 1265, 1275, 1270, 1251, 1266, 1253};
    }


    private static final short[] shortCodes;
    /**
     * Thirteen titles in tab order; title i belongs with tabPinYin[i] and with page i.
     */
    private String[] tabTitle;
    private String[] tabPinYin;

    public InformationFragment() {
        // Decoding runs in each new instance, not once per class. Each getShortData call returns
        // either the array or null, depending on HexStringDecoder.isReady().
        TabViewHelper.decryptData(getShortData(), 0, 23, 1172);
        // TAG takes the 23 entries after the first 23. The call before it reads entries 0 to 22,
        // and its result is not kept.
        TAG = UiTextDecoder.decodeTag(getShortData(), 23, 23, 2681);
        load = true;
        currentIndicatorLeft = 0;
        // only every other decoded value is kept
        String[] titles = new String[13];
        // Titles sit two entries long after each twelve-entry span: 58, 72, 86 and so on up to
        // 226. The title run therefore ends at 228, where the pinyin run starts.
        TabViewHelper2.decodeBlock(getShortData(), 46, 12, 1237);
        titles[0] = CalendarTextHelper.decodeTitle(getShortData(), 58, 2, 2320);
        TabViewUtil.decodeSmall(getShortData(), 60, 12, 2502);
        titles[1] = UiTextDecoder.decodeItem(getShortData(), 72, 2, 2675);
        DecodeHelper.decodeName(getShortData(), 74, 12, 2112);
        titles[2] = StringUtils.decodeSegment(getShortData(), 86, 2, 1385);
        AlmanacGate.decodeChars(getShortData(), 88, 12, 2187);
        titles[3] = UiTextDecoder.decodeWord(getShortData(), 100, 2, 967);
        UiStringHelper.decodeString(getShortData(), 102, 12, 1285);
        titles[4] = TabViewHelper2.decodeBlock(getShortData(), 114, 2, 3166);
        DecodeHelper.decodeRange(getShortData(), 116, 12, 1908);
        titles[5] = UiTextDecoder.decodeText(getShortData(), 128, 2, 560);
        TabViewUtil.decodeSmall(getShortData(), 130, 12, 445);
        titles[6] = DecodeHelper.decodeName(getShortData(), 142, 2, 2092);
        TabViewHelper2.decodeSpan(getShortData(), 144, 12, 1883);
        titles[7] = UiTextDecoder.decodeWord(getShortData(), 156, 2, 1326);
        TabViewHelper.decodeEntry(getShortData(), 158, 12, 1791);
        titles[8] = TabViewUtil.decodeSmall(getShortData(), 170, 2, 1777);
        ViewHelper.decodeValue(getShortData(), 172, 12, 379);
        titles[9] = StringUtils.decodeSegment(getShortData(), 184, 2, 928);
        UiTextDecoder.decodeText(getShortData(), 186, 12, 2632);
        titles[10] = UiStringHelper.decodeString(getShortData(), 198, 2, 1915);
        TabViewHelper.decodeEntry(getShortData(), 200, 12, 1106);
        titles[11] = TabViewHelper2.decodeSpan(getShortData(), 212, 2, 1249);
        TextDecoderUtils.decodeText(getShortData(), 214, 12, 1815);
        titles[12] = ConfigHelper.decodeLabel(getShortData(), 226, 2, 2545);
        tabTitle = titles;
        String[] pinYins = new String[13];
        // Pinyin runs vary from four to eight entries, and each kept run follows a dropped run of
        // the same length: 228 to 234 dropped, 234 to 240 kept, and so on until the last kept run
        // ends at 378.
        CalendarTextHelper.decodeTitle(getShortData(), 228, 6, 1243);
        pinYins[0] = TextDecoderUtils.decodeText(getShortData(), 234, 6, 684);
        ViewHelper.decodeValue(getShortData(), 240, 6, 566);
        pinYins[1] = ConfigHelper.decodeLabel(getShortData(), 246, 6, 1451);
        TabViewUtil.decodeSmall(getShortData(), 252, 5, 2609);
        pinYins[2] = TabViewHelper2.decodeSpan(getShortData(), 257, 5, 2574);
        TabViewHelper2.decodeSpan(getShortData(), 262, 4, 2891);
        pinYins[3] = TextDecoderUtils.decodeText(getShortData(), 266, 4, 2853);
        StringUtils.decodeShortArray(getShortData(), 270, 4, 723);
        pinYins[4] = CalendarTextHelper.decodeTitle(getShortData(), 274, 4, 2227);
        TabViewHelper2.decodeBlock(getShortData(), 278, 6, 497);
        pinYins[5] = TabViewHelper2.decodeSpan(getShortData(), 284, 6, 1922);
        UiTextDecoder.decodeTag(getShortData(), 290, 4, 1044);
        pinYins[6] = DecodeHelper.decodeName(getShortData(), 294, 4, 2775);
        TabViewHelper2.decodeBlock(getShortData(), 298, 7, 1774);
        pinYins[7] = TabViewUtil.decodeChunk(getShortData(), 305, 7, 848);
        UiStringHelper.decodePart(getShortData(), 312, 8, 2297);
        pinYins[8] = CalendarTextHelper.decodeTitle(getShortData(), 320, 8, 683);
        AlmanacGate.decodeChars(getShortData(), 328, 5, 3163);
        pinYins[9] = UiTextDecoder.decodeText(getShortData(), 333, 5, 3118);
        UiTextDecoder.decodeWord(getShortData(), 338, 5, 3022);
        pinYins[10] = DecodeHelper.decodeRange(getShortData(), 343, 5, 2415);
        UiStringHelper.decodeString(getShortData(), 348, 7, 2628);
        pinYins[11] = ViewHelper.decodeValue(getShortData(), 355, 7, 2083);
        UiTextDecoder.decodeText(getShortData(), 362, 8, 1446);
        pinYins[12] = ViewHelper.decodeValue(getShortData(), 370, 8, 457);
        tabPinYin = pinYins;
    }

    /**
     * Serves the channel pages from a fixed list. It is built with the child fragment manager, so
     * the pages live inside this fragment.
     */
    private class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
        private static final short[] shortCodes;

        static {
            StringUtils.prepare(163);
            shortCodes = new short[]{2240, 2268, 2268, 2264, 2267, 2194, 2183, 2183, 2268, 2182, 2245, 2253, 2183, 2245, 2247, 2252, 2250, 2257, 2244, 2241, 2269};
        }

        private List<EastFragmentItem> fragmentList;

        ViewPagerFragmentAdapter(FragmentManager fragmentManager, List<EastFragmentItem> fragmentList) {
            super(fragmentManager);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when its manager holds no fragment for
            // that position yet.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }


    /**
     * Builds the channel pages once, the first time the tab is shown with its views in place.
     */
    @Override
    protected void lazyLoad() {
        // Returns early when the pager is already built, when onCreateView has not yet bound the
        // pager, or while the fragment is hidden. The flag is cleared only when all three checks
        // pass, so a later call can still build.
        if (!load || informationViewPager == null || !getUserVisibleHint()) {
            return;
        }
        load = false;
        initViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied to the root.
        View view = inflater.inflate(R.layout.fragment_information_layout, null);
        // Fields are bound here, before onViewCreated and onStart use them.
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initNav must run first, because initTabIndicator reads the first button it adds.
        initNav();
        initTabIndicator();
    }

    private void initView(View view) {
        informationTabRadioGroup = view.findViewById(R.id.informationTabRadioGroup);
        informationTabIndicator = view.findViewById(R.id.informationTabIndicator);
        informationViewPager = view.findViewById(R.id.informationViewPager);
        informationTabScrollView = view.findViewById(R.id.informationTabScrollView);
    }

    /**
     * One radio button per channel title, five to a screen width; the strip scrolls for the rest.
     */
    private void initNav() {
        // On a 1080-pixel screen each tab is 216 pixels wide, so five fit and the other eight
        // scroll into view.
        int tabWidth = getResources().getDisplayMetrics().widthPixels / 5;
        // The checked tab is red, the others dark grey.
        ColorStateList textColor = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{getResources().getColor(R.color.red_normal), Color.DKGRAY});
        // Drops any children the group already holds, so it ends up with exactly one button per
        // title.
        informationTabRadioGroup.removeAllViews();
        for (int i = 0; i < tabTitle.length; i++) {
            RadioButton button = new RadioButton(getActivity());
            // Ids 1 to 13 are distinct. The group needs that to track the check, and
            // onCheckedChanged needs it to find the button.
            button.setId(i + 1);
            // Removes the radio circle so only the text shows.
            button.setButtonDrawable(null);
            button.setGravity(Gravity.CENTER);
            button.setText(tabTitle[i]);
            button.setTextColor(textColor);
            informationTabRadioGroup.addView(button, new RadioGroup.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Set after the buttons exist. Nothing is checked yet, so no tab fires until initViewPager
        // checks the first one.
        informationTabRadioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
    }


    private int currentIndicatorLeft;

    /**
     * The indicator is one tab wide and starts under the first tab.
     */
    private void initTabIndicator() {
        ViewGroup.LayoutParams params = informationTabIndicator.getLayoutParams();
        // Needs at least one title, since child 0 is read without a null check.
        params.width = informationTabRadioGroup.getChildAt(0).getLayoutParams().width;
        informationTabIndicator.setLayoutParams(params);
        // Zero matches the first tab, so the first slide animates from the left edge.
        currentIndicatorLeft = 0;
    }


    private class ViewPageChangeListener implements ViewPager.OnPageChangeListener {
        private static final short[] shortCodes;

        static {
            StringUtils.prepare(413);
            shortCodes = new short[]{817, 813, 813, 809, 810, 867, 886, 886, 813, 887, 820, 828, 886, 820, 822, 829, 827, 800, 821, 816, 812};
        }

        /**
         * Last page selected by a swipe.
         */
        int index;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * A swipe checks the matching tab, which moves the indicator and the strip.
         */
        @Override
        public void onPageSelected(int position) {
            // Checking a button that is already checked changes nothing. After a tab click, the
            // pager's callback therefore stops here without firing the tab listener a second time.
            index = position;
            ((RadioButton) informationTabRadioGroup.getChildAt(index)).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * One EastFragmentItem per channel pinyin, in tab order; the first tab starts checked.
     */
    private void initViewPager() {
        List<EastFragmentItem> fragments = new ArrayList<>();
        for (String type : tabPinYin) {
            // Each page gets its channel code, so tab i and page i share index i.
            fragments.add(new EastFragmentItem(type));
        }
        informationViewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments));
        // The listener is added after the adapter. Checking tab 0 then fires onCheckedChanged,
        // which shows page 0 and leaves the indicator at 0.
        informationViewPager.addOnPageChangeListener(new ViewPageChangeListener());
        ((RadioButton) informationTabRadioGroup.getChildAt(0)).setChecked(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calling lazyLoad here builds the pager when the fragment starts while already visible
        // and its views are in place.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pages are built again with the next view.
        load = true;
    }

    /**
     * Static accessors that let the nested listener read and write this fragment's fields.
     */
    static RadioGroup getInformationTabRadioGroup(InformationFragment informationFragment) {
        return informationFragment.informationTabRadioGroup;
    }

    static int getCurrentIndicatorLeft(InformationFragment informationFragment) {
        return informationFragment.currentIndicatorLeft;
    }

    static int setCurrentIndicatorLeft(InformationFragment informationFragment, int value) {
        // Returns the value it stores, as an assignment expression does.
        return informationFragment.currentIndicatorLeft = value;
    }

    static ImageView getInformationTabIndicator(InformationFragment informationFragment) {
        return informationFragment.informationTabIndicator;
    }

    static ViewPager getInformationViewPager(InformationFragment informationFragment) {
        return informationFragment.informationViewPager;
    }

    static HorizontalScrollView getInformationTabScrollView(InformationFragment informationFragment) {
        return informationFragment.informationTabScrollView;
    }

    /**
     * Hands out the array only when HexStringDecoder.isReady() is below zero; otherwise every
     * decode call in the constructor receives null.
     */
    public static short[] getShortData() {
        return HexStringDecoder.isReady() < 0 ? shortCodes : null;
    }

    static class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
        private static final short[] shortCodes;
        final InformationFragment fragment;

        TabCheckedListener(InformationFragment informationFragment) {
            this.fragment = informationFragment;
        }

        /**
         * Slides the indicator under the checked tab, scrolls the strip so that tab sits second from
         * the left, and shows its channel page.
         */
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            View button = radioGroup.findViewById(checkedId);
            // checkedId is -1 when the group's check is cleared. No view has that id, so nothing
            // moves.
            if (button == null) {
                return;
            }
            int index = radioGroup.indexOfChild(button);
            // Tabs share one width, so the left edge is index × width: for index 3 with 216-pixel
            // tabs, left is 648.
            int left = index * button.getLayoutParams().width;
            // Starts from the stored left of the previous tab, for example 216, and ends at 648.
            // fillAfter keeps the indicator there once the 100 ms run ends.
            TranslateAnimation animation = new TranslateAnimation(InformationFragment.getCurrentIndicatorLeft(fragment), left, 0f, 0f);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(100);
            animation.setFillAfter(true);
            InformationFragment.getInformationTabIndicator(fragment).startAnimation(animation);
            // Stored so the next animation starts where this one ended.
            InformationFragment.setCurrentIndicatorLeft(fragment, left);
            // Moving the pager fires onPageSelected, which checks this same tab again and so stops
            // there.
            InformationFragment.getInformationViewPager(fragment).setCurrentItem(index);
            // Scrolls to 648 - 216 = 432, putting the tab one width from the left edge. For the
            // first tab the target is negative, and the scroll view clamps it to zero.
            InformationFragment.getInformationTabScrollView(fragment).smoothScrollTo(left - button.getLayoutParams().width, 0);
        }

        static {
            // Registers nothing in this build: there is no protection library and the bodies are Java.
            StringUtils.prepare(16);
            shortCodes = new short[]{907, 919, 919, 915, 912, 985, 972, 972, 919, 973, 910, 902, 972, 910, 908, 903, 897, 922, 911, 906, 918};
        }
    }
}
