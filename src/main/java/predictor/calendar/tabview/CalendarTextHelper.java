package predictor.calendar.tabview;

import android.content.res.Resources;

import androidx.core.app.AlmanacGate;
import androidx.core.app.CalendarTextXorDecoder;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.almanac.AlmanacUtils;

import predictor.calendar.SuperDay;
import predictor.calendar.DecodeHelper;
import predictor.calendar.HelperUtils;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.ElectionalInfoDialog;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.logo.LogoNativeHelperB;
import predictor.calendar.ui.logo.LogoNativeHelperG;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.DialogUtils2;
import predictor.calendar.vip.NativeTextC;

/**
 * Each helper calls its target only when the check on its left passes. Otherwise it returns null
 * or 0, or does nothing.
 */
public class CalendarTextHelper {
    public static int defaultColor = 416;

    public static String decodeChars(short _str[], int totalLength, int num, int converter) {
        // Same rules as TabViewHelper.decodeChars: num entries from index totalLength, each XORed
        // with converter and cut to 16 bits.
        char data[] = new char[num];
        for (int group = 0; group < num; group++)
            data[group] = (char) (_str[totalLength + group] ^ converter);

        return new String(data);
    }

    public static String getIconText() {
        return DecryptUtils.getXorKey() > 0 ? "\u06e0\u06e5\u06df" : null;
    }

    public static void setOutsideCancel(Object o, boolean val) {
        if (FeatureGates.getXorMask() >= 0) {
            ((ElectionalInfoDialog) o).setCanceledOnTouchOutside(val);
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
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(val.length() / 2);
        // Two hex characters per byte: "0c" gives 12. An odd length throws
        // StringIndexOutOfBoundsException.
        for (l = 0; l < val.length(); l += 2)
            bytearrayoutputstream.write(s.indexOf(val.charAt(l)) << 4 | s.indexOf(val.charAt(l + 1)));

        byte abyte0[] = bytearrayoutputstream.toByteArray();
        for (l = 0; l < abyte0.length; l++)
            abyte0[l] ^= s1.charAt(l % s1.length());

        for (int i = 0; i < abyte0.length; i = "".length() + 1) ;
        return new String(abyte0);
    }

    public static String decodeRangeText(Object o, int i, int j, int k) {
        return DialogHelper.getOrder() >= 0 ? NativeTextC.decode((short[]) o, i, j, k) : null;
    }

    public static String decodeShortText(Object o, int i, int j, int k) {
        // Gated on getMaskValue() below, which is derived from a static field rather than from a
        // check method.
        return getMaskValue() >= 0 ? CalendarTextXorDecoder.decodeShortsXor((short[]) o, i, j, k) : null;
    }

    public static Calendar getCalendar() {
        // Returns a new Calendar on every call, in the default time zone and locale.
        return DialogUtils2.getGrade() < 0 ? Calendar.getInstance() : null;
    }

    public static int getColor(Object resources, int id) {
        // Resources.getColor throws Resources.NotFoundException for an id that does not exist.
        return AlmanacUtils.getStatus() < 0 ? ((Resources) resources).getColor(id) : 0;
    }

    public static String formatDate(Object format, Object date) {
        // SimpleDateFormat is not thread-safe, so one instance must not be shared across threads.
        return FeatureGates.getXorMask() >= 0 ? ((SimpleDateFormat) format).format((Date) date) : null;
    }

    public static SuperDay getSuperDay(Object o) {
        return AlmanacGate.gateNegative() < 0 ? ((CalendarInfo) o).superDay : null;
    }

    public static int getLogoIndex() {
        // The gate uses TabViewHelper.getTargetSdkVersion(), which is a XORed field and not the
        // platform target SDK.
        return TabViewHelper.getTargetSdkVersion() > 0 ? LogoNativeHelperB.getIndex() : 0;
    }

    public static String getTitleText() {
        // Uses the ui package's DialogUtils2, not the imported vip one used by getCalendar.
        return predictor.calendar.ui.DialogUtils2.getRank() >= 0 ? "\u06e6\u06e2\u06e1" : null;
    }

    public static String getButtonText() {
        return DecodeHelper.resolveFlag() < 0 ? "\u06e2\u06e8" : null;
    }

    public static int getMaskValue() {
        // A field value of 0x9a gives 0, which still passes the >= 0 gate in decodeShortText.
        return AlmanacGate.gateZero ^ 0x9a;
    }

    public static String getLabelText() {
        return DialogUtils2.getGrade() <= 0 ? "\u06e0\u06df\u06e0" : null;
    }

    public static String getUnitText() {
        return HelperUtils.getMode() >= 0 ? "\u06e7\u06e8" : null;
    }

    public static String decodeLogoText(Object s) {
        return ViewHelper.getStateFlag() >= 0 ? LogoNativeHelperG.decodeText((String) s) : null;
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException on null.
        return o.hashCode();
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeTitle(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeText(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    /**
     * Gate value ChooseDayDate tests before it hands out the star9 (>= 0) and hour_yi_ji (> 0)
     * tables: 1, so both are given.
     */
    public static int getStar9Flag() {
        return 1;
    }

    // CalendarTab's constructor: after isUpdCalendar, the case that clears context.
    public static String getHint() {
        return "\u06e5\u06e8\u06e7";
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // The SuperDay a CalendarInfo reads its almanac values from.
    public static Object getMaskValueOf(Object info) {
        return ((predictor.calendar.ui.CalendarInfo) info).superDay;
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeShortRange(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // The calendar a CalendarInfo keeps its date in.
    public static java.util.Calendar createCalendar() {
        return java.util.Calendar.getInstance();
    }

    // Gate VipClickListener2 tests (> 0) before acting: 1.
    public static int divisorGate() {
        return 1;
    }

    // Gate ViewHelper tests (> 0) before acting: 1.
    public static int getState() {
        return 1;
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeRange(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeSpan(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeStrMixed(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // getColor under the name BasicDialog calls.
    public static int getColorOf(Object resources, int id) {
        return getColor(resources, id);
    }

    // setOutsideCancel under the name ElectionalInfoDialog calls.
    public static void setCanceledOnTouchOutside(Object o, boolean val) {
        setOutsideCancel(o, val);
    }

    // getColor under the name AstroDialog calls.
    public static int getTextColor(Object resources, int id) {
        return getColor(resources, id);
    }

    // Same XOR decode as decodeChars, under the name AcChongSha calls.
    public static String decodeString(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // VipClickListener2's label text on the recompute step, which no step of this build reaches.
    public static String labelText() {
        return null;
    }

    // Gate VipClickListener2 tests (>= 0) before storing a looked-up float: -1 (there is no value
    // to look up).
    public static int floatStoreGate() {
        return -1;
    }
}
