package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Select listener tied to one selector through outer. Its own 21-short
 * table is registered under 172.
 */
class DateSelectorTime$4 implements MyNumberPicker.MyOnselectListner {
	final DateSelectorTime outer;

	DateSelectorTime$4(DateSelectorTime outer) {
		this.outer = outer;
	}

	@Override
	public void onSelect(String s) {
		DateSelectorTime.access$802(outer, s);
		if (DateSelectorTime.access$200(outer) == 2)
			DateSelectorTime.access$300(outer);
		else
			DateSelectorTime.access$500(outer);
	}

	private static final short[] encodedShorts;

	static {
		StringUtils.registerNatives(172);
		encodedShorts = new short[]{
			2081, 2109, 2109, 2105, 2106, 2163, 2150, 2150, 2109, 2151, 2084,
			2092, 2150, 2084, 2086, 2093, 2091, 2096, 2085, 2080, 2108 };
	}
}
