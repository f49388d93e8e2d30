/*
 * onCreate sets the layout and hands off to initView, which does all the work once. initView reads
 * the MyFestival from the intent and fills in the name, the explanation and a one-line date, each
 * passed through MyUtil.TranslateChar. It then loads the picture named by the festival. The date
 * line starts from an XDate: the festival's lunar date when it has one, otherwise one built from
 * its solar date. Both the solar date and the lunar month and day are read from that object.
 * MoreClickListener, which holds the activity, opens the festival list.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.note.utils.CalendarInstence;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.vip.StringUtils;
import predictor.util.MyUtil;

/**
 * Screen for a single festival push, opened from the festival notification: three text views and
 * one image.
 */
public class AcFesPush extends BaseActivity{
	private TextView tvFes, tvExplain, tvDate;
	private ImageView imgFes;
	
	private static final short[] encodedChars;
	static{
		StringUtils.loadLibrary(408);
		encodedChars = new short[]{
			2262, 2250, 2250, 2254, 2253, 2180, 2193, 2193, 2250, 2192, 2259, 2267, 2193, 2259, 2257, 2266, 2268, 2247, 2258, 2263, 2251,
			1766, 1765, 1776, 2876, 2879, 2857, 723, 727, 705, 734, 720, 723, 709, 726, 792, 782, 797, 779, 797, 798, 784, 793, 1255, 1252,
			1275, 1209, 1252, 1252, 1252, 1185, 1275, 1252, 1252, 1185, 15199, 15199, 1564, 1567, 1564, 1565, 1605, 1614, 1631, 1554, 1541,
			1614, 1562, 1639, 1639, 1541, 1567, 1631, 2368, 2368, 28165, 2409, 2409, 27880, 364, 363, 354, 303, 364, 312, 373, 303, 361,
			373, 367, 313, 23262, 22580, 3084, 3084, 3158, 3098, 3093, 3158, 3158, 3099, 3094, 3088, 3094, 3136, 3087, 1884, 22252, 21750,
			2809, 2751, 2808, 2807, 2784, 2815, 24807, 1456, 1507, 1527, 1459, 1449, 1523, 24952, 1220, 1244, 1176, 1244, 1182, 1161, 27938,
			3042, 2977, 3042, 3001, 2999, 3042, 27958
		};
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_fes_push);
		initView();
	}
	
	/**
	 * Shows the festival of the "fes" extra: name, its date in the solar and lunar calendars,
	 * picture and explanation. More opens the festival list.
	 */
	private void initView() {
		tvFes = findViewById(R.id.tvFes);
		tvExplain = findViewById(R.id.tvExplain);
		tvDate = findViewById(R.id.tvDate);
		imgFes = findViewById(R.id.imgFes);
		// Precondition: the opening intent carries a MyFestival under "fes". init() is then run on
		// it before any of its fields is read.
		MyFestival fes = (MyFestival) getIntent().getSerializableExtra("fes");
		fes.init();
		tvFes.setText(MyUtil.TranslateChar(fes.name, this));
		// Two ideographic spaces (U+3000) indent the first line of the explanation by two
		// full-width characters.
		tvExplain.setText(MyUtil.TranslateChar("\u3000\u3000" + fes.elseStr, this));
		// Taking the lunar date when present, and otherwise building one from the solar date,
		// means both kinds of festival give the same kind of XDate to read from.
		XDate lunar = fes.getLuanr() != null ? fes.getLuanr() : new XDate(fes.getSolar());
		Date solar = lunar.getSolarCalendar();
		// R.string.fes_push_date takes four arguments in this order: the solar date in widgetSdf
		// form, the lunar month, the lunar day and the weekday. The whole line is then passed
		// through TranslateChar.
		tvDate.setText(MyUtil.TranslateChar(getString(R.string.fes_push_date, SimpleDateFormatUtils.widgetSdf.format(solar),
				lunar.getLunarMonth(), lunar.getLunarDay(), CalendarInstence.getWeekDay(this, solar)), this));
		// getIdentifier gives 0 when no drawable has that name, and a null name is mapped to 0
		// too; with 0, the layout's own image stays.
		int image = fes.image == null ? 0 : getResources().getIdentifier(fes.image, "drawable", getPackageName());
		if (image != 0) {
			imgFes.setImageResource(image);
		}
		findViewById(R.id.btnMore).setOnClickListener(new MoreClickListener(this, fes));
	}

	/**
	 * A static nested class, so it is handed the activity to start the list from.
	 */
	static class MoreClickListener implements View.OnClickListener {
		private static final short[] encodedChars;
		final AcFesPush outer;
		final MyFestival fes;

		static {
			StringUtils.loadLibrary(435);
			encodedChars = new short[] { 1237, 1225, 1225, 1229, 1230, 1159, 1170, 1170, 1225, 1171, 1232, 1240, 1170, 1232, 1234, 1241, 1247, 1220, 1233, 1236, 1224, 3076, 512, 3032, 3029, 3051, 3046, 1545, 1612, 1554, 1611, 1600, 1612, 1545, 1614, 1554, 1628, 1610, 1614, 1629, 1612, 1607, 2454, 2440, 2454, 2453, 2433, 2449, 2442, 2442, 2507, 2455, 2438, 2438, 2445, 2450, 2440, 2522, 2442, 2506, 2436, 2432, 2520, 2527, 2506, 2507, 2442, 2455, 2438, 2439, 2507, 2433, 2445, 2436, 2446, 2444, 2506, 2506, 2454, 2449, 541, 513, 513, 517, 591, 602, 602, 536, 603, 535, 532, 540, 542, 528, 603, 518, 538, 603, 534, 538, 536, 602, 529, 538, 534, 602, 518, 528, 532, 519, 534, 541, 586, 514, 538, 519, 529, 584, 1463, 1454, 1449, 2084, 2083, 2109, 3089, 3090, 2694, 2693, 607, 542, 576, 605, 599, 542, 543, 593, 596, 601, 543, 601, 542, 578, 600, 600, 597, 579, 583, 603, 586, 580, 576, 580, 583, 543, 522, 605, 600, 586, 541, 580, 543, 1733, 1753, 1753, 1757, 1758, 1687, 1666, 1666, 1751, 1733, 1667, 1728, 1667, 1754, 1732, 1734, 1732, 1757, 1736, 1737, 1732, 1740, 1667, 1730, 1759, 1738, 1666, 1751, 1733, 1664, 1753, 1754, 1666, 2666, 2665, 2219, 2216, 409, 408, 477, 479, 473, 409, 466, 479, 478, 475, 465, 450, 449, 409, 408, 454, 409, 477, 473, 478, 478, 453, 467, 450, 478, 452, 479, 411, 460, 408, 460, 471, 454, 877, 881, 881, 885, 886, 831, 810, 810, 895, 877, 811, 872, 811, 882, 876, 878, 876, 885, 864, 865, 876, 868, 811, 874, 887, 866, 810, 895, 877, 808, 877, 878, 810, 2775, 2755, 1929, 1949, 540, 512, 512, 516, 519, 590, 603, 603, 526, 540, 602, 537, 602, 515, 541, 543, 541, 516, 529, 528, 541, 533, 602, 539, 518, 531, 603, 526, 540, 601, 519, 531, 603, 1343, 1323, 1824, 1844 };
		}

		MoreClickListener(final AcFesPush outer, final MyFestival fes) {
			this.outer = outer;
			this.fes = fes;
		}

		/**
		 * More festivals: the festival list.
		 */
		@Override
		public void onClick(final View view) {
			// The list opens on top of this screen, which stays below it in the back stack.
			outer.startActivity(new Intent(outer, AcFestivalList.class));
		}
	}
}
