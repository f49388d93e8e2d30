package predictor.calendar.ui;

import java.util.Date;

import predictor.calendar.vip.StringUtils;
import predictor.myview.DateSelectorTimeHour;

/**
 * Second time picker callback with the same shape as the other. It loads key 333 before its table
 * is set.
 */
class AcRemindMonth1Or15$5 implements DateSelectorTimeHour.OnSelectTimeListener {
   private static final short[] encodedStrings;
   final AcRemindMonth1Or15 outer;

   AcRemindMonth1Or15$5(AcRemindMonth1Or15 activity) {
      this.outer = activity;
   }

   @Override
   public void onTime(int hour, int minute, Date time) {
      AcRemindMonth1Or15.setRemindTime15(outer, time);
      outer.updateView();
   }

   static {
      StringUtils.loadKey(333);
      encodedStrings = new short[]{(short)1838, (short)1842, (short)1842, (short)1846, (short)1845, (short)1916, (short)1897, (short)1897, (short)1842, (short)1896, (short)1835, (short)1827, (short)1897, (short)1835, (short)1833, (short)1826, (short)1828, (short)1855, (short)1834, (short)1839, (short)1843};
   }
}
