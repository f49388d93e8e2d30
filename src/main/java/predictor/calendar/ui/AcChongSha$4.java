package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

/**
 * Runnable that reaches the activity only through outer, which is fixed at construction and keeps
 * the activity reachable.
 */
class AcChongSha$4 implements Runnable {
   private static final short[] encodedShorts;

   final AcChongSha outer;

   static {
      StringUtils.initKey(423);
      encodedShorts = new short[]{2257, 2253, 2253, 2249, 2250, 2179, 2198, 2198, 2253, 2199, 2260, 2268, 2198, 2260, 2262,
              2269, 2267, 2240, 2261, 2256, 2252};
   }

   AcChongSha$4(AcChongSha activity) {
      this.outer = activity;
   }

   @Override
   public native void run();
}
