package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener tied to one activity through outer, a strong reference. The activity stays
 * reachable while any view holds this listener.
 */
class AcRemindMonth1Or15$1 implements View.OnClickListener {
   private static final short[] encodedStrings;
   final AcRemindMonth1Or15 outer;

   AcRemindMonth1Or15$1(AcRemindMonth1Or15 activity) {
      this.outer = activity;
   }

   @Override
   public void onClick(View view) {
      AcRemindMonth1Or15.setIsOpen1(outer, !AcRemindMonth1Or15.getIsOpen1(outer));
      outer.updateView();
   }

   static {
      StringUtils.loadKey(327);
      encodedStrings = new short[]{(short)2193, (short)2189, (short)2189, (short)2185, (short)2186, (short)2243, (short)2262, (short)2262, (short)2189, (short)2263, (short)2196, (short)2204, (short)2262, (short)2196, (short)2198, (short)2205, (short)2203, (short)2176, (short)2197, (short)2192, (short)2188};
   }
}
