package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Third picker-wheel listener. Like the others it keeps its DateSelector and defers onSelect to
 * its onSelect.
 */
class DateSelector$3 implements MyNumberPicker.MyOnselectListner {
   private static final short[] short_;
   final DateSelector this$0;

   static {
      StringUtils.load(345);
      short_ = new short[]{1896, 1908, 1908, 1904, 1907, 1850, 1839, 1839, 1908, 1838, 1901, 1893, 1839, 1901, 1903, 1892, 1890, 1913, 1900, 1897, 1909};
   }

   /**
    * selector must be the DateSelector owning the wheel this listener is attached to.
    */
   DateSelector$3(DateSelector selector) {
      this.this$0 = selector;
   }

   @Override
   public void onSelect(String value) {
      DateSelector.access$702(this$0, value);
      if (DateSelector.access$100(this$0) == 2)
         DateSelector.access$200(this$0);
      else
         DateSelector.access$400(this$0);
   }
}
