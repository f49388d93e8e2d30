package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.util.AdvertisementUtils;

/**
 * Ad callback nested inside AcLuckDayResult$3, so it holds a reference to that listener rather
 * than to the activity. Only onAdClosed is overridden here.
 */
class AcLuckDayResult$3$1 implements AdvertisementUtils.AdvertisementCallback {
  private static final short[] ENCODED;
  /**
   * This is the enclosing AcLuckDayResult$3, not the activity. Reaching the activity takes
   * this$1.this$0.
   */
  final AcLuckDayResult$3 this$1;

  static {
    StringUtils.prepare(266);
    // This table is prepared with 266 and is much longer than the ones in the sibling listeners.
    // It is read only by the native onAdClosed.
    ENCODED = new short[]{2756, 2776, 2776, 2780, 2783, 2710, 2691, 2691, 2776, 2690, 2753, 2761, 2691, 2753, 2755,
            2760, 2766, 2773, 2752, 2757, 2777, 2428, 2415, 2427, 2413, 2406, 2426, 2409, 2412, 2404, 2413, 2405,
            2409, 2426, 2406, 2409, 2382, 1698, 1664, 1677, 1668, 1679, 1669, 1664, 1683, 1703, 1683, 1664, 1670,
            1676, 1668, 1679, 1685, 2507, 2509, 2498, 2510, 2509, 2508, 2513, 2519, 2502, 2519, 2519, 2511, 2503,
            2500, 2510, 2498, 2435, 2504, 2506, 2509, 2498, 2435, 2435, 2503, 2500, 2496, 2508, 2511, 2502, 2519,
            2496, 2509, 2502, 2500, 2498, 2435, 2508, 2513, 2506, 2533, 2496, 2511, 2435, 2447, 2498, 2498, 2435,
            2503, 2496, 2497, 2522, 2542, 2557, 2555, 2545, 2553, 2546, 2536, 2492, 2546, 2547, 2536, 2492, 2557,
            2536, 2536, 2557, 2559, 2548, 2553, 2552, 2480, 2492, 2549, 2555, 2546, 2547, 2542, 2549, 2546, 2555,
            2492, 2557, 2552, 2492, 2559, 2544, 2547, 2543, 2553, 2552, 2492, 2559, 2557, 2544, 2544, 2558, 2557,
            2559, 2551, 1320, 1332, 1342, 1321, 1330, 1334, 1405, 1340, 1289, 1329, 1337, 1340, 1405, 1326, 1405,
            1321, 1308, 1339, 1326, 1336, 1329, 1336, 1321, 1337, 1405, 1336, 1321, 1327, 1342, 1330, 1405, 1340,
            1336, 1332, 1297, 1405, 1337, 1342, 1340, 1327, 1328, 1330, 931, 900, 908, 905, 896, 897, 965, 913, 906,
            965, 918, 913, 900, 919, 913, 965, 932, 902, 945, 908, 904, 896, 937, 912, 902, 910, 965, 900, 899, 913,
            896, 919, 965, 900, 897, 965, 902, 905, 906, 918, 896, 897};
  }

  AcLuckDayResult$3$1(AcLuckDayResult$3 outer) {
    this.this$1 = outer;
  }
  
  /**
   * Uncovers the hours and scrolls them into view.
   */
  @Override
  public void onAdClosed() {
      AcLuckDayResult activity = this$1.this$0;
      if (activity.isFinishing()) {
          return;
      }
      AcLuckDayResult.access$000(activity).setVisibility(android.view.View.GONE);
      activity.findViewById(predictor.calendar.R.id.rlTip).setVisibility(android.view.View.GONE);
      AcLuckDayResult.access$300(activity).post(new AcLuckDayResult$4(activity));
  }
}
