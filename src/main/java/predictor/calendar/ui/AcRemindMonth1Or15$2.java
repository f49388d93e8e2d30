package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Second click listener with the same shape as its sibling. Its own key, 332, is loaded before its
 * table is assigned.
 */
class AcRemindMonth1Or15$2 implements View.OnClickListener {
   private static final short[] encodedStrings;
   final AcRemindMonth1Or15 outer;

   AcRemindMonth1Or15$2(AcRemindMonth1Or15 activity) {
      this.outer = activity;
   }

   @Override
   public void onClick(View view) {
      AcRemindMonth1Or15.setIsOpen15(outer, !AcRemindMonth1Or15.getIsOpen15(outer));
      outer.updateView();
   }

   static {
      StringUtils.loadKey(332);
      encodedStrings = new short[]{(short)1835, (short)1847, (short)1847, (short)1843, (short)1840, (short)1913, (short)1900, (short)1900, (short)1847, (short)1901, (short)1838, (short)1830, (short)1900, (short)1838, (short)1836, (short)1831, (short)1825, (short)1850, (short)1839, (short)1834, (short)1846};
   }
}
