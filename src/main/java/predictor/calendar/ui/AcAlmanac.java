package predictor.calendar.ui;

import android.os.Bundle;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewHelper;
import predictor.util.DateUtils;

public class AcAlmanac extends BaseFragmentActivity {
	private AlmanacFragment almanacFragment;
	private Date curDate;
	private SimpleDateFormat sdf;
	private TextView tv_lunar;
	private TextView tv_solar;
	private static final short[] encodedTitles;

	static {
		StringUtils.initFlag(218);
		encodedTitles = new short[]{540, 537, 607, 609, 609, 515, 597, 585, 538, 539, 532, 597, 536, 601, 539, 597,
				515, 601, 2573, 2573, 2573, 2573, 21504, 2617, 2617, 28028, 2992, 2988, 2988, 2984, 2987, 3042, 3063,
				3063, 2988, 3062, 2997, 3005, 3063, 2997, 2999, 3004, 3002, 2977, 2996, 2993, 2989, 3016, 3018, 2970,
				2962, 3019, 2954, 23767, 2764, 2772, 2710, 2773, 2700, 2771, 27976, 773, 773, 773, 773, 773, 858, 773,
				2981, 2981, 2981, 2981, 2981, 2981, 2981, 2756, 2752, 2753, 2769, 2072, 2077, 2056, 2073, 753, 709,
				709, 677, 677, 753, 765, 748, 748, 753, 2464, 2464, 2464, 2464, 2548, 2452, 2452, 2548, 2493, 2493};
	}

	/**
	 * Returns null when DialogUtils2.getState() is zero or below. The constructor passes that
	 * result on without a check.
	 */
	public static short[] getEncodedTitles() {
		return DialogUtils2.getState() > 0 ? encodedTitles : null;
	}

	public AcAlmanac() {
		// Decodes values 0 to 17 with key 556; the result is thrown away.
		StringUtils.decodeText(getEncodedTitles(), 0, 18, 556);
		// Decodes the 8 values at 18 to 25 with key 2676. The result is the pattern given to
		// SimpleDateFormat.
		String p = ViewHelper.decodeString(getEncodedTitles(), 18, 8, 2676);
		// getLocale may return null, and SimpleDateFormat throws NullPointerException for a null
		// locale.
		Locale loc = TabViewHelper2.getLocale();
		sdf = new SimpleDateFormat(p, loc);
	}

	static Date access$002(AcAlmanac almanac, Date date) {
		return almanac.curDate = date;
	}

	static void access$100(AcAlmanac almanac) {
		almanac.updateTitle();
	}

	/**
	 * The almanac of one day (the extra "date", today without it), paged a day at a time.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_almanac);
		Date date = (Date) getIntent().getSerializableExtra("date");
		curDate = date == null ? new Date() : date;
		initTitle();
		almanacFragment = new AlmanacFragment();
		almanacFragment.setOnViewFlipListener(new AcAlmanac$1(this));
		getSupportFragmentManager().beginTransaction().add(R.id.view_main, almanacFragment).commitNow();
		almanacFragment.setDate(curDate);
		updateTitle();
	}

	private void initTitle() {
		tv_lunar = (TextView) findViewById(R.id.tv_lunar);
		tv_solar = (TextView) findViewById(R.id.tv_solar);
		findViewById(R.id.llBack).setOnClickListener(new AcAlmanac$2(this));
		findViewById(R.id.imgLeft).setOnClickListener(new AcAlmanac$2(this));
	}

	private void updateTitle() {
		tv_solar.setText(sdf.format(curDate));
		tv_lunar.setText(DateUtils.getDesLunarDate(this, curDate));
	}
}
