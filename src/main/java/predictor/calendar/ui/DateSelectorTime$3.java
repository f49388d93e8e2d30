package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Select listener tied to one selector through outer. Its own 21-short
 * table is registered under 175.
 */
class DateSelectorTime$3 implements MyNumberPicker.MyOnselectListner {
	final DateSelectorTime outer;

	DateSelectorTime$3(DateSelectorTime outer) {
		this.outer = outer;
	}

	@Override
	public void onSelect(String s) {
		DateSelectorTime.access$602(outer, s);
		if (DateSelectorTime.access$200(outer) == 2)
			DateSelectorTime.access$300(outer);
		else
			DateSelectorTime.access$500(outer);
	}

	private static final short[] encodedShorts;

	static {
		StringUtils.registerNatives(175);
		encodedShorts = new short[]{
			2371, 2399, 2399, 2395, 2392, 2321, 2308, 2308, 2399, 2309, 2374,
			2382, 2308, 2374, 2372, 2383, 2377, 2386, 2375, 2370, 2398 };
	}
}
