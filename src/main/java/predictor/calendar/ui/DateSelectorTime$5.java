package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Select listener tied to one selector through outer. onSelect is native, and its own 21-short
 * table is registered under 168.
 */
class DateSelectorTime$5 implements MyNumberPicker.MyOnselectListner {
	final DateSelectorTime outer;

	DateSelectorTime$5(DateSelectorTime outer) {
		this.outer = outer;
	}

	@Override
	public native void onSelect(String s);

	private static final short[] encodedShorts;

	static {
		StringUtils.registerNatives(168);
		encodedShorts = new short[]{
			697, 677, 677, 673, 674, 747, 766, 766, 677, 767, 700, 692, 766,
			700, 702, 693, 691, 680, 701, 696, 676 };
	}
}
