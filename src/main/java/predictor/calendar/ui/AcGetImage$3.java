package predictor.calendar.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import predictor.calendar.vip.StringUtils;

class AcGetImage$3
  implements View.OnClickListener
{
  private static final short[] encodedChars;
  // referenced by the native implementation
  final AcGetImage this$0;
  /**
   * Captured from the constructor's second argument and never reassigned.
   */
  final LinearLayout val$ll_main;

  static
  {
    // Runs once at class initialization, before any instance's onClick can be invoked.
    StringUtils.registerNatives(369);
    encodedChars = new short[]{2250, 2262, 2262, 2258, 2257, 2200, 2189, 2189, 2262, 2188, 2255, 2247, 2189, 2255, 2253,
        2246, 2240, 2267, 2254, 2251, 2263, 2192, 2192, 2188, 2224, 2225, 2187, 2206, 2206, 2198, 2219, 2198,
        2208, 2187, 2234, 2187, 2204, 2257, 2193, 2219, 2232, 2257, 2198, 2257, 2193, 2203, 2193, 2236, 2189,
        2202, 2219, 2193, 2234, 2225, 817, 830, 820, 802, 831, 825, 820, 894, 825, 830, 804, 821, 830, 804, 894,
        817, 819, 804, 825, 831, 830, 894, 791, 789, 772, 783, 787, 799, 798, 772, 789, 798, 772, 2506, 2504,
        2504, 2500, 2523, 2503, 2503, 2496, 2535, 2496, 2439, 2509, 2439, 2536, 2525, 2502, 2525, 2539, 2553,
        2533, 2509, 2508, 2540, 2439, 2512, 2534, 2523, 2502, 2508, 2510, 2525, 2503, 2316, 2307, 2313, 2335,
        2306, 2308, 2313, 2371, 2308, 2307, 2329, 2312, 2307, 2329, 2371, 2318, 2316, 2329, 2312, 2314, 2306,
        2335, 2324, 2371, 2338, 2365, 2344, 2339, 2348, 2351, 2337, 2344, 317, 313, 309, 305, 311, 319, 370,
        616, 620, 608, 614, 612, 558, 555};
  }

  /**
   * Both final fields are assigned here and only here, so every click handled by this instance
   * sees the same activity and layout.
   */
  AcGetImage$3(AcGetImage image, LinearLayout layout)
  {
    this$0 = image;
    val$ll_main = layout;
  }

  public void onClick(View view)
  {
    // 从相册选：结果回到 SELECT_IMAGE (2)
    val$ll_main.setVisibility(View.GONE);
    this$0.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
  }
}
