package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Second picker-wheel listener. It holds its DateSelector and handles each selected value in
 * onSelect.
 */
class DateSelector$2 implements MyNumberPicker.MyOnselectListner {
   private static final short[] short_;
   final DateSelector this$0;

   static {
      StringUtils.load(344);
      short_ = new short[]{1863, 1883, 1883, 1887, 1884, 1813, 1792, 1792, 1883, 1793, 1858, 1866, 1792, 1858, 1856, 1867, 1869, 1878, 1859, 1862, 1882};
   }

   /**
    * The stored selector is the only state onSelect is given besides the value.
    */
   DateSelector$2(DateSelector selector) {
      this.this$0 = selector;
   }

   @Override
   public void onSelect(String value) {
      DateSelector.access$502(this$0, value);
      if (DateSelector.access$100(this$0) == 2)
         DateSelector.access$200(this$0);
      else
         DateSelector.access$400(this$0);
   }
}
