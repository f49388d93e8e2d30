package predictor.calendar;

import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.app.AlmanacGate;

import java.io.ByteArrayOutputStream;

import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.NativeCodec2;
import predictor.calendar.tabview.NativeTextCodec;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.qiuqian.ShortArrayDecoder;
import predictor.calendar.ui.logo.LogoNativeHelperG;
import predictor.calendar.ui.logo.NativeStringUtil;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.NativeBridgeD;
import predictor.calendar.vip.NativeBridgeG;
import predictor.calendar.vip.NativeTextE;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewHelper;

/**
 * Each helper first checks a value read from another class. When the check fails it returns null
 * or 0, or does nothing.
 */
public class DecodeHelper {
    public static int seed = -105;

    /**
     * XORs codes[start] through codes[start+length-1] with key. For example, 0x61 ^ 0x20 = 0x41,
     * which turns 'a' into 'A'. A range past the array end throws.
     */
    public static String toChars(short[] codes, int start, int length, int key) {
        char[] characters = new char[length];
        for (int i = 0; i < length; i++) {
            characters[i] = (char) (codes[i + start] ^ key);
        }
        return new String(characters);
    }

    public static int computeOffset() {
        return HexStringDecoder.probe() <= 0 ? NativeBridgeD.offset() : 0;
    }

    public static String resolveText() {
        return CalendarTextHelper.getMaskValue() >= 0 ? "\u06df\u06e8\u06e3" : null;
    }

    public static int computeHelperValue() {
        return HelperUtils.checkLevel() >= 0 ? NativeBridgeG.getCode() : 0;
    }

    public static String resolveKey() {
        return DecryptUtils.getXorKey() >= 0 ? "\u06e5\u06e3\u06e8" : null;
    }

    /**
     * The text is set only when checkMode is at most 0. Arguments of the wrong type throw
     * ClassCastException.
     */
    public static void applyText(Object view, Object text) {
        if (predictor.calendar.vip.DialogUtils2.checkMode() <= 0) {
            ((TextView) view).setText((CharSequence) text);
        }
    }

    public static String decodeWithSdk(Object data, int off, int len, int key) {
        return AlmanacGate.gateNegative() < 0 ? ShortArrayDecoder.decodeShorts((short[]) data, off, len, key) : null;
    }

    public static String decodeWithFlag(Object data, int off, int len, int key) {
        return ViewHelper.getFlagValue() < 0 ? NativeTextCodec.decodeText((short[]) data, off, len, key) : null;
    }

    public static String resolveMarkerA() {
        return TabViewHelper2.getRange() > 0 ? "\u06e2\u06e3\u06e0" : null;
    }

    public static String resolveTagB() {
        return resolveFlag() < 0 ? "\u06e8\u06e4\u06e4" : null;
    }

    public static String resolveTagC() {
        return ViewHelper.getFlagValue() <= 0 ? "\u06e7\u06e4\u06e7" : null;
    }

    public static int computeCode() {
        return ViewUtils.checkState() < 0 ? NativeCodec2.baseCode : 0;
    }

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String resolveTagD() {
        return predictor.calendar.ui.DialogUtils2.getState() > 0 ? "\u06e0\u06e6\u06df" : null;
    }

    public static String buildString(Object obj) {
        return resolveFlag() < 0 ? ((StringBuilder) obj).toString() : null;
    }

    public static int computeLogoCode() {
        return DialogHelper.getCount() > 0 ? LogoNativeHelperG.logoCode : 0;
    }

    public static String decodeNameText(Object base64) {
        return predictor.calendar.ui.DialogUtils2.getState() >= 0 ? NativeTextE.decodeString((String) base64) : null;
    }

    public static int computeSeed() {
        return AlmanacGate.gateNegative() < 0 ? NativeStringUtil.seedValue : 0;
    }

    public static String decodeHexXor(String hexString) {
        int i = 0;
        String alphabet = "";
        String keys = "";
        for (int k = 0; k < 0xf; k++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(k)).toString();
            keys = new StringBuffer().append(keys).append(k ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // never ends: the alphabet is not empty at this point
        while (alphabet.length() > 0) {}
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int k = 0; k < hexString.length(); k += 2) {
            baos.write((alphabet.indexOf(hexString.charAt(k)) << 4) | alphabet.indexOf(hexString.charAt(k + 1)));
        }
        byte[] d = baos.toByteArray();
        int len = d.length;
        int kLen = keys.length();
        for (; i < len; i++) {
            d[i] ^= keys.charAt(i % kLen);
        }
        return new String(d);
    }

    /**
     * Long.decode accepts decimal, "0x" or "#" hex, and leading-zero octal, so "0x10" gives 16.
     * Other input throws NumberFormatException.
     */
    public static Long toLong(Object text) {
        return predictor.calendar.vip.DialogUtils2.checkMode() <= 0 ? Long.decode((String) text) : null;
    }

    /**
     * The listener is attached only when resolveFlag is negative.
     */
    public static void setGridItemListener(Object gridView, Object l) {
        if (resolveFlag() < 0) {
            ((GridView) gridView).setOnItemClickListener((AdapterView.OnItemClickListener) l);
        }
    }

    public static String resolveSeventhText() {
        return ViewUtils.checkState() <= 0 ? "\u06e4\u06e0" : null;
    }

    /**
     * 0x1e8 has no sign bit set, so the result is negative only when mask is negative. A mask
     * equal to 0x1e8 gives 0.
     */
    public static int resolveFlag() {
        return 0x1e8 ^ StringUtils.mask;
    }

    // Same XOR decode as toChars, under the name the callers use.
    public static String decodeName(short[] data, int offset, int length, int key) {
        return toChars(data, offset, length, key);
    }

    // Same XOR decode as toChars, under the name the callers use.
    public static String decodeRange(short[] data, int offset, int length, int key) {
        return toChars(data, offset, length, key);
    }

    // Same XOR decode as toChars, under the name the callers use.
    public static String decodeString(short[] data, int offset, int length, int key) {
        return toChars(data, offset, length, key);
    }

    // Same XOR decode as toChars, under the name the callers use.
    public static String decodeSegment(short[] data, int offset, int length, int key) {
        return toChars(data, offset, length, key);
    }

    // Same XOR decode as toChars, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return toChars(data, offset, length, key);
    }

    // Same XOR decode as toChars, under the name the callers use.
    public static String decodeBlock(short[] data, int offset, int length, int key) {
        return toChars(data, offset, length, key);
    }

    // Same XOR decode as toChars, under the name the callers use.
    public static String decodeText(short[] data, int offset, int length, int key) {
        return toChars(data, offset, length, key);
    }

    /**
     * Flow value of SplashActivity's set-up loops: negative, so the case that decodes SKIP_TEXT
     * goes on to the one that decodes TAG.
     */
    public static int flowValue() {
        return -1;
    }

    // SplashActivity's static set-up: after TAG, the case that sets permissions.
    public static String entryToken() {
        return "\u06e6\u06e4\u06e4";
    }

    // SplashActivity's constructor starts at the case that decodes baseUrl.
    public static String startToken() {
        return "\u06e0\u06e5\u06df";
    }

    /**
     * Counter of CalendarTab's constructor loop: 5 takes the label case to the caption case and,
     * with AlmanacUtils.getSeed(), the caption case to the one that fills umStrs.
     */
    public static int getCounter() {
        return 5;
    }

    // CalendarTab's constructor: after isFromNotification, the case that sets isUpdCalendar.
    public static String getLabel() {
        return "\u06df\u06e6\u06e6";
    }

    // CalendarTab's constructor: after mHandler, the case that returns.
    public static String getText() {
        return "\u06df\u06e8\u06e3";
    }

    // The text a builder holds.
    public static String getFlagText(StringBuilder builder) {
        return builder.toString();
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeShortRange(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // Same XOR decode as toChars, under the name the callers use.
    public static String decodeItem(short[] data, int offset, int length, int key) {
        return toChars(data, offset, length, key);
    }

    // Same XOR decode as toChars, under the name the callers use.
    public static String decodeShortsMasked(short[] data, int offset, int length, int key) {
        return toChars(data, offset, length, key);
    }

    public static void setOnItemClickListener(Object gridView, Object l) {
        ((GridView) gridView).setOnItemClickListener((AdapterView.OnItemClickListener) l);
    }

    public static void setTextValue(Object view, Object text) {
        ((TextView) view).setText((CharSequence) text);
    }

    public static void setTextView(Object view, Object text) {
        ((TextView) view).setText((CharSequence) text);
    }

    // Gate BasicDialog tests (< 0) before it names the red colour: -1.
    public static int getFlagValue8() {
        return -1;
    }

    // Gate vip.DialogUtils2 and vip.ViewHelper test (< 0, <= 0) before they act: -1.
    public static int getState() {
        return -1;
    }

    // buildString under the name AstroDialog calls.
    public static String toStringValue(Object builder) {
        return buildString(builder);
    }

    // applyText under the name CopyOfBasicDialog calls.
    public static void setText(Object view, Object text) {
        applyText(view, text);
    }

    // CalendarDispatcher's seed and salt: the packer's seed, as NativeStringUtil.seedValue holds it.
    public static int seed() {
        return predictor.calendar.ui.logo.NativeStringUtil.seedValue;
    }

    public static int salt() {
        return predictor.calendar.ui.logo.NativeStringUtil.seedValue;
    }
}
