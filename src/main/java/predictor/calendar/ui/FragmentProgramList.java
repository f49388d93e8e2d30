package predictor.calendar.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app._u1a74u1a7b;
import androidx.viewpager.widget.ViewPager;

import java.util.Date;
import java.util.List;

import predictor.calendar.DecodeHelper;
import predictor.calendar.NameExplainUtils;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.myview.BaseFragment;

/**
 * Holds references to its tab cards, tab buttons and labels, plus a kind table that is built once,
 * when the class first loads.
 */
public class FragmentProgramList extends BaseFragment {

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
    public static native FragmentProgramList newInstance();


    @Override
    protected native void lazyLoad();

    private native void loadData();


    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    private native void InitView();

    private View indicator;
    private LinearLayout tab_layout;

    public native void submit(View view);

    private native void setJumpData();

    private native View getView(List<NameExplainUtils.YiJiInfo> yiJiInfos);

    /**
     * A list of lists: each inner list is one separate group of YiJiInfo entries.
     */
    private List<List<NameExplainUtils.YiJiInfo>> yijiInfosList;

    public native void clickBntShow(int index);

    /**
     * Parameter names reuse field names, so inside this method they shadow those fields.
     * ll_business_tab, for one, is an ImageView here, while the field of that name is a CardView.
     */
    private native void clickBtn(ImageView addImageView, ImageView ll_business_tab, ImageView ll_marry_tab,
     ImageView ll_normal_tab, ImageView ll_build_tab, TextView calendar_zeri_life_text, TextView calendar_zeri_build_text,
     TextView calendar_zeri_business_text, TextView calendar_zeri_marry_text, TextView calendar_zeri_changyong_text,
     int panelId);

    private native void initDateText(Date date);

    /**
     * Click listener with its own table. prepare(103) runs before that table is assigned.
     */
    private class onclick implements View.OnClickListener {
        private static final short[] shortCodes;

        static {
            StringUtils.prepare(103);
            shortCodes = new short[]{1602, 1630, 1630, 1626, 1625, 1552, 1541, 1541, 1630, 1540, 1607, 1615, 1541, 1607, 1605, 1614, 1608, 1619, 1606, 1603, 1631};
        }

        @Override
        public native void onClick(View v);
    }

    private native void initView(View view);


    static {
        // prepare runs first, then shortCodes is assigned. The decode calls below read shortCodes
        // through getShortData, so the array must already be set or they receive null.
        StringUtils.prepare(102);
        shortCodes = new short[]{23426, 28818, 1233, 1227, 1175, 1169, 1234, 1157, 1157, 1169, 1227, 1233, 1233, 1239, 24496, 24540, 483, 487, 436, 488, 438, 496, 434, 426, 496, 426, 432, 435, 29012, 26992, 2305, 2386, 2383, 2309, 2319, 2310, 2325, 2383, 2389, 2393, 2384, 2325, 23246, -27628, 3035, 3035, 3009, 2955, 2954, 2956, 2971, 3032, 3034, 3009, 2971, 3035, 24528, 22387, 2704, 2700, 2700, 2696, 2699, 2754, 2775, 2775, 2700, 2774, 2709, 2717, 2775, 2709, 2711, 2716, 2714, 2689, 2708, 2705, 2701};
        // only every other decoded value is kept
        String[] kindValues = new String[5];
        // Spans sit back to back: a kept span of 2 entries, then a discarded span of 12. Kept
        // values therefore start every 14 entries, at 0, 14, 28, 42 and 56. Changing any one
        // length shifts every later offset.
        kindValues[0] = DecodeHelper.decodeRange(getShortData(), 0, 2, 1466);
        TabViewUtil.decodeSmall(getShortData(), 2, 12, 1252);
        kindValues[1] = TabViewHelper2.decodeSpan(getShortData(), 14, 2, 1514);
        TabViewHelper2.decodeSpan(getShortData(), 16, 12, 389);
        kindValues[2] = StringUtils.decodeShortArray(getShortData(), 28, 2, 1099);
        CalendarTextHelper.decodeTitle(getShortData(), 30, 12, 2400);
        kindValues[3] = DecodeHelper.decodeName(getShortData(), 42, 2, 1076);
        ConfigHelper.decodeLabel(getShortData(), 44, 12, 3054);
        kindValues[4] = _u1a74u1a7b._۠ۢۗ(getShortData(), 56, 2, 565);
        // kind is assigned only here, after all five slots are filled.
        kind = kindValues;
    }

    /**
     * Declared after the static block that assigns it. Java allows that assignment, but a read
     * through getShortData before it runs would see null.
     */
    private static final short[] shortCodes;
    private static final String[] kind;

    static native Activity access$100(FragmentProgramList fragment);

    static native View access$200(FragmentProgramList fragment);

    static native Activity access$300(FragmentProgramList fragment);

    static native Activity access$400(FragmentProgramList fragment);

    static native String[] access$500();

    static native Activity access$600(FragmentProgramList fragment);

    static native Activity access$700(FragmentProgramList fragment);

    static native Activity access$800(FragmentProgramList fragment);

    static native Activity access$900(FragmentProgramList fragment);

    public static short[] getShortData() {
        // Returns the table only when TabViewHelper.getState() is zero or positive. A negative
        // state makes every decode call in this class receive null.
        return TabViewHelper.getState() >= 0 ? shortCodes : null;
    }
}
