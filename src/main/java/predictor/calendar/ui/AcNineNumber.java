package predictor.calendar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.Map;

import predictor.calendar.RiLu;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.calendar.vip.StringUtils;
import predictor.myview.CalJGFXView;

/**
 * Activity that is its own click listener for its buttons. The page views for the ViewPager come
 * from viewList through adapter.
 */
public class AcNineNumber extends BaseActivity implements View.OnClickListener{

	private static final short[] DATA;

	private ViewPager nine_view;
	private TextView current_jinfujing, current_ly, current_wuhou, current_rilu;
	private LinearLayout btn_jiuxing, btn_wuhou, btn_liuyao, btn_jinfujing, btn_rilu;
	private View indicter;
	private List<View> viewList;
    private ViewPagerViewAdapter adapter;
	private TextView title_jfj, title_jx, title_wh, title_ly, title_rl;
	/**
	 * spDay, the three strings and the RiLu list start null, so code reading them before they are
	 * filled must handle null.
	 */
	private SuperDay spDay = null;
	private boolean isRed = false;
	private String WuHou = null;
	private String LiuYao = null;
	private String JinFuJing = null;
	/**
	 * In this class a bare RiLu in an expression means this field, not the class. The class must
	 * be written with its package to reach its static members.
	 */
	private List<RiLu.RiLuInfo> RiLu = null;
	private LinearLayout llJgfx;

	static {
		// initClass runs before DATA is assigned, so anything it reaches during class setup still
		// sees DATA as null.
		StringUtils.initClass(288);
		DATA = new short[]{2667, 2679, 2679, 2675, 2672, 2617, 2604, 2604, 2679, 2605, 2670, 2662, 2604, 2670, 2668,
				2663, 2657, 2682, 2671, 2666, 2678, 1880, 1869, 1864, 1865, 2604, 2601, 2620, 2605, 2082, 2104, 2105,
				2094, 2095, 2515, 2436, 2449, 2455, 2509, 2436, -3108, 1833, 1896, 1833, 1896, 1126, 1126, 1033, 2660,
				1530, 1466, 1462, 1506, 1471, 1467, 22063, 1676, 1759, 1679, 1686, 1750, 1672, 22989, 915, 908, 969,
				909, 911, 990, 13008, 2403, 2343, 2361, 2343, 2341, 2403, 13374, 573, 555, 570, 628, 618, 558, -2689,
				2035, 2035, 1970, 1970, 2647, 2647, 2982, 2982, 2993, 2977, 3057, 3055, -2293, 1489, 1424, 1489, 1424,
				1264, 1264, 1716, 1789, 1768, 1706, 1789, 1786, -1573, 1299, 1362, 1362, 1299, 3147, 3147};
	}

	private native void setColor(TextView t);
	@Override
	public native void onClick(View v);
	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void getIntentData();

	private native void initData();

	/**
	 * getJgfxData and getJgfxView take the SuperDay as a parameter instead of reading spDay, so
	 * callers choose which day is used.
	 */
	private native Map<String, String> getJgfxData(SuperDay spDay) ;

	private native Map<String, String> getJFJData();

	private native Map<String, String> getLYData();

	private native Map<String, String> getWHData();

	private native Map<String, String> getRLData();

	private native CalJGFXView getJgfxView(SuperDay spDay) ;

	private native void iniiUI();

}
