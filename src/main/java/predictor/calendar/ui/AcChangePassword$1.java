package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener that reaches the activity only through the final outer field. It keeps the
 * activity reachable while set on a view.
 */
class AcChangePassword$1 implements View.OnClickListener {
   private static final short[] encodedShorts;
   final AcChangePassword outer;

   static {
      StringUtils.initKey(97);
      encodedShorts = new short[]{1416, 1428, 1428, 1424, 1427, 1498, 1487, 1487, 1428, 1486, 1421, 1413, 1487, 1421, 1423,
              1412, 1410, 1433, 1420, 1417, 1429};
   }

   AcChangePassword$1(AcChangePassword activity) {
      this.outer = activity;
   }

   @Override
   public void onClick(View view) {
       outer.finish();
   }
}
