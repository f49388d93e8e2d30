package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcForgetPassword$1
  implements View.OnClickListener
{
  private static final short[] encodedChars;
  // referenced by the native implementation
  final AcForgetPassword this$0;

  static
  {
    StringUtils.registerNatives(130);
    encodedChars = new short[]{1756, 1728, 1728, 1732, 1735, 1678, 1691, 1691, 1728, 1690, 1753, 1745, 1691, 1753, 1755,
        1744, 1750, 1741, 1752, 1757, 1729};
  }

  AcForgetPassword$1(AcForgetPassword password)
  {
    // Final field, so this is its only assignment; it is set before any click can be dispatched.
    this$0 = password;
  }

  public void onClick(View view)
  {
    this$0.finish();
  }
}
