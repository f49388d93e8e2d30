/*
 * Shows a day's periods as a grid above a TimeLuckView. onCreate reads a Serializable SuperDay and
 * a boolean style flag from the intent, under the keys INTENT_DATE and INTENT_ISRED. It builds the
 * view and the grid adapter from the same SuperDay, and the adapter starts on the view's current
 * index. PeriodClickListener passes each picked grid position back to that same view, so the grid
 * and the detail below stay in step. The two key constants are built at class load from
 * encodedChars, so callers must use the constants rather than literal strings.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import predictor.calendar.R;
import predictor.calendar.adapter.TimeSelectAdapter;
import predictor.myview.TimeLuckView;
import predictor.myview.TitleBarView2;

import predictor.calendar.SuperDay;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.vip.NativeLoader;
import predictor.myview.GrapeGridview;

public class AcTimeLuck extends BaseActivity
{

    private static final short[] encodedChars;

    /**
     * Intent key under which the caller puts the SuperDay; it is assigned once in the static
     * block.
     */
    public static final String INTENT_DATE;
    /**
     * Intent key for the boolean style flag; onCreate falls back to false when it is absent.
     */
    public static final String INTENT_ISRED;
    private SuperDay sd;
    private boolean isRed;
    private GrapeGridview gvTime;

    /**
     * Lets the static PeriodClickListener read the private sd field; it returns the SuperDay that
     * onCreate read from the intent.
     */
    static SuperDay getSd(AcTimeLuck activity) {
        return activity.sd;
    }

    /**
     * Hands out encodedChars only while CalendarTextHelper.getMaskValue() is above zero, otherwise
     * null; both key decodes in the static block read through it.
     */
    public static short[] getEncodedChars() {
        return CalendarTextHelper.getMaskValue() > 0 ? encodedChars : null;
    }

	/**
	 * The twelve periods of a day (extra INTENT_DATE) in a grid; the period picked, at first the
	 * present one, is shown below it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_time_luck2);
		// A SuperDay under INTENT_DATE is a precondition, because sd is used right away by
		// TimeLuckView and by sd.getHours a few lines below.
		sd = (SuperDay) getIntent().getSerializableExtra(INTENT_DATE);
		isRed = getIntent().getBooleanExtra(INTENT_ISRED, false);
		TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.shicengjixiong);
		title.setbtnLeftOnclick(new BackClickListener(this));
		gvTime = (GrapeGridview) findViewById(R.id.gvTime);
		// One TimeLuckView instance is both added to the scroll view and given to the click
		// listener, so grid picks change what is on screen.
		TimeLuckView timeLuckView = new TimeLuckView(this, isRed, sd);
		((ScrollView) findViewById(R.id.slMain)).addView(timeLuckView);
		// The adapter gets the day's hours and the view's current index, so the highlighted cell
		// at start matches the period the view shows.
		TimeSelectAdapter adapter = new TimeSelectAdapter(isRed, sd.getHours(this), timeLuckView.getCurrent(), this);
		// Clicks go to PeriodClickListener, which is bound to this activity and the view created
		// above.
		adapter.setOnMyItemClickListner(new PeriodClickListener(this, timeLuckView));
		gvTime.setAdapter(adapter);
	}

    static  {
        NativeLoader.load(398);
        encodedChars = new short[] { 3274, 3272, 3295, 3294, 3283, 3289, 3278, 3285, 3272, 3220, 3289, 3291, 3286, 3295, 3284,
                3294, 3291, 3272, 3220, 3305, 3279, 3274, 3295, 3272, 3326, 3291, 3267, 2483, 2481, 2470, 2471, 2474,
                2464, 2487, 2476, 2481, 2541, 2464, 2466, 2479, 2470, 2477, 2471, 2466, 2481, 2541, 2486, 2474, 2541,
                2434, 2464, 2455, 2474, 2478, 2470, 2447, 2486, 2464, 2472, 2541, 2474, 2480, 2449, 2470, 2471, 1013,
                1001, 1001, 1005, 1006, 935, 946, 946, 1001, 947, 1008, 1016, 946, 1008, 1010, 1017, 1023, 996, 1009,
                1012, 1000, 1606, 1600, 1622, 1617, 1621, 1611, 1601, 1601, 1623, 1623, 1610, 1633, 1609, 1547, 1654,
                1606, 1600, 1621, 1628, 1623, 1612, 1616, 1604, 1547, 1623, 1600, 1604, 2797, 2799, 2808, 2809, 2804,
                2814, 2793, 2802, 2799, 2739, 2814, 2812, 2801, 2808, 2803, 2809, 2812, 2799, 2739, 2766, 2792, 2797,
                2808, 2799, 2777, 2812, 2788, 1606, 1577, 1563, 1541, 1560, 1547, 1548, 1548, 1562, 1562, 1547, 1540,
                1548, 1547, 1542, 1539, 1606, 1565, 1545, 1565, 1537, 1549, 1549, 1537, 1596, 1537, 1606, 1541, 1543,
                1545, 1547, 1594, 1537, 1562, 1606, 1549, 1564, 1572, 1216, 1218, 1237, 1236, 1241, 1235, 1220, 1247,
                1218, 1182, 1235, 1233, 1244, 1237, 1246, 1236, 1233, 1218, 1182, 1221, 1241, 1182, 1265, 1235, 1252,
                1241, 1245, 1237, 1276, 1221, 1235, 1243, 1182, 1241, 1219, 1250, 1237, 1236 };
        // Both keys are read from the array through getEncodedChars, so encodedChars must already
        // be assigned, as it is just above.
        INTENT_DATE = DecryptUtils.decodeShortsMasked(getEncodedChars(), 0, 27, 3258);
        INTENT_ISRED = CalendarTextHelper.decodeString(getEncodedChars(), 27, 38, 2499);
    }

    /**
     * Static nested class holding the activity in outer; it is attached to the title bar's left
     * button.
     */
    static class BackClickListener
            implements View.OnClickListener
    {
        private static final short[] encodedChars;

        BackClickListener(AcTimeLuck activity) {
            outer = activity;
        }
        /**
         * The title's back button closes the screen.
         */
        @Override
        public void onClick(View view) {
            outer.finish();
        }


        final AcTimeLuck outer;

        static  {
            NativeLoader.load(220);
            encodedChars = new short[] { 1490, 1486, 1486, 1482, 1481, 1408, 1429, 1429, 1486, 1428, 1495, 1503, 1429, 1495, 1493, 1502, 1496, 1475, 1494, 1491, 1487 };
        }

    }

    /**
     * Connects the adapter's item clicks to the TimeLuckView that is shown.
     */
    static class PeriodClickListener
            implements TimeSelectAdapter.OnMyItemClickListner
    {
        private static final short[] encodedChars;

        PeriodClickListener(AcTimeLuck activity, TimeLuckView luckView) {
            outer = activity;
            timeLuckView = luckView;
        }


        /**
         * A period picked in the grid is shown in the view.
         */
        @Override
        public void OnItemClick(int position) {
            // The grid position is forwarded unchanged, together with the activity's SuperDay, so
            // the view can work out that period.
            timeLuckView.setCurrent(position, AcTimeLuck.getSd(outer));
        }

        static
        {
            NativeLoader.load(219);
            encodedChars = new short[] { 491, 503, 503, 499, 496, 441, 428, 428, 503, 429, 494, 486, 428, 494, 492, 487, 481, 506, 495, 490, 502 };
        }

        final AcTimeLuck outer;
        final TimeLuckView timeLuckView;

    }
}
