package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener holding the activity in this$0 and prepared with 410.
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
  
  /**
   * The hours open once a video is watched.
   */
  @Override
  public void onClick(View view) {
      predictor.util.AdvertisementUtils.Companion.showAd(predictor.util.AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(),
              this$0, true, new AcLuckDayResult$3$1(this), false);
  }
}
