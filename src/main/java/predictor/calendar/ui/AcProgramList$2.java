package predictor.calendar.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.vip.StringUtils;

class AcProgramList$2
  implements ViewPager.OnPageChangeListener
{
  private static final short[] encodedData;
  /**
   * Holds the activity so the three callbacks can reach it. ViewPager may call onPageScrolled many
   * times during one swipe.
   */
  final AcProgramList this$0;

  static {
    StringUtils.initClass(117);
    encodedData = new short[]{445, 417, 417, 421, 422, 495, 506, 506, 417, 507, 440, 432, 506, 440, 442, 433, 439, 428,
            441, 444, 416};
  }

  AcProgramList$2(AcProgramList activity) {
    this$0 = activity;
  }
  
  @Override
  public void onPageScrollStateChanged(int state) {
  }

  /**
   * The indicator follows the swipe, one tab width per page.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    View indicator = AcProgramList.access$100(this$0);
    indicator.setTranslationX((position + positionOffset) * indicator.getWidth());
  }

  @Override
  public void onPageSelected(int position) {
    this$0.clickBntShow(position);
  }
}
