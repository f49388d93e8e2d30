package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Selection listener for one picker wheel. It keeps the owning DateSelector so onSelect
 * can act on it.
 */
class DateSelector$1 implements MyNumberPicker.MyOnselectListner {
   private static final short[] short_;
   final DateSelector this$0;

   static {
      StringUtils.load(352);
      short_ = new short[]{762, 742, 742, 738, 737, 680, 701, 701, 742, 700, 767, 759, 701, 767, 765, 758, 752, 747, 766, 763, 743};
   }

   /**
    * selector must be the DateSelector whose wheel this listener serves.
    */
   DateSelector$1(DateSelector selector) {
      this.this$0 = selector;
   }

   @Override
   public void onSelect(String value) {
      DateSelector.access$002(this$0, value);
      if (DateSelector.access$100(this$0) == 2)
         DateSelector.access$200(this$0);
      else
         DateSelector.access$400(this$0);
   }
}
