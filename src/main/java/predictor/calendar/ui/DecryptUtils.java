package predictor.calendar.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.core.app.AlmanacGate;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import predictor.calendar.DecodeHelper;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.HelperUtils;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.NativeHashCodec;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.tabview.NativeCodec2;
import predictor.calendar.ui.logo.NativeStringDecoder;
import predictor.calendar.ui.logo.LogoNativeHelperF;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.NativeBridgeB;
import predictor.calendar.vip.NativeBridgeC;
import predictor.calendar.vip.DialogUtils2;
import predictor.calendar.vip.ViewHelper;

/**
 * Static helpers that cast an Object argument and make one call only when a gate value from
 * another class passes its test. When the test fails, each method returns null or 0, or does
 * nothing, so callers must handle that result.
 */
public class DecryptUtils {
    /**
     * This is public and mutable. DialogHelper.getDialogSeed XORs it, and while it keeps this
     * value that gives 998 (0xfffffe8e ^ 0xfffffd68 = 0x3e6).
     */
    public static int xorSeed = -0x172;

    /**
     * Each output char is values[offset + i] XOR mask, keeping the low 16 bits, so 70 with mask 7
     * gives 65, 'A'. A count of 0 gives an empty string. A negative count, or a range past the
     * array end, throws.
     */
    public static String decodeShorts(short[] values, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i = i + 1) {
            // The short is sign-extended to int before the XOR, and the char cast then drops every
            // bit above bit 15.
            chars[i] = (char) ((values[offset + i]) ^ mask);
        }
        return new String(chars);
    }

    public static String decodeHexString(String v) {
        int i;
        String src = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            src = src + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(v.length() / 2);
        // Hex digits are read in pairs, high nibble first, so an input of odd length throws on
        // charAt(i + 1).
        for (i = 0; i < v.length(); i += 2) {
            stream.write((src.indexOf(v.charAt(i)) << 4) | src.indexOf(v.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // indexes -1, so any non-empty input throws here
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int resolveCount() {
        if (StringDecoderUtils.getStateFlag() >= 0) {
            return NativeCodec2.getCodecValue();
        }
        return 0;
    }

    /**
     * The gate tests differ from method to method: some pass on negative values, others on zero or
     * positive ones. Check each comparison on its own.
     */
    public static String decodeNativeChecked(Object arr, int offset, int count, int mask) {
        if (ViewUtils.getGateFlag() < 0) {
            return NativeHashCodec.decodeShorts((short[]) arr, offset, count, mask);
        }
        return null;
    }

    public static String[] getStringArrayChecked(Object res, int id) {
        if (HelperUtils.getLevelFlag() > 0) {
            return ((Resources) res).getStringArray(id);
        }
        return null;
    }

    public static View findViewChecked(Object view, int id) {
        if (FeatureGates.getXorMask() > 0) {
            return ((BasicDialog) view).findViewById(id);
        }
        return null;
    }

    public static void printLong(Object out, long v) {
        if (ViewHelper.getFlagValue() < 0) {
            ((PrintStream) out).println(v);
        }
    }

    public static String decodeLogoShorts(Object arr, int offset, int count, int mask) {
        if (DialogHelper.getDialogSeed() > 0) {
            return LogoNativeHelperF.decodeShorts((short[]) arr, offset, count, mask);
        }
        return null;
    }

    public static String getMaskText() {
        if (CalendarTextHelper.getMaskValue() > 0) {
            return "\u06e7\u06e7\u06e7";
        }
        return null;
    }

    public static void setCancelableChecked(Object dialog, boolean flag) {
        if (AlmanacGate.gateNegative() <= 0) {
            ((BasicDialog) dialog).setCancelable(flag);
        }
    }

    /**
     * This throws NullPointerException on null, unlike the gated helpers, which do not touch their
     * argument until the gate passes.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static void printFloat(Object out, float v) {
        if (DecodeHelper.resolveFlag() <= 0) {
            ((PrintStream) out).println(v);
        }
    }

    /**
     * getXorKey is non-negative exactly when hashSeed is negative, so the window is fetched only
     * in that case.
     */
    public static Window getDialogWindow(Object dialog) {
        if (getXorKey() >= 0) {
            return ((AstroDialog) dialog).getWindow();
        }
        return null;
    }

    public static String decodeShortsMasked(Object arr, int offset, int count, int mask) {
        if (ViewHelper.getFlagValue() <= 0) {
            return NativeStringDecoder.decodeShorts((short[]) arr, offset, count, mask);
        }
        return null;
    }

    public static int getIntValue() {
        if (DialogUtils2.getDialogFlag() < 0) {
            return NativeBridgeC.getBridgeValue();
        }
        return 0;
    }

    public static String decodeShortsChecked(Object arr, int offset, int count, int mask) {
        if (TabViewHelper.getTabViewFlag() >= 0) {
            return NativeBridgeB.decodeShorts((short[]) arr, offset, count, mask);
        }
        return null;
    }

    /**
     * XOR with a constant whose top bit is set flips the sign bit, so the result is negative
     * whenever hashSeed is zero or positive.
     */
    public static int getXorKey() {
        return TabViewHelper2.hashSeed ^ 0xfffffe7b;
    }

    public static String getDefaultText() {
        if (DialogUtils2.getDialogFlag() <= 0) {
            return "\u06e6\u06e3\u06e8";
        }
        return null;
    }

    public static String getHint() {
        if (HelperUtils.getLevelFlag() >= 0) {
            return "\u06df\u06e0\u06e4";
        }
        return null;
    }

    public static Double parseDouble(Object value) {
        if (HexStringDecoder.getHexFlag() < 0) {
            return Double.valueOf((String) value);
        }
        return null;
    }

    /**
     * Gate value ChooseDayDate tests (>= 0) before it hands out the new_yi_ji table: 0.
     */
    public static int getNewYiJiFlag() {
        return 0;
    }

    // SplashActivity's constructor: after baseUrl, the case that builds GET_ALL_FESTIVER.
    public static String stateToken() {
        return "\u06e6\u06e5\u06e4";
    }

    // SplashActivity's constructor: after scale is applied, the case that sets the handler.
    public static String nextToken() {
        return "\u06e7\u06e7\u06e7";
    }

    /**
     * Mode of CalendarTab's constructor loop: negative, so the label case goes on to the caption
     * case instead of back to the start.
     */
    public static int getMode() {
        return -1;
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeDateFormat(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeString(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeText(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // The lunar name table DateSelectorTime builds its pickers from (R.array.lunar_days_shi / _ge).
    public static String[] decodeLunarNames(Resources resources, int arrayId) {
        return resources.getStringArray(arrayId);
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeShortsXor(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeShortsOffset(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // The lunar name tables CalendarInfo reads (R.array.lunar_days_shi / _ge).
    public static String[] getStringArray(Resources resources, int arrayId) {
        return resources.getStringArray(arrayId);
    }

    // Gate value DialogUtils2.nextItem (>= 0) and vip.ViewHelper (> 0) test: 1.
    public static int getState() {
        return 1;
    }

    // Gate AstroDialog tests (> 0, >= 0) before acting: 1.
    public static int getDecryptFlag() {
        return 1;
    }

    // Gate BasicDialog tests (> 0, >= 0) before acting: 1.
    public static int getXorKeyValue() {
        return 1;
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeRange(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decryptPart(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decryptSlice(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decryptString(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decryptText(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // findViewChecked under the name BasicDialog calls.
    public static View findDialogView(Object dialog, int id) {
        return findViewChecked(dialog, id);
    }

    // setCancelableChecked under the name BasicDialog calls.
    public static void setDialogStatusBarTransparent(Object dialog, boolean flag) {
        setCancelableChecked(dialog, flag);
    }

    // getStringArray under the name DateSelector calls.
    public static String[] decodeStringArray(Resources resources, int arrayId) {
        return getStringArray(resources, arrayId);
    }
}
