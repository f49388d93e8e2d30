package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Third picker-wheel listener. Like the others it keeps its DateSelector and defers onSelect to
 * native code.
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
   public native void onSelect(String value);
}
