package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.myview.DragCalendarView;

/**
 * Runnable that keeps a strong, final reference to the fragment. The fragment stays reachable for
 * as long as this runnable is.
 */
class AcAppMain$1 implements Runnable {
   private static final short[] encodedShorts;
   final AcAppMain outer;

   static {
      StringUtils.initKey(387);
      encodedShorts = new short[]{494, 498, 498, 502, 501, 444, 425, 425, 498, 424, 491, 483, 425, 491, 489, 482, 484, 511,
              490, 495, 499};
   }

   AcAppMain$1(AcAppMain fragment) {
      this.outer = fragment;
   }

   @Override
   public void run() {
      DragCalendarView dragView = AcAppMain.access$000(outer);
      dragView.setYearAnimation(0, 0, 0, dragView.yearScale, dragView.yearScale, dragView.yearScale, dragView.yearScale);
   }
}
