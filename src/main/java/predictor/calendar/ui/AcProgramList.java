package predictor.calendar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import java.util.Date;
import java.util.List;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.DecodeHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.logo.LogoState;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewHelper;

/**
 * The static block fills kind once, when the class is first loaded, before any instance exists.
 */
public class AcProgramList extends BaseActivity {
    private int from=-1;
    private static final short[] encodedData;
    private static final String[] kind;
    TextView calendar_zeri_life_text,calendar_zeri_build_text,calendar_zeri_marry_text,calendar_zeri_business_text,calendar_zeri_changyong_text;
    ImageView calendar_zeri_life_btn,calendar_zeri_build_btn,calendar_zeri_marry_btn,calendar_zeri_business_btn,calendar_zeri_changyong_btn;
    RelativeLayout btn_collection;
    CardView ll_life_tab,ll_marry_tab,ll_build_tab,ll_normal_tab,ll_business_tab;
    LinearLayout title_layout,programLeft;
    ViewPager viewPager;
    private LinearLayout tab_layout;

    private List<List<NameExplainUtils.YiJiInfo>> yijiInfosList;
    private View indicator;

    static {
        StringUtils.initClass(80);
        // The decode calls below use fixed offsets into this array. Inserting or removing entries
        // shifts every later segment.
        encodedData = new short[]{1044, 1106, 1042, 1028, 1102, 1044, 1113, 1102, 1108, 1113, 1107, 1108, 23749, 30677,
                1062, 1082, 1148, 1124, 1128, 1084, 1084, 1084, 1128, 1087, 1128, 1148, 23977, 24005, 2239, 2299, 2239,
                2222, 2213, 2277, 2300, 2303, 2297, 2220, 2301, 2216, 28866, 26854, 2355, 2400, 2420, 2350, 2350, 2403,
                2356, 2360, 2404, 2353, 2353, 2407, 23499, -27375, 959, 1023, 1023, 1020, 1023, 942, 959, 1022, 997,
                997, 1023, 943, 24173, 22222, 2654, 2626, 2626, 2630, 2629, 2572, 2585, 2585, 2626, 2584, 2651, 2643,
                2585, 2651, 2649, 2642, 2644, 2639, 2650, 2655, 2627, 3101, 3072, 3103, 3092, 2139, 2127, 2130, 2128};
        // builds the kind labels from the encoded data
        String[] ss = new String[5];
        // The data is read in 14-short blocks: 12 shorts, then 2. Block i starts at 14*i, so ss[i]
        // comes from offset 14*i+12. For example, ss[4] is read from 68 up to 70. Each call has
        // its own key, so offset and key must move together.
        TabViewHelper2.decode(getEncodedData(), 0, 12, 1121);
        ss[0] = DecodeHelper.decode(getEncodedData(), 12, 2, 765);
        ViewHelper.decode(getEncodedData(), 14, 12, 1033);
        ss[1] = TabViewUtil.decode(getEncodedData(), 26, 2, 2035);
        StringDecoder.decode(getEncodedData(), 28, 12, 2250);
        ss[2] = TabViewHelper2.decode(getEncodedData(), 40, 2, 1501);
        StringDecoder.decode(getEncodedData(), 42, 12, 2305);
        ss[3] = DecodeHelper.decode(getEncodedData(), 54, 2, 1329);
        ConfigHelper.decode(getEncodedData(), 56, 12, 970);
        ss[4] = StringUtils.decode(getEncodedData(), 68, 2, 904);
        // kind is assigned only here, after all five entries are set.
        kind = ss;
    }

    private native void loadData();

    private native void InitView();

    private native void setJumpData();

    /**
     * Static, so the activity is passed in as a parameter.
     */
    static native View access$100(AcProgramList activity);

    static native String[] access$200();

    private native void initDateText(Date date) ;

    /**
     * Takes five buttons and five texts in matching order, plus the index of the one being
     * selected.
     */
    private native void clickBtn(ImageView show_btn,ImageView cal_btn,ImageView today_btn,ImageView wdate_btn,ImageView earth_btn,TextView show_text, TextView cal_text,TextView today_text, TextView wdate_text, TextView earth_text, int index);

    private native View getView(List<NameExplainUtils.YiJiInfo> list);

    public static short[] getEncodedData() {
        // Returns null, not an empty array, whenever LogoState.getState() is zero or negative. The
        // static block above gets null in that case too.
        return LogoState.getState() > 0 ? encodedData : null;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    public native void clickBntShow(int type);
    public native void submit(View view);

    /**
     * Inner, not static, so each instance keeps a reference to its enclosing activity.
     */
    private class onclick implements View.OnClickListener {
        private static final short[] encodedData;

        static {
            StringUtils.initClass(224);
            encodedData = new short[]{2527, 2499, 2499, 2503, 2500, 2445, 2456, 2456, 2499, 2457, 2522, 2514, 2456, 2522,
                    2520, 2515, 2517, 2510, 2523, 2526, 2498};
        }

        @Override
        public native void onClick(View view);
    }
}
