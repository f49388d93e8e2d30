package predictor.calendar.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brilano.sdk.rewardvideo.api.ATRewardVideoAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.almanac.AlmanacUtils;

import predictor.calendar.data.ElectionalData;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.StringUtils;
import predictor.chooseday.ChooseMarryDate;

/**
 * Query screen built from the man, woman and parent fields and a start/end date range. It also
 * acts as the click listener and as the listener for both date selectors.
 */
public class AcQueryDateMarry extends BaseActivity implements View.OnClickListener, DateSelector.CalenderListner, DateSelectorTime.CalenderListner {

    /**
     * Shared by the constructor and the static block. It is read only through getEncodedTable,
     * which hands back null while the status check is negative.
     */
    private static final short[] encodedTable;
    private static final String TAG;

    private ToggleButton tbSwitch;
    private LinearLayout llBaziQuery, llParentBazi;
    private RelativeLayout rlBaziMan,rlBaziWoman;
    private TextView tvBaziMan,tvBaziWoman,tvProgram,tvKindExplain,tvKind,tvManBirth,tvWomanBirth;

    private RelativeLayout rlStartDate,rlEndDate;
    private TextView tvStartDate,tvEndDate;

    private RelativeLayout rlManFather,rlManMother,rlWomanFather,rlWomanMother;
    private TextView tvManFather,tvManMother,tvWomanFather,tvWomanMother;
    private ToggleButton tbParent;
    private CheckBox cbManFather,cbManMother,cbWomanFather,cbWomanMother;

    private Button btnQuery;
    private Date BaziMan,BaziWoman,BaziManFather,BaziManMother,BaziWomanFather,BaziWomanMother;
    private ArrayList<Date> people;
    private String name;
    private ChooseMarryDate choose;
    private ScrollView scroll;
    /**
     * This is a chained initializer: program's initializer also assigns kind. Both therefore start
     * with the same default text, even though kind is declared first.
     */
    private String kind,program=kind=AlmanacUtils.getDefaultText();
    private ElectionalData electionalData;
    /**
     * Both ends of the range start at construction time, so until a date is picked the range
     * covers a single instant.
     */
    private Date StartDate=new Date();
    private Date EndDate=new Date();
    private int queryState;
    private SimpleDateFormat sdf;

    /**
     * Runs after the static block has assigned the table. If the status check is negative, both
     * decode calls receive null instead of the table.
     */
    public AcQueryDateMarry() {
        DecryptUtils.decodeShorts(getEncodedTable(), 16, 26, 403);
        // The pattern is the 11 entries from index 42. SimpleDateFormat is not thread-safe, so
        // each instance builds its own.
        sdf=new SimpleDateFormat(DecryptUtils.decodeShortsChecked(getEncodedTable(), 42, 11, 1897));
    }

    private native void InitTitle();

    private native void InitView();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native void onClick(View v);

    /**
     * Overloaded by parameter count, so one activity can serve both selector listener interfaces.
     */
    @Override
    public native void isOK(int year, Date date);
    @Override
    public native void isOK(int kind, Date date, int flag);

    private native void MarryChoose();


    private ArrayList<ChooseDayDate> chooseDayDates;
    private native void ok();

    private native String fanyi(String info);

    private native void setElectionalData(ElectionalData mElectionalData);

    /**
     * This is an inner, non-static thread, so it keeps the enclosing activity reachable for as
     * long as it runs.
     */
    private class MyThread extends Thread {
        private static final short[] encodedTable;

        static {
            // Registration with id 96 happens before this class's 21-entry table is assigned.
            StringUtils.registerNatives(96);
            encodedTable = new short[]{2036, 2024, 2024, 2028, 2031, 1958, 1971, 1971, 2024, 1970, 2033, 2041, 1971, 2033,
                    2035, 2040, 2046, 2021, 2032, 2037, 2025};
        }

        @Override
        public native void run();
    }
    private ProgressDialog dialog;
    private DateSelector dateSelector;
    private DateSelectorTime dateSelectorTime;
    
    private ATRewardVideoAd mRewardVideoAd;
    /**
     * Defaults to false until something sets it.
     */
    private boolean isAdComplete;
    
    private native void loadGoogleVideo();
    private native void showGoogleAd();

    /**
     * Static accessors that let the nested classes reach this activity's private members. The
     * variants ending in 02 also take a value of the type they return.
     */
    static native void access$000(AcQueryDateMarry activity);

    static native String access$100();

    static native ChooseMarryDate access$1000(AcQueryDateMarry activity);

    static native String access$1100(AcQueryDateMarry activity);

    static native String access$1200(AcQueryDateMarry activity);

    static native Date access$1300(AcQueryDateMarry activity);

    static native Date access$1400(AcQueryDateMarry activity);

    static native String access$1500(AcQueryDateMarry activity);

    static native Date access$1600(AcQueryDateMarry activity);

    static native Date access$1700(AcQueryDateMarry activity);

    static native ToggleButton access$1800(AcQueryDateMarry activity);

    static native CheckBox access$1900(AcQueryDateMarry activity);

    static native boolean access$200(AcQueryDateMarry activity);

    static native Date access$2000(AcQueryDateMarry activity);

    static native boolean access$202(AcQueryDateMarry activity, boolean value);

    static native CheckBox access$2100(AcQueryDateMarry activity);

    static native Date access$2200(AcQueryDateMarry activity);

    static native CheckBox access$2300(AcQueryDateMarry activity);

    static native Date access$2400(AcQueryDateMarry activity);

    static native CheckBox access$2500(AcQueryDateMarry activity);

    static native Date access$2600(AcQueryDateMarry activity);

    static native ArrayList access$2700(AcQueryDateMarry activity);

    static native ArrayList access$2702(AcQueryDateMarry activity, ArrayList value);

    static native void access$2800(AcQueryDateMarry activity);

    static native void access$300(AcQueryDateMarry activity);

    static native ScrollView access$400(AcQueryDateMarry activity);

    static native int access$600(AcQueryDateMarry activity);

    static native ProgressDialog access$700(AcQueryDateMarry activity);

    static native ElectionalData access$800(AcQueryDateMarry activity);

    static native ElectionalData access$802(AcQueryDateMarry activity, ElectionalData value);

    static native ArrayList access$900(AcQueryDateMarry activity);

    // The encoded table is only handed out while the status check passes
    public static short[] getEncodedTable() {
        return TabViewHelper2.getStatus() >= 0 ? encodedTable : null;
    }

    static {
        // The order matters: registration first, then the table, then TAG. getEncodedTable reads
        // the static field, which stays null until the array literal is assigned, so decoding TAG
        // any earlier would pass null.
        StringUtils.registerNatives(164);
        encodedTable = new short[]{1853, 1823, 1837, 1801, 1817, 1806, 1797, 1848, 1821, 1800, 1817, 1841, 1821, 1806, 1806,
                1797, 502, 490, 480, 490, 422, 486, 503, 486, 503, 420, 502, 444, 478, 444, 490, 490, 444, 420, 427,
                419, 422, 422, 486, 421, 423, 478, 1808, 1808, 1808, 1808, 22813, 1828, 1828, 24673, 1805, 1805, 25228,
                1026, 1054, 1054, 1050, 1049, 1104, 1093, 1093, 1054, 1092, 1031, 1039, 1093, 1031, 1029, 1038, 1032,
                1043, 1030, 1027, 1055, 26369, -30728, 23310, 2563, 2487, 1805, 1806, 1796, 1872, 1883, 1802, 1880,
                1800, 1806, 1806, 1803, 1805, 1880, 1875, 2416, 2344, 2343, 2347, 2424, 2349, 2424, 2345, 2349, 2427,
                2427, 2349, 2350, 2350, 2245, 2207, 2185, 2270, 2181, 2207, 2184, 2269, 2264, 2265, 2187, 2271, 2259,
                2265, 2191, 2191, 2259, 2245, 2245, 2268, 2269, 2271, 2266, 2245, 2269, 2266, 2270, 2207, 2207, 2271,
                2207, 2270, 2271, 2268, 2245, 2191, 2245, 2245, 2207, 2207, 2191, 2271, 2265, 2268, 2271, 2245, 2207,
                2188, 2269, 2269, 2207, 2188, 2245, 2271, 2191, 2191, 2207, 2245, 2190, 2269, 22771, 21190, 21122,
                22015, 21859, 29063, 25701, 25449, 30815, 24848, 1717, 1678, 1755, 1717, 1679, 1672, 1693, 1689, 1693,
                1669, 1688, 1717, 1666, 1678, 1679, 1675, 1692, 1678, 1667, 1688, 1675, 1717, 2680, 2671, 2685, 2667,
                2680, 2670, 2645, 2684, 2659, 2670, 2671, 2661, 2645, 2667, 2670, 2645, 2681, 2658, 2661, 2685, 2645,
                2619, 2829, 2842, 2834, 2903, 2839, 2837, 2903, 2838, 2843, 2829, 2881, 2884, 2839, 2839, 2842, 2881,
                2880, 2903, 2829, 2903, 2903, 2884, 2829, 2887, 21958, -28040, 22028, 17549, 24089, -26201, 22779,
                20306, 1084, 1721, 1545, 1550, 1610, 1610, 1546, 1545, 1552, 1615, 1546, 1546, 1551, 1610, 1610, 1546,
                1550, 1610, 1626, 1551, 1552, 1547, 1552, 1548, 1551, 1552, 1544, 1610, 1545, 1545, 1610, 1552, 1610,
                1542, 1543, 1546, 1552, 1629, 1551, 1549, 1552, 1552, 1629, 1610, 1546, 1542, 1542, 1542, 1627, 1544,
                1543, 1544, 1552, 1546, 1549, 1545, 1551, 1610, 1551, 1625, 1625, 1544, 1552, 1549, 1625, 1546, 1552,
                1610, 1549, 1626, 1610, 1548, 1626, 1628, 1543, 1610, 1552, 1610, 1552, 1552, 1610, 1551, 1549, 1543,
                1547, 1629, 1547, 1545, 1610, 1543, 1544, 1549, 1546, 1610, 1628, 1549, 1544, 1625, 1552, 1625, 1610,
                1552, 1552, 1545, 1629, 1629, 1629, 1543, 1630, 1544, 25123, 24168, 28325, -32094, 23881, 27813, -2484,
                -32031, 29399, 20557, 28162, -32073, -30384, 22147, 29193, 22213, 10598, 10598, 1078, 1062, 1132, 1138,
                1140, 1139, 1147, 1142, 1074, 1078, 1141, 1132, 1139, 1140, 1138, 1147, 1138, 1078, 1139, 1143, 1140,
                1141, 1062, 1142, 1132, 1142, 594, 602, 603, 596, 23575, 594, 595, 25963, 595, 594, 26502, 2552, 2492,
                2490, 2553, 2534, 2553, 2552, 2544, 2534, 2558, 2556, 2492, 2476, 2545, 2557, 2559, 2492, 2556, 2552,
                2559, 2476, 2534, 2558, 2553, 2556, 2559, 727, 735, 720, 721, 23698, 727, 726, 26094, 726, 727, 26371,
                2947, 2951, 2952, 2955, 548, 555, 551, 559, 755, 758, 761, 756, 1785, 1787, 1788, 1782, 2086, 2099,
                2092, 2092, 2099, 2080, 2097, 3038, 3036, 3009, 3017, 3036, 3023, 3011, 2555, 2547, 2550, 2550, 2549,
                2559, 2555, 2549, 2559, 2555, 2542, 2553, 2548, 2542, 1245, 1236, 1245, 1243, 1228, 1233, 1239, 1238,
                1241, 1236, 1276, 1241, 1228, 1241};
        // TAG is the first 16 table entries, decoded once when the class loads.
        TAG = TabViewHelper.decode(getEncodedTable(), 0, 16, 1916);
    }

}
