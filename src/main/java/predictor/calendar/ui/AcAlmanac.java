/*
 * Shows one day's almanac in an AlmanacFragment, under a title with a solar date and a lunar date.
 * The solar date uses a pattern that the constructor builds, and the lunar date comes from
 * DateUtils. Paging the flip view sets curDate to a day offset from a fixed base date and redraws
 * the title. The nested listeners do this through static accessors. onCreate sets curDate and
 * finds the title views before the first updateTitle call.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aphidmobile.flip.FlipViewController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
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
	 * Hands out the encoded table only while DialogUtils2.getState() is positive, and null
	 * otherwise. Both constructor decodes depend on this.
	 */
	public static short[] getEncodedTitles() {
		return DialogUtils2.getState() > 0 ? encodedTitles : null;
	}

	public AcAlmanac() {
		StringUtils.decodeText(getEncodedTitles(), 0, 18, 556);
		// The date pattern is the 8 entries that follow the first 18, decoded with key 2676. The
		// locale comes from TabViewHelper2.getLocale, which yields Locale.getDefault() when
		// ViewUtils.getState() is at most 0.
		String p = ViewHelper.decodeString(getEncodedTitles(), 18, 8, 2676);
		Locale loc = TabViewHelper2.getLocale();
		sdf = new SimpleDateFormat(p, loc);
	}

	/**
	 * Lets the static listener classes write the private curDate. It returns the date it stored.
	 */
	static Date setCurDate(AcAlmanac almanac, Date date) {
		return almanac.curDate = date;
	}

	static void callUpdateTitle(AcAlmanac almanac) {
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
		// If the intent has no "date" extra, the screen opens on the current moment.
		curDate = date == null ? new Date() : date;
		initTitle();
		almanacFragment = new AlmanacFragment();
		almanacFragment.setOnViewFlipListener(new DayFlipListener(this));
		// commitNow attaches the fragment at once, so setDate on the next line reaches a fragment
		// that is already added.
		getSupportFragmentManager().beginTransaction().add(R.id.view_main, almanacFragment).commitNow();
		almanacFragment.setDate(curDate);
		// This needs tv_solar and tv_lunar from initTitle and curDate from above; otherwise it
		// would hit null fields.
		updateTitle();
	}

	private void initTitle() {
		tv_lunar = (TextView) findViewById(R.id.tv_lunar);
		tv_solar = (TextView) findViewById(R.id.tv_solar);
		findViewById(R.id.llBack).setOnClickListener(new BackClickListener(this));
		// Both the back area and the left image close the screen.
		findViewById(R.id.imgLeft).setOnClickListener(new BackClickListener(this));
	}

	private void updateTitle() {
		tv_solar.setText(sdf.format(curDate));
		tv_lunar.setText(DateUtils.getDesLunarDate(this, curDate));
	}

	static class DayFlipListener implements FlipViewController.ViewFlipListener {
		private static final short[] encodedStrings;

		static {
			StringUtils.initFlag(301);
			encodedStrings = new short[]{3145, 3157, 3157, 3153, 3154, 3099, 3086, 3086, 3157, 3087, 3148, 3140, 3086,
					3148, 3150, 3141, 3139, 3160, 3149, 3144, 3156, 2667, 2667, 2601, 2659, 2666, 2666, 2667, 2679, 2666,
					2679, 1871, 1863, 1870, 1867, 1875, 1870, 1871, 1875, 1870, 1871};
		}

		final  AcAlmanac outer;

		DayFlipListener(AcAlmanac outer) {
			this.outer = outer;
		}

		/**
		 * Page p is 1905-01-01 plus p days; the title follows the page.
		 */
		@Override
		public void onViewFlipped(View view, int position) {
			// getInstance starts at the current moment. set changes only the year, month and day,
			// so the time of day stays as it is.
			Calendar calendar = Calendar.getInstance();
			calendar.set(1905, 0, 1);
			// Month 0 is January. For example, position 0 gives 1905-01-01, and position 31 gives
			// 1905-02-01.
			AcAlmanac.setCurDate(outer, DateUtils.addDays(calendar.getTime(), position));
			AcAlmanac.callUpdateTitle(outer);
		}
	}

	static class BackClickListener implements View.OnClickListener {
		private static final short[] encodedStrings;

		static {
			StringUtils.initFlag(258);
			encodedStrings = new short[]{680, 692, 692, 688, 691, 762, 751, 751, 692, 750, 685, 677, 751, 685, 687, 676,
					674, 697, 684, 681, 693};
		}

		final  AcAlmanac outer;

		BackClickListener(AcAlmanac outer) {
			this.outer = outer;
		}

		/**
		 * The back button closes the screen.
		 */
		@Override
		public void onClick(View v) {
			outer.finish();
		}
	}
}
