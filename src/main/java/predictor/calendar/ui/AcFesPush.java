package predictor.calendar.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.XDate;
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
		// Runs before encodedChars is assigned, so it must not read the array; the table is filled
		// once per class.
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
		MyFestival fes = (MyFestival) getIntent().getSerializableExtra("fes");
		fes.init();
		tvFes.setText(MyUtil.TranslateChar(fes.name, this));
		tvExplain.setText(MyUtil.TranslateChar("\u3000\u3000" + fes.elseStr, this));
		XDate lunar = fes.getLuanr() != null ? fes.getLuanr() : new XDate(fes.getSolar());
		Date solar = lunar.getSolarCalendar();
		tvDate.setText(MyUtil.TranslateChar(getString(R.string.fes_push_date, SimpleDateFormatUtils.widgetSdf.format(solar),
				lunar.getLunarMonth(), lunar.getLunarDay(), CalendarInstence.getWeekDay(this, solar)), this));
		int image = fes.image == null ? 0 : getResources().getIdentifier(fes.image, "drawable", getPackageName());
		if (image != 0) {
			imgFes.setImageResource(image);
		}
		findViewById(R.id.btnMore).setOnClickListener(new AcFesPush$1(this, fes));
	}

}
