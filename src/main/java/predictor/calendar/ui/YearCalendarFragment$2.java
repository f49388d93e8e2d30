package predictor.calendar.ui;

import android.view.View;

import java.util.Calendar;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener tied to one fragment through outer.
 */
class YearCalendarFragment$2 implements View.OnClickListener {
   private static final short[] codes;
   final YearCalendarFragment outer;

   static {
      StringUtils.loadNative(67);
      codes = new short[]{3165, 3137, 3137, 3141, 3142, 3087, 3098, 3098, 3137, 3099, 3160, 3152, 3098, 3160, 3162, 3153, 3159, 3148, 3161, 3164, 3136};
   }

   YearCalendarFragment$2(YearCalendarFragment fragment) {
      this.outer = fragment;
   }

   /**
    * Back to this year's page.
    */
   @Override
   public void onClick(View view) {
      YearCalendarFragment.access$100(outer).setCurrentItem(Calendar.getInstance().get(Calendar.YEAR) - 1905);
   }
}
