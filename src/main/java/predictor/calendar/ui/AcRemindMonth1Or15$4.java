package predictor.calendar.ui;

import java.util.Date;

import predictor.calendar.vip.StringUtils;
import predictor.myview.DateSelectorTimeHour;

/**
 * Time picker callback that receives hour, minute and a Date together. outer keeps the activity
 * reachable while the picker holds this listener.
 */
class AcRemindMonth1Or15$4 implements DateSelectorTimeHour.OnSelectTimeListener {
   private static final short[] encodedStrings;
   final AcRemindMonth1Or15 outer;

   AcRemindMonth1Or15$4(AcRemindMonth1Or15 activity) {
      this.outer = activity;
   }

   @Override
   public void onTime(int hour, int minute, Date time) {
      AcRemindMonth1Or15.setRemindTime1(outer, time);
      outer.updateView();
   }

   static {
      StringUtils.loadKey(334);
      encodedStrings = new short[]{(short)1265, (short)1261, (short)1261, (short)1257, (short)1258, (short)1187, (short)1206, (short)1206, (short)1261, (short)1207, (short)1268, (short)1276, (short)1206, (short)1268, (short)1270, (short)1277, (short)1275, (short)1248, (short)1269, (short)1264, (short)1260};
   }
}
