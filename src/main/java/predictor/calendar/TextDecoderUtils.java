package predictor.calendar;

import android.view.Window;

import androidx.core.app.AlmanacGate;
import androidx.core.app.TextXorDecoder;

import java.io.ByteArrayOutputStream;

import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.NativeCodec;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.ui.AnimationBasicDialog;
import predictor.calendar.ui.BasicDialog;
import predictor.calendar.ui.CopyOfBasicDialog;
import predictor.calendar.ui.DialogUtils2;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.ui.logo.LogoViewHelper;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.NativeBridgeI;
import predictor.calendar.vip.NativeBridge;
import predictor.calendar.vip.NativeTextC;
import predictor.calendar.vip.ViewHelper;
import predictor.calendar.vip.VipFlagUtils;

public class TextDecoderUtils {

    public static int flagC = -547;

    /**
     * Each char is the low 16 bits of data[offset + i] XOR key; for example, 0x41 with key 0x01
     * gives 0x40.
     */
    public static String decodeShortsXor(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * When the gate passes, parseDouble throws NullPointerException on null and
     * NumberFormatException on bad text. A closed gate returns 0.0, the same as parsing "0".
     */
    public static double parseDoubleValue(Object value) {
        return CalendarUiHelper.getModeFlag() <= 0 ? Double.parseDouble((String) value) : 0.0d;
    }

    public static String getCoreAppEncoded() {
        return AlmanacGate.gateNegative() <= 0 ? "YRwOwyZ1nXDd0" : null;
    }

    public static String decodeBridgeText(Object text) {
        return HelperUtils.getHelperFlag() > 0 ? NativeBridge.decodeText((String) text) : null;
    }

    public static String getMarker() {
        return ViewHelper.getFlagValue() < 0 ? "\u06e1\u06e3\u06e5" : null;
    }

    /**
     * When the gate passes, the cast requires a short array and throws ClassCastException
     * otherwise.
     */
    public static String decodeXorText(Object data, int offset, int length, int key) {
        return FeatureGates.getXorMask() > 0 ? TextXorDecoder.decodeShortsXor((short[]) data, offset, length, key) : null;
    }

    public static Window getDialogWindow(Object dialog) {
        return VipFlagUtils.getFlagE() <= 0 ? ((CopyOfBasicDialog) dialog).getWindow() : null;
    }

    public static String getCodeC() {
        return ViewUtils.getOffsetA() < 0 ? "\u06e6\u06e2\u06e5" : null;
    }

    /**
     * A null textB gives false, and so does a closed gate. A null textA throws when the gate
     * passes.
     */
    public static boolean textEquals(Object textA, Object textB) {
        return FeatureGates.getXorMask() > 0 ? ((String) textA).equals(textB) : false;
    }

    public static String decodeTextNative(Object text) {
        return HexStringDecoder.getFlagD() <= 0 ? NativeTextC.decodeText((String) text) : null;
    }

    /**
     * This does nothing when LogoViewHelper.getFlagF() is negative.
     */
    public static void setDialogCancelable(Object dialog, boolean cancelable) {
        if (LogoViewHelper.getFlagF() >= 0) {
            ((BasicDialog) dialog).setCanceledOnTouchOutside(cancelable);
        }
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    public static Window getAnimationWindow(Object dialog) {
        return DialogUtils2.getFlagG() >= 0 ? ((AnimationBasicDialog) dialog).getWindow() : null;
    }

    public static String decodeNativeText(Object text) {
        return TabViewUtil.getFlagC() <= 0 ? NativeCodec.decodeText((String) text) : null;
    }

    /**
     * A failed gate returns 0, which cannot be told apart from a hash of 0.
     */
    public static int computeFlagHash(Object value) {
        return TabViewUtil.getFlagC() < 0 ? NativeBridgeI.computeHash(value) : 0;
    }

    public static String getHelperText() {
        return HelperUtils.getHelperFlag() > 0 ? "\u06e2\u06e7\u06e1" : null;
    }

    public static String getSpacerText() {
        return TabViewHelper.getFlag() >= 0 ? "\u06e0\u06e7\u06e6" : null;
    }

    /**
     * The result is recomputed on every call from the current HexStringDecoder.keyOffset.
     * StringDecoderUtils.contextOf gates on this value.
     */
    public static int getConstantTwo() {
        return 0x3e3 ^ HexStringDecoder.keyOffset;
    }

    /**
     * The hex-pair parsing is the same as in the other decoders: an odd length throws, and empty
     * input returns an empty string.
     */
    public static String decodeHexKey(String encoded) {
        int index = 0;
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table = new StringBuffer().append(table).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i2 = 0; i2 < encoded.length(); i2 += 2) {
            // The first char gives the high nibble and the second the low, so "3a" becomes 0x3a.
            buffer.write((table.indexOf(encoded.charAt(i2)) << 4) | table.indexOf(encoded.charAt(i2 + 1)));
        }
        byte[] data = buffer.toByteArray();
        int dataLength = data.length;
        int keyLength = key.length();
        // index -1 is always out of bounds, so any non-empty data throws here
        while (dataLength > 0) {
            data[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    // Same XOR decode as decodeShortsXor, under the name the callers use.
    public static String decodeText(short[] data, int offset, int length, int key) {
        return decodeShortsXor(data, offset, length, key);
    }

    // Same XOR decode as decodeShortsXor, under the name the callers use.
    public static String decodeString(short[] data, int offset, int length, int key) {
        return decodeShortsXor(data, offset, length, key);
    }

    /**
     * FeatureGates.getXorMask() is 0xFFFFFFBC ^ this: -1 makes it 67, positive, the value its
     * callers need to hand out and use their tables.
     */
    public static int xorBase = -1;

    // SplashActivity's constructor: token of the case that sets the handler.
    public static String stateToken() {
        return "\u06e7\u06e7\u06e7";
    }

    /**
     * CalendarTab's constructor reads noteValue through this in a case it does not reach; the
     * hex form is the one decodeHexKey reads.
     */
    public static String decodeText(String encoded) {
        return encoded == null ? null : decodeHexKey(encoded);
    }

    /**
     * Gate value StringUtils.initNative tests (< 0) before it loads the protection library, which
     * this build may not load, and DialogUtils2.getPrefix/decodeWithTable test (< 0), which nothing
     * calls: 0, so the library is never loaded.
     */
    public static int getState() {
        return 0;
    }

    // Same XOR decode as decodeShortsXor, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return decodeShortsXor(data, offset, length, key);
    }

    // Gate value CalendarInfo tests (< 0; > 0 for the empty answer) before it reads a leap month and a festival image: -1.
    public static int getXorKeyState() {
        return -1;
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeStringChecked(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // Gate AstroDialog tests (< 0, <= 0) before acting: -1.
    public static int getTextFlag() {
        return -1;
    }

    // Same XOR decode as decodeShortsXor, under the name the callers use.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return decodeShortsXor(data, offset, length, key);
    }

    // Same XOR decode as decodeShortsXor, under the name the callers use.
    public static String decodeRange(short[] data, int offset, int length, int key) {
        return decodeShortsXor(data, offset, length, key);
    }

    // Same XOR decode as decodeShortsXor, under the name the callers use.
    public static String decodeSegment(short[] data, int offset, int length, int key) {
        return decodeShortsXor(data, offset, length, key);
    }

    // setDialogCancelable under the name BasicDialog calls.
    public static void setDialogStatusBarColor(Object dialog, boolean cancelable) {
        setDialogCancelable(dialog, cancelable);
    }

    // getDialogWindow under the name CopyOfBasicDialog calls.
    public static Window getWindowOf(Object dialog) {
        return getDialogWindow(dialog);
    }

    // VipClickListener's float text, read only when checkValue() <= 0.
    public static String currentText() {
        return null;
    }

    public static String textOf(Object o) {
        return o == null ? null : o.toString();
    }
}
