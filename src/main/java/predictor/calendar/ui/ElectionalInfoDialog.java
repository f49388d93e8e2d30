/*
 * Shows a dialog that lists the time range of an electional result and the birth times it was
 * based on. The constructor gets a date pattern and a table of 24 hour-period labels through
 * helper calls on the class's short table. It then sets up the window, inflates the layout at nine
 * tenths of the display width, and finds each view through a static id getter. setData fills the
 * range text and three sections: the person's or couple's own times, other people's and parents'.
 * Each row is a date formatted by getTime. The main button forwards clicks to the listener set
 * through setOnClickListener, and the close button dismisses.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.AlmanacGate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.almanac.AlmanacUtils;

import predictor.calendar.R;
import predictor.calendar.DecodeHelper;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.HelperUtils;
import predictor.calendar.data.ElectionalData;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.logo.ViewFinder;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.DialogUtils2;
import predictor.calendar.vip.ViewHelper;
import predictor.util.DisplayUtil;

public class ElectionalInfoDialog extends Dialog{

	private ImageButton ib_close;
    private LayoutInflater inflater;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Indexed by Calendar.HOUR_OF_DAY, so it must hold 24 entries. Neighbouring hours share a
     * label: 1 and 2, 3 and 4, up to 21 and 22, while 23 and 0 share entry 0.
     */
    private final String[] timeListDes;
    /**
     * Set by setOnClickListener and read only when the main button is clicked. While it is null,
     * those clicks do nothing.
     */
    private View.OnClickListener onClickListener;
	private LinearLayout ll_bazi;
	private LinearLayout ll_bazi_main;
	
	private LinearLayout ll_parent;
	private LinearLayout ll_parent_main;
	
	private LinearLayout ll_people;
	private LinearLayout ll_people_main;

	private TextView tv_timeRange;

	private Button button;

	public ElectionalInfoDialog(Activity activity) {
		super(activity);
		KeyDecoder.prepareKey(getShortArray(), 0, 26, 1107);
		String json= ConfigHelper.decodeConfigString(getShortArray(),26,11,1400);
		Locale locale=TabViewHelper2.getLocale();
		// Every row that getTime builds uses this pattern and the locale from TabViewHelper2.
		simpleDateFormat=new SimpleDateFormat(json,locale);
		
		String[] descriptions = new String[24];
		StringUtils.decodeShortsMasked(getShortArray(), 37, 12, 573);
		// The label for hour 0 is kept so index 23 can reuse it at the end.
		String firstDescription = descriptions[0] = TabViewUtil.decodeString(getShortArray(), 49, 2, 2390);
		descriptions[2] = descriptions[1] = CalendarUiHelper.decodeShortsMasked(getShortArray(), 51, 2, 911);
		int i = 5 ^ 3;
		TabViewUtil.decodeShortRange2(getShortArray(), 53, 12, 2053);
		descriptions[4] = descriptions[3] = TabViewUtil.decodeShortRange2(getShortArray(), 65, 2, 3036);
		descriptions[6] = descriptions[5] = DecodeHelper.decodeShortRange(getShortArray(), 67, 2, 616);
		CalendarUiHelper.decodeShortsMasked(getShortArray(), 69, 12, 667);
		descriptions[8] = descriptions[7] = KeyDecoder.decodeText(getShortArray(), 81, 2, 2751);
		KeyDecoder.decodeText(getShortArray(), 83, 12, 2370);
		descriptions[10] = descriptions[9] = DecodeHelper.decodeShortsMasked(getShortArray(), 95, 2, 2716);
		TabViewHelper.decodeStrMixed(getShortArray(), 97, 12, 945);
		descriptions[12] = descriptions[11] = AlmanacGate.decodeChars(getShortArray(), 109, 2, 2303);
		TabViewUtil.decodeShortRange2(getShortArray(), 111, 12, 3049);
		descriptions[14] = descriptions[13] = TabViewHelper2.decodeShortRange(getShortArray(), 123, 2, 1554);
		ViewHelper.refreshVal(getShortArray(), 125, 12, 1166);
		descriptions[16] = descriptions[15] = CalendarUiHelper.decodeShortsMasked(getShortArray(), 137, 2, 3171);
		TabViewHelper2.decodeStrMixed(getShortArray(), 139, 12, 615);
		descriptions[18] = descriptions[17] = CalendarTextHelper.decodeStrMixed(getShortArray(), 151, 2, 572);
		TabViewHelper2.decodeStrMixed(getShortArray(), 153, 12, 1531);
		descriptions[20] = descriptions[19] = ConfigHelper.decodeConfigString(getShortArray(), 165, 2, 1136);
		descriptions[22] = descriptions[21] = CalendarUiHelper.decodeText(getShortArray(), 167, 2, 818);
		// Hour 23 gets hour 0's label, so a time of 23:30 and one of 00:15 show the same period.
		descriptions[23] = firstDescription;
		timeListDes = descriptions;
		
		CalendarUiHelper.requestWindowFeature(this, 1);
		DialogUtils2.setBackgroundDrawableResource(ViewUtils.getWindow(this), android.R.color.transparent);
		TabViewUtil.setCancelable(this, true);
		CalendarTextHelper.setCanceledOnTouchOutside(this, true);

		// The inflater is kept in a field as it is passed in.
		View view= ViewHelper.inflateLayout(inflater=InflaterHelper.getInflater(TabViewUtil.getContext(this)), getLayoutId(),null);
		// The dialog is 90% of the width getDisplayWidth returns, so a width of 1080 gives 972
		// (the cast truncates).
		int width = (int) (getDisplayWidth(getDisplaySize(activity)) * 0.9);

		DialogContentHelper.setContentView(this, view, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));

		// Each id getter returns its resource id or 0, depending on a gate value read from another
		// helper.
		tv_timeRange = (TextView) ViewFinder.findView(view, getTvTimeRangeId());
		ll_bazi = (LinearLayout) ViewFinder.findView(view, getLlBaziId());
		ll_bazi_main = (LinearLayout) ViewFinder.findView(view,getBaziMainIdOrZero());

		ll_people = (LinearLayout) ViewFinder.findView(view, getLlPeopleId());
		ll_people_main = (LinearLayout) ViewFinder.findView(view, getLlPeopleMainId());

		ll_parent = (LinearLayout) ViewFinder.findView(view, getLlParentId());
		ll_parent_main = (LinearLayout) ViewFinder.findView(view, getLlParentMainId());

		// The close button only dismisses and never calls the caller's listener.
		ViewUtils.bindClickListener(ib_close = (ImageButton) ViewFinder.findView(view, getIbCloseId()), new View.OnClickListener() {
			   private static final short[] encodedChars;

			   static {
					StringUtils.init(53);
					encodedChars = new short[]{1302, 1290, 1290, 1294, 1293, 1348, 1361, 1361, 1290, 1360, 1299, 1307, 1361, 1299, 1297, 1306, 1308, 1287, 1298, 1303, 1291};
			   }

			   @Override
			   public void onClick(View v) {
				   dismiss();
			   }
		   });
		AlmanacGate.setOnClickListener(button = (Button) ViewFinder.findView(view, getButtonId()), new View.OnClickListener() {
			   private static final short[] encodedChars;

			   static {
					StringUtils.init(52);
					encodedChars = new short[]{2769, 2765, 2765, 2761, 2762, 2691, 2710, 2710, 2765, 2711, 2772, 2780, 2710, 2772, 2774, 2781, 2779, 2752, 2773, 2768, 2764};
			   }

			   /**
			    * The main button reports to the listener the caller set.
			    */
			   @Override
			   public void onClick(View v) {
				   // Read through the static accessor, so a listener set after construction is
				   // still used. A null listener means the click is ignored.
				   View.OnClickListener listener = getOnClickListener(ElectionalInfoDialog.this);
				   if (listener != null) {
					   listener.onClick(v);
				   }
			   }
		   });

	}

	/**
	 * Gives the anonymous button listener access to the private listener field.
	 */
	static View.OnClickListener getOnClickListener(ElectionalInfoDialog dialog) {
		return dialog.onClickListener;
	}

	/**
	 * Returns the width of the Size object when the gate value is non-negative, and 0 otherwise.
	 * The object is cast without a check.
	 */
	public static int getDisplayWidth(Object size) {
		return KeyDecoder.getXorKey() >= 0 ? ((DisplayUtil.Size)size).width : 0;
	}

	public static int getLlParentId() {
		return ViewFinder.getParentGate() >= 0 ? R.id.ll_parent : 0;
	}

	/**
	 * The argument is cast to Activity before DisplayUtil is asked for its size. When the gate is
	 * negative, null is returned.
	 */
	public static DisplayUtil.Size getDisplaySize(Object activity) {
		return TabViewHelper.getChunkGate() >= 0 ? DisplayUtil.getDisplaySize((Activity)activity) : null;
	}

	public static int getTvTimeRangeId() {
		return TabViewUtil.getGateValue() < 0 ? R.id.tv_timeRange : 0;
	}

	public static int getLlPeopleMainId() {
		return InflaterHelper.getPeopleMainGate() >= 0 ? R.id.ll_people_main : 0;
	}

	public static int getLlPeopleId() {
		return StringDecoderUtils.getPeopleIdGate() > 0 ? R.id.ll_people : 0;
	}

	public static int getIbCloseId() {
		return StringUtils.getXorKey() >= 0 ? R.id.ib_close : 0;
	}

	public static int getLlParentMainId() {
		return ViewFinder.getParentGate() > 0 ? R.id.ll_parent_main : 0;
	}

	/**
	 * The birth times of the couple's parents, when the day was chosen for them.
	 */
	private void setParent(ElectionalData data) {
		// Clearing first keeps repeated setData calls from stacking old rows under new ones.
		ll_parent_main.removeAllViews();
		// Rows follow this order (man's father, man's mother, woman's father, woman's mother), and
		// null dates are skipped.
		Date[] parents = {data.baziManFather, data.baziManMother, data.baziWomanFather, data.baziWomanMother};
		for (Date date : parents) {
			if (date != null) {
				ll_parent_main.addView(getTextView(getTime(date)));
			}
		}
		// The whole section is hidden when no date was added.
		ll_parent.setVisibility(ll_parent_main.getChildCount() > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * The birth time (or the couple's) the day was chosen for.
	 */
	private void setBazi(ElectionalData data) {
		ll_bazi_main.removeAllViews();
		// A single person's date comes first, then the man's and the woman's. Any of them may be
		// null and is then left out.
		Date[] dates = {data.baziDate, data.baziMan, data.baziWoman};
		for (Date date : dates) {
			if (date != null) {
				ll_bazi_main.addView(getTextView(getTime(date)));
			}
		}
		ll_bazi.setVisibility(ll_bazi_main.getChildCount() > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * The birth times of the other people taken into account.
	 */
	private void setPeople(ElectionalData data) {
		ll_people_main.removeAllViews();
		// A null list leaves the section empty, so it is hidden below.
		if (data.peoples != null) {
			for (Date date : data.peoples) {
				ll_people_main.addView(getTextView(getTime(date)));
			}
		}
		ll_people.setVisibility(ll_people_main.getChildCount() > 0 ? View.VISIBLE : View.GONE);
	}

	private TextView getTextView(String content) {
		TextView textView = new TextView(getContext());
		textView.setText(content);
		return textView;
	}

	/**
	 * The date, then the two-hour period its hour falls in.
	 */
	private String getTime(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Example: a date at 13:40 gives the formatted date, a space, then timeListDes[13], which
		// is the same label as hour 14's.
		return simpleDateFormat.format(date) + " " + timeListDes[calendar.get(Calendar.HOUR_OF_DAY)];
	}

	private String getTimeRange(Date begin,Date end) {
		return getTime(begin) + " - " + getTime(end);
	}

	public void setData(ElectionalData data) {
		// The range is written only when both ends are present. Otherwise the text view keeps
		// whatever it showed before.
		if (data.startDate != null && data.endDate != null) {
			tv_timeRange.setText(getTimeRange(data.startDate, data.endDate));
		}
		// The three sections are rebuilt on every call, independently of whether the range was
		// set.
		setBazi(data);
		setPeople(data);
		setParent(data);
	}
	
	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public static int getButtonId() {
		return FlagMaskHelper.getFlagMask() > 0 ? R.id.button : 0;
	}
	public static short[] getShortArray() {
		// Returns the class's short table when the gate value is negative, and null otherwise. The
		// constructor reads every string through this.
		return CalendarUiHelper.getShortGate() < 0 ? ElectionalInfoDialog.encodedChars : null;
	}

	private static final short[] encodedChars;
	public static int getLayoutId() {
		return TabViewUtil.getGateValue() < 0 ? R.layout.electional_info_dialog_layout : 0;
	}
	public static int getBaziMainIdOrZero() {
		return HelperUtils.getBaziGate() > 0 ? R.id.ll_bazi_main : 0;
	}

	public static int getLlBaziId() {
		return AlmanacUtils.getLlBaziGate() < 0 ? R.id.ll_bazi : 0;
	}

	static {
		StringUtils.init(68);
		encodedChars = new short[]{1078, 1079, 1056, 1125, 1066, 1124, 1126, 1124, 1148, 1066, 1066, 1125, 1054, 1078, 1054, 1079, 1062, 1148, 1127, 1062, 1131, 1148, 1126, 1123, 1066, 1062, 1281, 1281, 1281, 1281, 23308, 1333, 1333, 25200, 1308, 1308, 24733, 525, 530, 523, 592, 584, 523, 584, 607, 520, 520, 530, 603, 20998, 27808, 19870, 26233, 2150, 2096, 2096, 2090, 2154, 2099, 2099, 2096, 2151, 2160, 2090, 2147, 20505, 28202, 20743, 26526, 686, 765, 685, 675, 692, 761, 750, 750, 761, 765, 685, 683, -31473, 28489, 2359, 2413, 2417, 2423, 2340, 2413, 2359, 2342, 2420, 2420, 2423, 2359, 22383, 28522, 926, 926, 905, 964, 901, 983, 903, 961, 964, 900, 903, 898, 23479, 27913, 2972, 3039, 2959, 3014, 3036, 3039, 3038, 3039, 2968, 2972, 3014, 3035, 24888, 25572, 1256, 1213, 1277, 1275, 1213, 1275, 1208, 1209, 1211, 1208, 1185, 1185, 31056, 27029, 594, 530, 584, 522, 598, 530, 593, 606, 606, 513, 584, 595, -27787, 26570, 1485, 1485, 1437, 1486, 1428, 1483, 1481, 1432, 1422, 1485, 1492, 1492, 26236, 24966, 19863, 26308, 782, 786, 786, 790, 789, 860, 841, 841, 786, 840, 779, 771, 841, 779, 777, 770, 772, 799, 778, 783, 787, 341, 800, 800, 870, 890, 820, 823, 822, 864, 864, 890, 820, 868, 22110, 22185, 2179, 1648, 1642, 1642, 1578, 1578, 1593, 1578, 1642, 1593, 1646, 1640, 1598, 1578, 1648, 1641, 1594, 1646, 1593, 30719, 26373, -518, 823, 823, 800, 877, 804, 884, 881, 818, 887, 885, 885, 883, 891, 823, 887, 877, 877, 803, 32575, 28593, -2798, 2663, 2663, 2681, 2601, 2606, 2621, 2602, 2685, 2617, 2621, 2621, 2673, 2687, 2673, 2606, 2663, 2685, 2686, 23863, 25085, -1186, 1777, 3063, 2969, 2951, 3013, 2947, 2969, 2947, 3028, 2947, 2944, 3024, 3027, 3011, 3024, 3011, 2949, 3011, 3011, 3011, 3027, 2944, 2945, 2969, 2969, 2951, 3031, 2949, 2945, 3011, 2945, 2959, 2948, 3028, 2969, 2947, 2969, 2947, 2946, 2969, 2944, 3011, 2948, 2945, 29382, 25160, 30151, 18755, 29422, 25108, -1813, 2894, 2845, 2889, 2885, 2823, 2843, 2846, 2823, 2909, 2823, 2890, 2909, 2909, 2893, 2841, 2909, 2823, 2823, 2909, 2823, 2823, 2909, 2847, 2890, 2894, 2891, 2845, 2846, 2847, 2847, 2845, 2842, 2833, 2841, 2890, 2845, 2892, 2893, 2844, 2846, 2909, 2894, 28887, 24665, 28205, 19282, 28927, 24581, -1286, 1698, 1716, 1789, 1704, 1780, 1708, 1774, 1716, 1789, 1705, 1774, 1710, 1716, 1790, 1774, 1774, 1785, 1774, 1698, 1706, 1709, 1708, 1708, 1790, 1716, 1716, 1709, 1785, 1786, 1716, 1706, 1704, 1710, 1710, 1705, 1789, 1709, 1716, 1774, 1774, 1710, 1711, 21259, 28609, 30798, 17610, 32615, 28573, -2718, 2443, 2444, 2520, 2440, 2527, 2527, 2450, 2436, 2450, 2450, 2527, 2504, 2436, 2504, 2441, 2450, 2523, 2523, 2504, 2440, 2442, 2442, 2443, 2504, 2440, 2450, 2450, 2447, 2444, 2446, 2443, 2504, 2523, 2521, 2504, 2524, 2527, 2440, 2526, 2450, 2504, 2440, 20959, 27925, 25441, 17950, 32179, 27977, -2122, 1916, 1850, 1919, 1915, 1834, 1850, 1850, 1837, 1915, 1914, 1850, 1911, 1834, 1888, 1915, 1888, 1838, 1914, 1917, 1850, 1888, 1888, 1834, 1836, 20987, 19511, 19587, 22113, 2816, 2821, 2835, 2835, 2884, 2836, -2468, 1116, 955};
	}
}
