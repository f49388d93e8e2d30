/*
 * A centered LinearLayout whose constructor fills a ten-entry Tiangan array and a twelve-entry
 * Dizhi array from reads of the codes table. It then sets time and luck to the same empty text,
 * records isRed and calls a native Init. Item views, rotation and the current time come from
 * native methods. The table is handed out only while ViewUtils.getFlagMask() is positive, and Init
 * runs only while StateUtils.getState() is at most zero. The table check here tests for a positive
 * value, where TimeListView's tests for at most zero.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.AlmanacGate;

import app.almanac.AlmanacUtils;

import predictor.calendar.DecodeHelper;
import predictor.calendar.StateUtils;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.StringUtils;

public class TimeListView2 extends LinearLayout {
   static {
      StringUtils.loadNative(349);
   }

   private native View getItemView(int position);
   private native void Init();
   private native void Rotate(View view);
   public native String getCurTime();
   String[] Tiangan;
   String[] Dizhi;
   private String time;
   private String luck;
   private boolean isRed;

   public TimeListView2(Context context, boolean isRed) {
      super(context);
      // Tiangan reads offsets 0 to 63. Each six-short span's result is thrown away, and the
      // one-short read after it is stored in order. ss[2] at 20 and ss[3] at 21 are read back to
      // back with no span between them.
      String[] ss = new String[10];
      TabViewUtil.decodeField(getKeyTable(), 0, 6, 1255);
      ss[0] = TextDecoderUtils.decodeChars(getKeyTable(), 6, 1, 2505);
      CalendarTextHelper.decodeSpan(getKeyTable(), 7, 6, 2884);
      ss[1] = DecryptUtils.decryptSlice(getKeyTable(), 13, 1, 3086);
      StringUtils.decodeShortArray(getKeyTable(), 14, 6, 951);
      ss[2] = TextDecoderUtils.decodeChars(getKeyTable(), 20, 1, 1195);
      ss[3] = DecodeHelper.decodeItem(getKeyTable(), 21, 1, 331);
      StringUtils.decodeSegment(getKeyTable(), 22, 6, 3223);
      ss[4] = TabViewHelper2.decodeChunk(getKeyTable(), 28, 1, 1262);
      TabViewHelper2.decodeChunk(getKeyTable(), 29, 6, 1814);
      ss[5] = DecodeHelper.decodeItem(getKeyTable(), 35, 1, 563);
      DecryptUtils.decodeShortsChecked(getKeyTable(), 36, 6, 2908);
      ss[6] = TabViewUtil.decodeField(getKeyTable(), 42, 1, 395);
      CalendarTextHelper.decodeSpan(getKeyTable(), 43, 6, 2510);
      ss[7] = TabViewHelper.decodeShortRange(getKeyTable(), 49, 1, 3104);
      TextDecoderUtils.decodeChars(getKeyTable(), 50, 6, 2982);
      ss[8] = TabViewUtil.decodeField(getKeyTable(), 56, 1, 1956);
      StringUtils.decodeSegment(getKeyTable(), 57, 6, 1739);
      ss[9] = CalendarUiHelper.decodeStringOf(getKeyTable(), 63, 1, 1638);
      Tiangan = ss;
      // Dizhi continues at offset 64 with a wider stride. Each twelve-short span's result is
      // thrown away, and the two-short read after it is stored. So entry n sits at 76 + 14n; for
      // example, ss1[11] is at 76 + 154 = 230, and the used range ends at 231.
      String[] ss1 = new String[12];
      TextDecoderUtils.decodeChars(getKeyTable(), 64, 12, 2040);
      ss1[0] = TextDecoderUtils.decodeChars(getKeyTable(), 76, 2, 647);
      CalendarUiHelper.decodeText(getKeyTable(), 78, 12, 2324);
      ss1[1] = TabViewHelper2.decodeSequence(getKeyTable(), 90, 2, 1152);
      DecryptUtils.decryptPart(getKeyTable(), 92, 12, 343);
      ss1[2] = DecodeHelper.decodeItem(getKeyTable(), 104, 2, 1836);
      CalendarTextHelper.decodeSpan(getKeyTable(), 106, 12, 2852);
      ss1[3] = TabViewHelper2.decodeSequence(getKeyTable(), 118, 2, 593);
      AlmanacGate.decodeChars(getKeyTable(), 120, 12, 1535);
      ss1[4] = DecryptUtils.decryptSlice(getKeyTable(), 132, 2, 2330);
      AlmanacGate.decodeChars(getKeyTable(), 134, 12, 2962);
      ss1[5] = DecodeHelper.decodeItem(getKeyTable(), 146, 2, 763);
      DecryptUtils.decodeShortsMasked(getKeyTable(), 148, 12, 2764);
      ss1[6] = CalendarUiHelper.decodeText(getKeyTable(), 160, 2, 2638);
      DecryptUtils.decodeShortsMasked(getKeyTable(), 162, 12, 3129);
      ss1[7] = DecodeHelper.decodeItem(getKeyTable(), 174, 2, 2725);
      StringUtils.decodeShortArray(getKeyTable(), 176, 12, 3170);
      ss1[8] = TextDecoderUtils.decodeChars(getKeyTable(), 188, 2, 1418);
      DecodeHelper.decodeItem(getKeyTable(), 190, 12, 1970);
      ss1[9] = TabViewHelper2.decodeSequence(getKeyTable(), 202, 2, 1173);
      CalendarUiHelper.decodeText(getKeyTable(), 204, 12, 903);
      ss1[10] = DecryptUtils.decryptPart(getKeyTable(), 216, 2, 1732);
      CalendarTextHelper.decodeSpan(getKeyTable(), 218, 12, 516);
      ss1[11] = DecodeHelper.decodeItem(getKeyTable(), 230, 2, 1257);
      Dizhi = ss1;
      // The first call's value is unused. The second value is assigned to both fields, so time and
      // luck start out as the same String reference.
      AlmanacUtils.getEmptyText();
      time = luck = AlmanacUtils.getEmptyText();
      this.isRed = isRed;
      StringUtils.setupView(this, 0);
      FeatureGates.setGravity(this, Gravity.CENTER);
      // Last step, so Init runs only after Tiangan, Dizhi, time, luck and isRed are all set.
      initIfAllowed(this);
   }

   private static final short[] codes = new short[]{1224, 1232, 1172, 1170, 1236, 1234, 31995, 2941, 2923, 2928, 2857, 2849, 2865, 16983, 899, 902, 978, 962, 984, 920, 19122, 20298, 3239, 3298, 3233, 3256, 3318, 3317, 26340, 1891, 1906, 1827, 1831, 1891, 1849, 24514, 2917, 2860, 2877, 2873, 2931, 2921, 24337, 2529, 2476, 2495, 2472, 2491, 2550, -31813, 3013, 3011, 3029, 2974, 3027, 2963, 24392, 1789, 1726, 1764, 1702, 1779, 1788, 28702, 1933, 2007, 1949, 1992, 1943, 1933, 1947, 1946, 1984, 1997, 1997, 2007, 23147, 22999, 2363, 2401, 2401, 2341, 2339, 2422, 2348, 2339, 2363, 2417, 2338, 2336, 29432, 19089, 354, 357, 308, 354, 290, 376, 290, 352, 356, 309, 290, 376, 29214, 23785, 2827, 2897, 2845, 2834, 2833, 2839, 2833, 2900, 2832, 2882, 2827, 2897, 19464, 20798, 1478, 1433, 1486, 1479, 1488, 1418, 1437, 1488, 1422, 1487, 1434, 1418, 18179, -31062, 3005, 3047, 3041, 2982, 3047, 3060, 2978, 2977, 3063, 3005, 2979, 2983, 19706, 24328, 2733, 2745, 2808, 2721, 2809, 2814, 2810, 2804, 2812, 2787, 2787, 2815, 26692, 22790, 3084, 3148, 3087, 3083, 3158, 3167, 3086, 3094, 3160, 3094, 3148, 3080, 22356, 28047, 3153, 3075, 3149, 3153, 3159, 3072, 3163, 3157, 3159, 3095, 3149, 3079, 23312, 28857, 2004, 1931, 1926, 1930, 1991, 1923, 1991, 2000, 1931, 1931, 1949, 1991, -29938, -27172, 945, 996, 951, 959, 946, 1010, 1010, 1015, 936, 994, 996, 936, 24104, 25800, 560, 562, 609, 613, 625, 563, 561, 555, 629, 572, 563, 555, 29329, 19020, 1735, 1755, 1755, 1759, 1756, 1685, 1664, 1664, 1755, 1665, 1730, 1738, 1664, 1730, 1728, 1739, 1741, 1750, 1731, 1734, 1754, 877, 3217, 1251, 899, 1312, 1338, 1382, 1313, 1324, 1317, 20982, 380, 358, 354, 318, 309, 357, 21404, 1828, 1831, 1828, 1853, 1917, 1895, 25479, 694, 736, 677, 694, 767, 690, -2679, 3178, 3168, 3168, 3197, 485, 495, 495, 498, 677, 762, 758, 677, 761, 748, 694, 762, 755, 1830, 1833, 1829, -2027, 1588, 3226};

   /**
    * Works like TimeListView's gate but checks StateUtils.getState(). An argument that is not a
    * TimeListView2 throws ClassCastException once the state check passes.
    */
   public static void initIfAllowed(Object App) {
      if (StateUtils.getState() <= 0) {
         ((TimeListView2)App).Init();
      }

   }

   /**
    * Returns null whenever getFlagMask() is zero or negative, and every read in the constructor
    * receives that result.
    */
   public static short[] getKeyTable() {
      return ViewUtils.getFlagMask() > 0 ? codes : null;
   }
}
