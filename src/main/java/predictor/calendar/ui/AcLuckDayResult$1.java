package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener tied to one activity through this$0, which is final and set only in the
 * constructor.
 */
class AcLuckDayResult$1 implements View.OnClickListener {
  private static final short[] ENCODED;
  final AcLuckDayResult this$0;

  static {
    StringUtils.prepare(403);
    ENCODED = new short[]{1979, 1959, 1959, 1955, 1952, 2025, 2044, 2044, 1959, 2045, 1982, 1974, 2044, 1982, 1980,
            1975, 1969, 1962, 1983, 1978, 1958};
  }

  AcLuckDayResult$1(AcLuckDayResult activity) {
    this.this$0 = activity;
  }
  
  /**
   * Back.
   */
  @Override
  public void onClick(View view) {
      this$0.finish();
  }
}
