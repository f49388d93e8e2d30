/*
 * A home activity whose lifecycle, view setup and click handling are declared native, so their
 * behaviour runs through JNI rather than in Java. The Java side declares the view fields: the
 * title bar, the content column, the calendar panels and the drawer. It also declares two static
 * native helpers that take the activity, and listener classes for menu items, the drawer and the
 * home button. Each listener's callbacks are native.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import predictor.calendar.vip.StringUtils;
import predictor.myview.CalAstroView;
import predictor.myview.CalBasicView;
import predictor.myview.CalChongShaView;
import predictor.myview.CalLunalView;
import predictor.myview.CalTimeLuckView;
import predictor.myview.CalYiJiView;
import predictor.myview.TitleBarView2;

/**
 * 首页
 */
public class AcAppIndex extends Activity implements View.OnClickListener {
	private DateSelector dateSelector;

	private TitleBarView2 title;
	private LinearLayout llContent;

	private CalLunalView calLunal;
	private CalAstroView calAstro;
	private CalBasicView calBazi;
	private CalBasicView calShengxiao;
	private CalBasicView calTaishen;
	private CalBasicView calJiShen;
	private CalBasicView calXiongShen;
	private CalBasicView calHuangheidao;
	private CalTimeLuckView calTime;

	private CalYiJiView calYi;
	private CalYiJiView calJi;
	private CalChongShaView calChongSha;

	/**
	 * Written through the static native setClickId, which takes the activity and an id.
	 */
	private int clickId;
	private DrawerLayout drawerLayout;
	private static final short[] encodedLabels;

	static {
		StringUtils.initFlag(69);
		encodedLabels = new short[]{2374, 2394, 2394, 2398, 2397, 2324, 2305, 2305, 2394, 2304, 2371, 2379, 2305,
				2371, 2369, 2378, 2380, 2391, 2370, 2375, 2395, 653, 727, 651, 727, 653, 670, 719, 727, 704, 719, 718,
				717, 716, 712, 653, 712, 666, 717, 24798, 22625, 21470, 976, 917, 982, 909, 977, 978, 977, 984, 917,
				975, 981, 983, 24581, 21788, 3061, 3061, 3052, 3062, 2988, 3059, 2998, 3052, 3062, 3061, 2982, 2998,
				28415, 27924, 1553, 1544, 1543, 1543, 1547, 1628, 1553, 1543, 1548, 1611, 1550, 1611, 21282, 27234,
				2251, 2249, 2201, 2189, 2253, 2206, 2189, 2189, 2189, 2189, 2255, 2253, 2253, 2255, 2263, 2263, 2201,
				2254, 2240, 2248, 2253, 2255, 2263, 2254, 2189, 2263, 2263, 2241, 2206, 2252, 2241, 2240, 2255, 2255,
				2189, 2263, 22510, 29744, 19425, 23888, -29383, 22289, 2909, 2889, 2845, 2909, 2893, 2845, 2909, 2904,
				2909, 2823, 2893, 2845, 2823, 2841, 2889, 2823, 2844, 2845, 2845, 2909, 2886, 2823, 2844, 2823, 2846,
				2823, 2833, 2823, 2840, 2909, 2909, 2842, 2823, 2843, 2890, 2893, 2833, 2840, 2847, 2893, 2891, 2833,
				2840, 2894, 2886, 2892, 2823, 2909, 2844, 2823, 2886, 2823, 2841, 2846, 18412, 28319, 2495, 18348,
				27577, 2495, 18356, 21574, 2495, 22319, 21221, 2747, 2808, 2747, 2751, 2722, 2741, 2792, 2744, 2812,
				2722, 2808, 2749, 25807, 23235, 1125, 1063, 1123, 1063, 1062, 1065, 1139, 1058, 1140, 1087, 1137, 1087,
				1125, 31565, 2490, -27658, 2347, 2354, 2407, 2409, 2364, 2417, -29056, 457, 398, 477, 395, 467, 403,
				31309, 1430, 1421, 1427, 1495, 1473, 1472, 20353};
	}

	/**
	 * A static native helper that takes the activity and returns a DrawerLayout, so code without
	 * an implicit outer reference can still reach one.
	 */
	static native DrawerLayout getDrawerLayout(AcAppIndex index);

	/**
	 * This takes the activity and an id and returns an int.
	 */
	static native int setClickId(AcAppIndex index, int id);

	/**
	 * Inner (non-static) class, so each instance is tied to the enclosing activity. Its click
	 * handler is native.
	 */
	class MenuItemOnclick implements View.OnClickListener {
		private static final short[] encodedMenuLabels;

		static {
			StringUtils.initFlag(144);
			encodedMenuLabels = new short[]{1902, 1906, 1906, 1910, 1909, 1852, 1833, 1833, 1906, 1832, 1899, 1891,
					1833, 1899, 1897, 1890, 1892, 1919, 1898, 1903, 1907};
		}

		@Override
		public native void onClick(View v) ;
	}

	/**
	 * Receives the DrawerLayout callbacks for a state change, a slide, an open and a close, and
	 * all four are native.
	 */
	class MyDrawListner implements DrawerLayout.DrawerListener {
		private static final short[] encodedDrawerLabels;

		static {
			StringUtils.initFlag(425);
			encodedDrawerLabels = new short[]{2696, 2708, 2708, 2704, 2707, 2778, 2767, 2767, 2708, 2766, 2701, 2693,
					2767, 2701, 2703, 2692, 2690, 2713, 2700, 2697, 2709};
		}

		@Override
		public native void onDrawerStateChanged(int newState) ;

		/**
		 * DrawerLayout passes the slide offset, from 0 (closed) to 1 (open), in the parameter
		 * named speed.
		 */
		@Override
		public native void onDrawerSlide(View drawerView, float speed) ;

		@Override
		public native void onDrawerOpened(View drawerView) ;

		@Override
		public native void onDrawerClosed(View drawerView) ;
	}

	/**
	 * The whole screen setup runs natively. Android requires that super.onCreate be called during
	 * this method, or it throws SuperNotCalledException.
	 */
	@Override
	protected native void onCreate(Bundle savedInstanceState) ;

	/**
	 * View setup helpers. InitView, findView and initTitle are all native and private to the
	 * activity.
	 */
	private native void InitView() ;

	private native void findView() ;

	private native void initTitle() ;

	@Override
	public native void onClick(View v) ;

	/**
	 * Static nested class, so unlike MenuItemOnclick it holds the activity explicitly in outer,
	 * and its click handler is native.
	 */
	static class HomeClickListener implements View.OnClickListener {
		private static final short[] encodedLabels;

		static {
			StringUtils.initFlag(34);
			encodedLabels = new short[]{1470, 1442, 1442, 1446, 1445, 1516, 1529, 1529, 1442, 1528, 1467, 1459, 1529,
					1467, 1465, 1458, 1460, 1455, 1466, 1471, 1443};
		}

		final  AcAppIndex outer;

		HomeClickListener(AcAppIndex outer) {
			this.outer = outer;
		}

		@Override
		public native void onClick(View v) ;
	}
}
