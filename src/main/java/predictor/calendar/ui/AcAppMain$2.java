package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.myview.DragCalendarView;

/**
 * Animation-end callback. year and month are final and set at construction, so onEnd uses those
 * values and not any later selection.
 */
class AcAppMain$2 implements DragCalendarView.AnimationEnd {
   private static final short[] encodedShorts;
   final AcAppMain outer;
   final int year;
   final int month;

   static {
      StringUtils.initKey(389);
      encodedShorts = new short[]{2438, 2458, 2458, 2462, 2461, 2516, 2497, 2497, 2458, 2496, 2435, 2443, 2497, 2435, 2433,
              2442, 2444, 2455, 2434, 2439, 2459};
   }

   AcAppMain$2(AcAppMain fragment, int year, int month) {
      this.outer = fragment;
      this.year = year;
      this.month = month;
   }

   @Override
   public void onEnd() {
      AcAppMain.access$100(outer).selectMonth(year, month);
   }
}
