package predictor.calendar.ui;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.vip.StringUtils;

/**
 * Page-change listener tied to one fragment. outer is set once in the constructor, and all three
 * callbacks act on it.
 */
class YearCalendarFragment$1 implements ViewPager.OnPageChangeListener {
   private static final short[] codes;
   final YearCalendarFragment outer;

   static {
      StringUtils.loadNative(65);
      codes = new short[]{2267, 2247, 2247, 2243, 2240, 2185, 2204, 2204, 2247, 2205, 2270, 2262, 2204, 2270, 2268, 2263, 2257, 2250, 2271, 2266, 2246};
   }

   YearCalendarFragment$1(YearCalendarFragment fragment) {
      this.outer = fragment;
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      YearCalendarFragment.access$000(outer, position + 1905);
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }
}
