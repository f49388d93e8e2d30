package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener holding the activity in this$0 and prepared with 410. onClick is native.
 */
class AcLuckDayResult$3 implements View.OnClickListener {
  private static final short[] ENCODED;
  final AcLuckDayResult this$0;

  static {
    StringUtils.prepare(410);
    ENCODED = new short[]{709, 729, 729, 733, 734, 663, 642, 642, 729, 643, 704, 712, 642, 704, 706, 713, 719, 724,
            705, 708, 728};
  }

  AcLuckDayResult$3(AcLuckDayResult activity) {
    this.this$0 = activity;
  }
  
  @Override
  public native void onClick(View view);
}
