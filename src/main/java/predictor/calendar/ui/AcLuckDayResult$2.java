package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Same shape as AcLuckDayResult$1, but with its own table and prepare value 404.
 */
class AcLuckDayResult$2 implements View.OnClickListener {
  private static final short[] ENCODED;
  final AcLuckDayResult this$0;

  static {
    StringUtils.prepare(404);
    ENCODED = new short[]{787, 783, 783, 779, 776, 833, 852, 852, 783, 853, 790, 798, 852, 790, 788, 799, 793, 770,
            791, 786, 782};
  }

  AcLuckDayResult$2(AcLuckDayResult activity) {
    this.this$0 = activity;
  }
  
  /**
   * Opens the saved days.
   */
  @Override
  public void onClick(View view) {
      this$0.startActivity(new android.content.Intent(this$0, AcElectionalCollectList.class));
  }
}
