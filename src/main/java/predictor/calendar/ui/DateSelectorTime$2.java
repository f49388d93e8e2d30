package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Select listener tied to one selector through outer. Its own 21-short
 * table is registered under 170.
 */
class DateSelectorTime$2 implements MyNumberPicker.MyOnselectListner {
	final DateSelectorTime outer;

	DateSelectorTime$2(DateSelectorTime outer) {
		this.outer = outer;
	}

	@Override
	public void onSelect(String s) {
		DateSelectorTime.access$102(outer, s);
		if (DateSelectorTime.access$200(outer) == 2)
			DateSelectorTime.access$300(outer);
		else
			DateSelectorTime.access$500(outer);
	}

	private static final short[] encodedShorts;

	static {
		StringUtils.registerNatives(170);
		encodedShorts = new short[]{
			786, 782, 782, 778, 777, 832, 853, 853, 782, 852, 791, 799, 853,
			791, 789, 798, 792, 771, 790, 787, 783 };
	}
}
