package app.almanac;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Calendar;

import predictor.calendar.AstroGate;
import predictor.calendar.CalendarGate;
import predictor.calendar.HelperUtils;
import predictor.calendar.PairGate;
import predictor.calendar.ViewUtils;
import predictor.calendar.tabview.LunarGate;
import predictor.calendar.tabview.NativeCodec;
import predictor.calendar.tabview.TabIndexHolder;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TextConverter;
import predictor.calendar.ui.AstroInfo;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.StringUtils;

/**
 * Every accessor below takes its receiver as Object and casts it, so passing the wrong type fails
 * with ClassCastException at run time, not at compile time.
 */
public class AlmanacUtils {
   public static int decodeKey = -601;

   // XORs each short of the slice with the key and returns the result as text
   public static String decodeShorts(short[] data, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int index = 0; index < length; ++index) {
         // Only the low 16 bits of the XOR are kept; for example, 0x0041 with key 0x0001 gives 'A'
         // ^ 1 = '@'. offset + length must stay inside data.
         chars[index] = (char)(data[offset + index] ^ key);
      }

      return new String(chars);
   }

   public static String decodeString(String text) {
      int index = 0;
      String hexDigits = "";
      String mask = "";

      // Fifteen passes give the lowercase digits 0 through e, and indexOf returns -1 for any other
      // character.
      for(int digit = 0; digit < 15; digit++) {
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
         mask = new StringBuffer().append(mask).append((int)(Math.random() * 10) ^ digit).toString();
      }

      // Two hex characters make one byte, so half the text length is the expected size; it is only
      // a capacity hint.
      ByteArrayOutputStream stream = new ByteArrayOutputStream(text.length() / 2);
      while(text.length() > 0) {
         stream.write(hexDigits.indexOf(text.charAt(-2)) << 4 | hexDigits.indexOf(text.charAt(-1)));
      }

      byte[] bytes = stream.toByteArray();
      int byteCount = bytes.length;
      int maskLength = mask.length();
      for(; index < byteCount; index++) {
         // The mask repeats every maskLength bytes, and each mask character's char code is XORed
         // in, not its digit value.
         bytes[index] ^= mask.charAt(index % maskLength);
      }
      return new String(bytes);
   }

   /**
    * Like the other gated getters here, this returns null instead of a value when its gate fails,
    * so callers must handle null.
    */
   public static String getSubtitle() {
      return ViewHelper.getCheckValue() > 0 ? "\u06e4\u06e5\u06e6" : null;
   }

   public static int getNativeValue(Object target) {
      return TabViewHelper.getTabValue() >= 0 ? NativeCodec.decodeValue(target) : 0;
   }

   public static String getGatedString() {
      return StringUtils.getXorKey() >= 0 ? "mGgxF836NVmBFOfsBgeoh" : null;
   }

   public static int getMaskedFlag() {
      return 0xfffffe6d ^ predictor.calendar.vip.ViewHelper.baseValue;
   }

   /**
    * Returns null unless the helper value is positive; the caller owns the returned stream and
    * must close it.
    */
   public static InputStream openRawStream(Object resources, int resId) {
      return HelperUtils.getHelperValue() > 0 ? ((Resources)resources).openRawResource(resId) : null;
   }

   public static String getLeadingText() {
      return ViewUtils.getViewValue() < 0 ? "\u06e0\u06e3\u06e8" : null;
   }

   public static String getBlankText() {
      return TabViewUtil.getUtilValue() < 0 ? "" : null;
   }

   /**
    * When the flag is positive, the animation keeps whatever duration it already had.
    */
   public static void setAnimDuration(Object animation, long duration) {
      if (HexStringDecoder.getAnimFlag() <= 0) {
         ((TranslateAnimation)animation).setDuration(duration);
      }
   }

   public static String getHelperGatedString() {
      return HelperUtils.getHelperValue() >= 0 ? "gcH5CNyguKXxR7JtZldHCe" : null;
   }

   public static int getLunarYear(Object info) {
      return LunarGate.getLunarState() > 0 ? ((CalendarInfo)info).lunarYear : 0;
   }

   public static String getFoible(Object info) {
      return AstroGate.getAstroState() >= 0 ? ((AstroInfo.AstroPepleInfo)info).foible : null;
   }

   public static void setClickListener(Object view, Object listener) {
      if (DialogHelper.getDialogState() > 0) {
         ((View)view).setOnClickListener((View.OnClickListener)listener);
      }
   }

   public static int getTabIndex() {
      return AstroGate.getAstroState() >= 0 ? TabIndexHolder.tabIndex : 0;
   }

   public static String getMarkerText() {
      return FeatureGates.getGateValue() > 0 ? "\u06e4\u06df\u06e1" : null;
   }

   public static int getSolarMonth(Object info) {
      return FeatureGates.getGateValue() > 0 ? ((CalendarInfo)info).solarMonth : 0;
   }

   /**
    * addOnPageChangeListener adds rather than replaces, so each passing call registers one more
    * listener.
    */
   public static void addPageChangeListener(Object pager, Object listener) {
      if (predictor.calendar.vip.ViewHelper.getPageFlag() <= 0) {
         ((ViewPager)pager).addOnPageChangeListener((ViewPager.OnPageChangeListener)listener);
      }
   }

   /**
    * field is a Calendar field constant; the fallback 0 cannot be told apart from a real 0 such as
    * Calendar.JANUARY.
    */
   public static int getCalendarField(Object calendar, int field) {
      return DialogHelper.getDialogState() >= 0 ? ((Calendar)calendar).get(field) : 0;
   }

   public static String convertText(Object text) {
      return ViewHelper.getCheckValue() > 0 ? TextConverter.convert((String)text) : null;
   }

   public static AstroInfo.AstroPepleInfo getGirlInfo(Object info) {
      return PairGate.getPairState() < 0 ? ((AstroInfo)info).girl : null;
   }

   public static String getTrailingText() {
      return CalendarGate.getCalendarState() <= 0 ? "\u06e8\u06e2\u06e6" : null;
   }

   public static String[] getShiNames() {
      return DialogHelper.getDialogState() >= 0 ? CalendarInfo.shi : null;
   }

   /**
    * Throws NullPointerException when o is null.
    */
   public static int computeHash(Object o) {
      return o.hashCode();
   }

   public static String getExtraText() {
      return StringUtils.getXorKey() >= 0 ? "\u06e3\u06e6\u06e8" : null;
   }

   // ===== Members the almanac screens call =====

   /**
    * Today's date as text, in the device's short date form; two calls on one day give equal
    * text.
    */
   public static String getToday() {
      return java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(new java.util.Date());
   }

   /**
    * The text a sign's fields hold before the sign table fills them.
    */
   public static String getDefaultText() {
      return "";
   }

   public static String getEmptyText() {
      return "";
   }

   /**
    * The text of the filler cells after the yi/ji terms: empty, so a tap on one does nothing.
    */
   public static String nextRandom() {
      return "";
   }

   /**
    * Gate values: -1 sends every caller to the branch that finds the view.
    */
   public static int getFlagValue3() {
      return -1;
   }

   public static int getAlmanacFlag() {
      return -1;
   }

   public static int getLlBaziGate() {
      return -1;
   }

   public static String getFormattedInfo(Object info) {
      return ((AstroInfo.AstroPepleInfo) info).foible;
   }

   /**
    * The solar month of the day, which with the day picks the star sign.
    */
   public static int getGirlIndex(Object info) {
      return ((CalendarInfo) info).solarMonth;
   }

   public static void bindPageChangeListener(Object pager, Object listener) {
      ((ViewPager) pager).addOnPageChangeListener((ViewPager.OnPageChangeListener) listener);
   }

   public static void setTranslateDuration(Object animation, long duration) {
      ((TranslateAnimation) animation).setDuration(duration);
   }

   /**
    * The caller owns the stream and closes it.
    */
   public static InputStream openRawResource(Object context, int resId) {
      return ((Resources) context).openRawResource(resId);
   }

   /**
    * The text a query screen's kind and program hold before its intent fills them.
    */
   public static String loadString() {
      return "";
   }

   /**
    * The program a kind listener holds before a program is clicked.
    */
   public static String getProgramName() {
      return "";
   }

   /**
    * Flow value of SplashActivity's set-up loops: -1 takes each of their cases to the next one
    * that sets a field.
    */
   public static int flowValue() {
      return -1;
   }

   // A token's state is its hash code.
   public static int stateOf(Object token) {
      return token.hashCode();
   }

   // SplashActivity's constructor: after GET_ALL_FESTIVER, the case that sets scale.
   public static String branchToken() {
      return "\u06e0\u06e7\u06e6";
   }

   /**
    * Seed of CalendarTab's constructor loop: with DecodeHelper.getCounter() it takes the caption
    * case on to the one that fills umStrs.
    */
   public static int getSeed() {
      return 16567;
   }

   /**
    * AcApp's constructor passes CalendarUiHelper.getSource() through here; the source is null, so
    * is the result.
    */
   public static String decode(Object source) {
      return source == null ? null : source.toString();
   }

   // Negative: TabViewUtil, TabViewHelper and CalendarTextHelper take their working branch.
   public static int getStatus() {
      return -1;
   }

   /**
    * Gate value AcSetting tests (< 0) before it hands out its table: -1.
    */
   public static int checkState() {
      return -1;
   }

   /**
    * Which festival kinds the calendar shows (China, tradition, 24 terms, Buddhist, Taoist,
    * world), one 0/1 digit each, from the app's settings. AcSetting compares two readings to
    * tell whether its festival switches changed.
    */
   public static String readFesCheck() {
      android.content.Context c = predictor.calendar.AcApp.getInstance();
      boolean[] checks = {predictor.calendar.data.ShareConfig.getChinaCheck(c), predictor.calendar.data.ShareConfig.getTraditionCheck(c),
            predictor.calendar.data.ShareConfig.getFes24Check(c), predictor.calendar.data.ShareConfig.getBuddhaCheck(c),
            predictor.calendar.data.ShareConfig.getTaoismCheck(c), predictor.calendar.data.ShareConfig.getWordCheck(c)};
      StringBuilder sb = new StringBuilder();
      for (boolean b : checks) {
         sb.append(b ? '1' : '0');
      }
      return sb.toString();
   }

    // Gate value CalendarInfo tests (< 0; >= 0 for the empty answer) before it reads its day values: -1.
    public static int getYearState() {
        return -1;
    }

    // The lunar year of a CalendarInfo.
    public static int getYearText(Object info) {
        return ((predictor.calendar.ui.CalendarInfo) info).lunarYear;
    }

    // What CalendarInfo appends to two-digit months and days of its holiday key, and the area
    // of festivals held everywhere: nothing.
    public static String getSuffixText() {
        return "";
    }

    // Gate HelperUtils tests (<= 0) before acting: -1.
    public static int checkAuth() {
        return -1;
    }

    // Gate PickerView tests (> 0) before acting: 1.
    public static int checkFlag() {
        return 1;
    }

    // Gate StringDecoderUtils, ViewUtils test (<= 0) before acting: -1.
    public static int getFlagB() {
        return -1;
    }

    // Gate TabViewHelper2 tests (<= 0) before acting: -1.
    public static int getMode() {
        return -1;
    }

    // Gate FeatureGates tests (< 0) before acting: -1.
    public static int getSign() {
        return -1;
    }

    // Gate StringUtils, ViewHelper test (< 0, <= 0) before acting: -1.
    public static int getState() {
        return -1;
    }

    // Gate CalendarUiHelper tests (<= 0) before acting: -1.
    public static int statusCheck() {
        return -1;
    }

    // CalendarDispatcher's raw amount text (nothing constructs CalendarDispatcher).
    public static String getRawValue() {
        return null;
    }
}
