package predictor.calendar.ui;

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
  public native void onPageScrollStateChanged(int state);
  
  @Override
  public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
  
  @Override
  public native void onPageSelected(int position);
}
