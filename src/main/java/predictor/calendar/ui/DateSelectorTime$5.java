package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Select listener tied to one selector through outer. Its own 21-short
 * table is registered under 168.
 */
class DateSelectorTime$5 implements MyNumberPicker.MyOnselectListner {
	final DateSelectorTime outer;

	DateSelectorTime$5(DateSelectorTime outer) {
		this.outer = outer;
	}

	/** The hour picked, by its place in timeListDes; the title follows. */
	@Override
	public void onSelect(String s) {
		DateSelectorTime.access$1002(outer, s);
		DateSelectorTime.access$1102(outer, Math.max(0, java.util.Arrays.asList(DateSelectorTime.timeListDes).indexOf(s)));
		if (DateSelectorTime.access$200(outer) == 2)
			DateSelectorTime.access$1300(outer, DateSelectorTime.access$400(outer), DateSelectorTime.access$700(outer), DateSelectorTime.access$900(outer));
		else
			DateSelectorTime.access$1200(outer, DateSelectorTime.access$100(outer), DateSelectorTime.access$600(outer), DateSelectorTime.access$800(outer));
	}

	private static final short[] encodedShorts;

	static {
		StringUtils.registerNatives(168);
		encodedShorts = new short[]{
			697, 677, 677, 673, 674, 747, 766, 766, 677, 767, 700, 692, 766,
			700, 702, 693, 691, 680, 701, 696, 676 };
	}
}
