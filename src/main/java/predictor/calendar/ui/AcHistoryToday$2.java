package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcHistoryToday$2
  implements View.OnClickListener
{
  private static final short[] encodedChars;
  // read by onClick()
  final AcHistoryToday this$0;

  static
  {
    StringUtils.registerNatives(40);
    encodedChars = new short[]{2767, 2771, 2771, 2775, 2772, 2717, 2696, 2696, 2771, 2697, 2762, 2754, 2696, 2762, 2760,
        2755, 2757, 2782, 2763, 2766, 2770};
  }

  AcHistoryToday$2(AcHistoryToday today)
  {
    // Final field set only here; the listener keeps the activity reachable for as long as it is
    // registered.
    this$0 = today;
  }

  /**
   * The title bar's back button closes the page.
   */
  public void onClick(View view)
  {
    this$0.finish();
  }
}
