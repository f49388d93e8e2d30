package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener whose only link to the activity is the final outer field, set once in the
 * constructor. It keeps the activity reachable while attached to a view.
 */
class AcChongSha$1 implements View.OnClickListener {
   private static final short[] encodedShorts;
   final AcChongSha outer;

   static {
      StringUtils.initKey(422);
      encodedShorts = new short[]{2526, 2498, 2498, 2502, 2501, 2444, 2457, 2457, 2498, 2456, 2523, 2515, 2457, 2523, 2521,
              2514, 2516, 2511, 2522, 2527, 2499};
   }

   AcChongSha$1(AcChongSha activity) {
      this.outer = activity;
   }

   /**
    * The title's back button closes the screen.
    */
   @Override
   public void onClick(View view) {
      outer.finish();
   }
}
