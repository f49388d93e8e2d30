package predictor.calendar.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Second click listener on the activity. It holds the activity through the final outer field,
 * which is set only in the constructor and never reassigned.
 */
class AcChongSha$2 implements View.OnClickListener {
   private static final short[] encodedShorts;
   final AcChongSha outer;

   static {
      StringUtils.initKey(420);
      encodedShorts = new short[]{310, 298, 298, 302, 301, 356, 369, 369, 298, 368, 307, 315, 369, 307, 305, 314, 316, 295,
              306, 311, 299, 2593, 2600, 2620, 2595, 549, 561, 556, 558, 873, 870, 891, 867, 877, 1631, 1602, 1613,
              1607, 1609};
   }

   AcChongSha$2(AcChongSha activity) {
      this.outer = activity;
   }

   /**
    * The picture under the clashes opens the animals' year luck.
    */
   @Override
   public void onClick(View view) {
      Intent intent = new Intent();
      intent.setClassName(outer, "predictor.calendar.ui.dayun.AcAnimal");
      try {
         outer.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         e.printStackTrace();
      }
   }
}
