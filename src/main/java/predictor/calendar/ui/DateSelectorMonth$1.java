package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Picker selection listener. It holds its DateSelectorMonth so onSelect can act on it.
 */
class DateSelectorMonth$1 implements MyNumberPicker.MyOnselectListner {
   private static final short[] encodedChars;
   final DateSelectorMonth owner;

   static {
      // Runs once per class load, before encodedChars is set.
      StringUtils.init(201);
      encodedChars = new short[]{2821, 2841, 2841, 2845, 2846, 2903, 2882, 2882, 2841, 2883, 2816, 2824, 2882, 2816, 2818, 2825, 2831, 2836, 2817, 2820, 2840};
   }

   DateSelectorMonth$1(DateSelectorMonth owner) {
      this.owner = owner;
   }

   @Override
   public void onSelect(String text) {
      DateSelectorMonth.access$002(owner, DateSelectorMonth.numberOf(text));
      DateSelectorMonth.access$200(owner, DateSelectorMonth.access$000(owner), DateSelectorMonth.access$100(owner));
   }
}
