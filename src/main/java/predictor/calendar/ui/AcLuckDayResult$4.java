package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

/**
 * Runnable holding the activity in this$0. Which thread runs it depends on where it is posted.
 */
class AcLuckDayResult$4 implements Runnable {
  private static final short[] ENCODED;
  final AcLuckDayResult this$0;

  static {
    StringUtils.prepare(411);
    ENCODED = new short[]{3140, 3160, 3160, 3164, 3167, 3094, 3075, 3075, 3160, 3074, 3137, 3145, 3075, 3137, 3139,
            3144, 3150, 3157, 3136, 3141, 3161};
  }

  AcLuckDayResult$4(AcLuckDayResult activity) {
    this.this$0 = activity;
  }
  
  /**
   * Scrolls the hours into view.
   */
  @Override
  public void run() {
      android.widget.ScrollView scrollView = (android.widget.ScrollView) this$0.findViewById(predictor.calendar.R.id.sv_main);
      android.view.View hours = (android.view.View) AcLuckDayResult.access$300(this$0).getParent();
      scrollView.smoothScrollTo(0, ((android.view.View) hours.getParent()).getTop());
  }
}
