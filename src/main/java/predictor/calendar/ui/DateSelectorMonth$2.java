package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Second picker selection listener. It also holds its owning selector for onSelect.
 */
class DateSelectorMonth$2 implements MyNumberPicker.MyOnselectListner {
   private static final short[] encodedChars;
   final DateSelectorMonth owner;

   static {
      // Runs once per class load, before encodedChars is set.
      StringUtils.init(194);
      encodedChars = new short[]{1912, 1892, 1892, 1888, 1891, 1834, 1855, 1855, 1892, 1854, 1917, 1909, 1855, 1917, 1919, 1908, 1906, 1897, 1916, 1913, 1893};
   }

   DateSelectorMonth$2(DateSelectorMonth owner) {
      this.owner = owner;
   }

   @Override
   public void onSelect(String text) {
      DateSelectorMonth.access$102(owner, DateSelectorMonth.numberOf(text));
      DateSelectorMonth.access$200(owner, DateSelectorMonth.access$000(owner), DateSelectorMonth.access$100(owner));
   }
}
