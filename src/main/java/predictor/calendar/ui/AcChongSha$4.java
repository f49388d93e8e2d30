package predictor.calendar.ui;

import java.util.List;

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

   /**
    * Shows the day's own animal, as if its cell had been tapped.
    */
   @Override
   public void run() {
      List list = AcChongSha.access$000(outer);
      for (int i = 0; i < list.size(); i++) {
         if (((AcChongSha.ChongShaData) list.get(i)).isToday) {
            AcChongSha.access$400(outer).onItemClick(AcChongSha.access$300(outer), null, i, i);
            return;
         }
      }
      AcChongSha.access$400(outer).onItemClick(AcChongSha.access$300(outer), null, 0, 0);
   }
}
