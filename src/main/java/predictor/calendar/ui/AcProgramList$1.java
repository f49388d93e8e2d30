package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcProgramList$1
  implements View.OnClickListener
{
  private static final short[] encodedData;
  final AcProgramList this$0;
  /**
   * The index is fixed when the listener is built, so each listener keeps its own value.
   */
  final int val$index;

  static {
    StringUtils.initClass(116);
    encodedData = new short[]{645, 665, 665, 669, 670, 727, 706, 706, 665, 707, 640, 648, 706, 640, 642, 649, 655, 660,
            641, 644, 664};
  }

  AcProgramList$1(AcProgramList activity, int index) {
    this$0 = activity;
    val$index = index;
  }
  
  @Override
  public void onClick(View view) {
    this$0.clickBntShow(val$index);
  }
}
