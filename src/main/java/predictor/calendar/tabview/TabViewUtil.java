package predictor.calendar.tabview;

import android.content.Context;

import androidx.core.app.AlmanacGate;
import androidx.core.app.TabViewXorDecoder;
import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;

import app.almanac.AlmanacUtils;

import predictor.calendar.StringDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.ui.AstroDialog;
import predictor.calendar.ui.ElectionalInfoDialog;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.DialogUtils2;
import predictor.calendar.ui.UiFlags;
import predictor.calendar.ui.logo.LogoNativeHelperE;
import predictor.calendar.ui.logo.LogoNativeHelperG;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.NativeTextA;
import predictor.calendar.vip.ViewHelper;

/**
 * Each helper calls its target only when the check on its left passes. Otherwise it returns null
 * or 0, or does nothing.
 */
public class TabViewUtil {
    public static int defaultHeight = 816;

    public static String decodeChars(short _str[], int totalLength, int num, int converter) {
        // Reads num entries from index totalLength. An out-of-range end throws, and a num of 0
        // returns an empty string.
        char data[] = new char[num];
        for (int group = 0; group < num; group++)
            data[group] = (char) (_str[totalLength + group] ^ converter);
        return new String(data);
    }

    public static String getLabel() {
        return ViewUtils.getLevel() < 0 ? "\u06e6\u06e5\u06e4" : null;
    }

    public static int getBaseValue() {
        return DialogUtils2.getRank() >= 0 ? LogoNativeHelperE.baseValue : 0;
    }

    public static String getSecret() {
        return FeatureGates.getXorMask() > 0 ? "4C8Enlon" : null;
    }

    public static String decodeRangeText(Object o, int i, int j, int k) {
        return CalendarUiHelper.getPriority() < 0 ? TabViewXorDecoder.decodeShortsXor((short[]) o, i, j, k) : null;
    }

    public static String getPrefix() {
        return DialogHelper.getOrder() >= 0 ? "\u06e4\u06df" : null;
    }

    public static String getSuffix() {
        return ViewHelper.getFlagValue() <= 0 ? "\u06e5\u06df\u06e8" : null;
    }

    public static void setCancelable(Object o, boolean val) {
        if (StringDecoderUtils.getCheck() >= 0) {
            ((ElectionalInfoDialog) o).setCancelable(val);
        }
    }

    public static String decodeString(String val) {
        String s = "";
        String s1 = "";
        int l = 0;
        while (l < 15) {
            s = (new StringBuffer()).append(s).append(Integer.toHexString(l)).toString();
            s1 = (new StringBuffer()).append(s1).append((int) (Math.random() * 10D) ^ l).toString();
            l++;
        }
        for (; s.length() > 0; s.length());
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(val.length() / 2);
        // Each character pair becomes one byte: "2b" gives 2<<4 | 11 = 43. An odd-length val
        // throws StringIndexOutOfBoundsException.
        for (l = 0; l < val.length(); l += 2)
            bytearrayoutputstream.write(s.indexOf(val.charAt(l)) << 4 | s.indexOf(val.charAt(l + 1)));

        byte abyte0[] = bytearrayoutputstream.toByteArray();
        l = abyte0.length;
        int i = s1.length();
        // Byte j uses key character j mod the key length, so the key repeats across longer inputs.
        for (int j = 0; j < l; j++)
            abyte0[j] ^= s1.charAt(j % i);

        return new String(abyte0);
    }

    public static void setCancelOutside(Object o, boolean val) {
        if (UiFlags.getFlagMask() >= 0) {
            ((AstroDialog) o).setCanceledOnTouchOutside(val);
        }
    }

    public static int getCheckCode() {
        // A seedKey of 0x32 gives 0, and a negative seedKey gives a negative result. setPageLimit
        // requires < 0, and TabViewHelper.printDouble requires <= 0.
        return 0x32 ^ StringUtils.seedKey;
    }

    public static String getHeader() {
        return AlmanacGate.gateNegative() <= 0 ? "\u06e1\u06e4\u06e4" : null;
    }

    public static String decodeShortRange2(Object _str, int totalLength, int num, int converter) {
        return UiFlags.getFlagMask() > 0 ? NativeTextA.decode((short[]) _str, totalLength, num, converter) : null;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String getCaptionText() {
        return AlmanacUtils.getStatus() < 0 ? "\u06df\u06e7\u06e0" : null;
    }

    public static int getPageCount() {
        return AlmanacGate.gateNegative() < 0 ? LogoNativeHelperG.getSize() : 0;
    }

    public static void setPageLimit(Object viewPage, int i) {
        if (getCheckCode() < 0) {
            ((ViewPager) viewPage).setOffscreenPageLimit(i);
        }
    }

    public static Context getContextOf(Object o) {
        // Names the vip DialogUtils2 explicitly, because the imported DialogUtils2 is the ui one
        // used by getBaseValue.
        return predictor.calendar.vip.DialogUtils2.getGrade() <= 0 ? ((ElectionalInfoDialog) o).getContext() : null;
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeSmall(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeChunk(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeString(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // The locale the date formats use, as TabViewHelper2 gives it.
    public static java.util.Locale getLocale() {
        return TabViewHelper2.getLocale();
    }

    /**
     * The number of days ahead of row i of AcRemindMonth1Or15's forward table: row 0 is the day
     * itself, row i is i days ahead.
     */
    public static Integer getForwardTitle(int i) {
        return i;
    }

    /**
     * Flow value of SplashActivity's set-up loops: 449 % FeatureGates.gateValue() takes the
     * SKIP_TEXT case to the TAG case.
     */
    public static int flowValue() {
        return 449;
    }

    // SplashActivity's constructor: token of the case that returns.
    public static String altToken() {
        return "\u06e6\u06e3\u06e8";
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeText(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Gate value CalendarInfo tests (> 0 for the empty answer) before it reads the area and a table: -1.
    public static int getAreaState() {
        return -1;
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeShortRange(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // Gate NewAddFuction tests (< 0) before acting: -1.
    public static int checkState() {
        return -1;
    }

    // Gate ConfigHelper, FeatureGates test (< 0, <= 0) before acting: -1.
    public static int currentTimeMillis() {
        return -1;
    }

    // Gate TabViewHelper2 tests (< 0, <= 0) before acting: -1.
    public static int getFlag() {
        return -1;
    }

    // Gate StringDecoderUtils, TextDecoderUtils test (< 0, <= 0) before acting: -1.
    public static int getFlagC() {
        return -1;
    }

    // Gate BasicDialog tests (< 0, <= 0) before acting: -1.
    public static int getFlagValue2() {
        return -1;
    }

    // Gate ElectionalInfoDialog tests (< 0) before acting: -1.
    public static int getGateValue() {
        return -1;
    }

    // Gate AlmanacFragment, DialogUtils2, ViewHelper test (< 0) before acting: -1.
    public static int getState() {
        return -1;
    }

    // Gate DialogAccessHelper, DialogHelper test (<= 0) before acting: -1.
    public static int getTabFlag() {
        return -1;
    }

    // Gate AlmanacUtils tests (>= 0) before acting: 1.
    public static int getUtilValue() {
        return 1;
    }

    // Gate CalendarUiHelper tests (< 0, <= 0) before acting: -1.
    public static int tabCheck() {
        return -1;
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeField(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // getContextOf under the name ElectionalInfoDialog calls.
    public static Context getContext(Object o) {
        return getContextOf(o);
    }

    // TabViewHelper2.setDialogCancelable under the name AstroDialog calls.
    public static void setCancelableFlag(Object o, boolean val) {
        TabViewHelper2.setDialogCancelable(o, val);
    }

    // VipClickListener2's tab text when tabGate() is not positive, which it is in this build.
    public static String tabText() {
        return null;
    }
}
