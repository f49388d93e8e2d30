package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener holding the activity through outer. As in every listener here, its key, 325, is
 * loaded before its table.
 */
class AcRemindMonth1Or15$8 implements View.OnClickListener {
   private static final short[] encodedStrings;
   final AcRemindMonth1Or15 outer;

   AcRemindMonth1Or15$8(AcRemindMonth1Or15 activity) {
      this.outer = activity;
   }

   @Override
   public void onClick(View view) {
      outer.finish();
   }

   static {
      StringUtils.loadKey(325);
      encodedStrings = new short[]{(short)2336, (short)2364, (short)2364, (short)2360, (short)2363, (short)2418, (short)2407, (short)2407, (short)2364, (short)2406, (short)2341, (short)2349, (short)2407, (short)2341, (short)2343, (short)2348, (short)2346, (short)2353, (short)2340, (short)2337, (short)2365};
   }
}
