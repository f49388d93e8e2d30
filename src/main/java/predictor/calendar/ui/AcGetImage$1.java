package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcGetImage$1
  implements View.OnClickListener
{
  private static final short[] encodedChars;
  // referenced by the native implementation
  final AcGetImage this$0;

  static
  {
    StringUtils.registerNatives(364);
    encodedChars = new short[]{393, 405, 405, 401, 402, 475, 462, 462, 405, 463, 396, 388, 462, 396, 398, 389, 387, 408,
        397, 392, 404};
  }

  AcGetImage$1(AcGetImage image)
  {
    // Final field, so this is its only assignment; it ties the listener to the activity that
    // created it.
    this$0 = image;
  }

  public void onClick(View view)
  {
    // 点选择框外面即取消
    this$0.finish();
  }
}
