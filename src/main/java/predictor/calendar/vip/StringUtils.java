package predictor.calendar.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.app.AlmanacGate;

import java.io.ByteArrayOutputStream;

import app.almanac.AlmanacUtils;
import app.almanac.liushibo;

import predictor.calendar.CalendarNativeBridge;
import predictor.calendar.HelperUtils;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.tabview.NativeCodec2;
import predictor.calendar.tabview.NativeCore;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.TimeListView2;
import predictor.calendar.ui.logo.LogoNativeHelperD;
import predictor.calendar.ui.logo.NativeStringUtil;

/**
 * Each helper acts only when another class's state check passes; otherwise it does nothing, or
 * returns null or 0.
 */
public class StringUtils {
    public static int baseValue = -351;

    // XORs each value of the slice with the key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Reads data[offset] to data[offset + length - 1]; a slice past the array end throws
        // ArrayIndexOutOfBoundsException. The char cast keeps the low 16 bits, so 0x41 ^ 0x01
        // gives 0x40.
        char[] chars = new char[length];
        for (int k = 0; k < length; k++) {
            chars[k] = (char) (data[offset + k] ^ key);
        }
        return new String(chars);
    }

    /**
     * Returns null when the check fails, so callers must handle null.
     */
    public static String getLabel() {
        return predictor.calendar.ui.logo.ViewHelper.getState() >= 0 ? "\u06e8\u06e6" : null;
    }

    /**
     * The cast runs only when the check passes; a view of another type then throws
     * ClassCastException.
     */
    public static void setViewOrientation(Object view, int orientation) {
        if (DecryptUtils.getXorKey() >= 0) {
            ((TimeListView2) view).setOrientation(orientation);
        }
    }

    public static int computeCount(Object o) {
        return HelperUtils.getState() >= 0 ? NativeCore.evaluate(o) : 0;
    }

    // Parses hex pairs into bytes and XORs them with a randomly built key.
    public static String decodeHexString(String s) {
        int index = 0;
        String hexAlphabet = "";
        String keyChars = "";
        // Integer.toHexString yields lowercase digits, so uppercase input characters are not found
        // by indexOf.
        for (int j = 0; j < 15; j++) {
            hexAlphabet = new StringBuffer().append(hexAlphabet).append(Integer.toHexString(j)).toString();
            // Each entry is a random 0..9 XORed with j, written as decimal text. For example, 7 ^
            // 8 = 15 appends two characters, so the key length varies between calls.
            keyChars = new StringBuffer().append(keyChars).append((int) (Math.random() * 10) ^ j).toString();
        }
        // Each output byte takes two input characters.
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        // Reads charAt(j + 1), so input of odd length throws StringIndexOutOfBoundsException.
        for (int j = 0; j < s.length(); j += 2) {
            out.write(hexAlphabet.indexOf(s.charAt(j)) << 4 | hexAlphabet.indexOf(s.charAt(j + 1)));
        }
        byte[] bytes = out.toByteArray();
        int byteCount = bytes.length;
        int keyLength = keyChars.length();
        for (int j = 0; j < byteCount; j++) {
            // The key repeats every keyLength bytes.
            bytes[j] ^= keyChars.charAt(j % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        // Bytes are decoded with the platform default charset.
        return new String(bytes);
    }

    public static String getSimpleNameOf(Object o) {
        return TabViewHelper2.getState() > 0 ? ((Class) o).getSimpleName() : null;
    }

    public static void setImageResourceIfFlag(Object o, int resId) {
        if (ViewHelper.getFlagValue() <= 0) {
            ((ImageView) o).setImageResource(resId);
        }
    }

    public static void setVisibilityIfReady(Object o, int visibility) {
        if (predictor.calendar.ui.logo.ViewHelper.getState() >= 0) {
            ((View) o).setVisibility(visibility);
        }
    }

    public static String getStringOrNull(Object o) {
        return AlmanacUtils.getState() < 0
                ? NativeStringUtil.decode((String) o) : null;
    }

    public static String getTitle() {
        return ViewUtils.getState() < 0 ? "\u06e1\u06e2\u06e5" : null;
    }

    public static void initNative(int moduleId) {
        if (TextDecoderUtils.getState() < 0) {
            liushibo.modbyliu(moduleId);
        }
    }

    public static int computeFlag() {
        return DialogUtils2.getState() < 0 ? NativeTextE.getValue() : 0;
    }

    public static int computeCodec(Object o) {
        return DialogUtils2.getState() <= 0 ? NativeCodec2.evaluate(o) : 0;
    }

    public static String decodeWithHelper(Object o, int offset, int length, int key) {
        return CalendarUiHelper.getState() < 0 ? LogoNativeHelperD.decode((short[]) o, offset, length, key) : null;
    }

    public static String decodeShortArray(Object data, int offset, int length, int key) {
        return StringDecoderUtils.getState() >= 0 ? CalendarNativeBridge.decode((short[]) data, offset, length, key)
                : null;
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getXorKey() {
        return 0x176 ^ AlmanacGate.gateZero;
    }

    public static void setRadioClickListener(Object view, Object listener) {
        if (predictor.calendar.ui.logo.ViewHelper.getState() > 0) {
            ((RadioButton) view).setOnClickListener((View.OnClickListener) listener);
        }
    }

    // The packer's per-class registration calls: this build has no protection library and its
    // bodies are Java, so they register nothing.
    public static void init(int classId) {
    }

    public static void initClass(int classId) {
    }

    public static void registerNatives(int classId) {
    }

    public static void initTable(int classId) {
    }

    public static void loadLibrary(int classId) {
    }

    public static void loadNative(int classId) {
    }

    public static void prepare(int classId) {
    }

    public static void initKey(int classId) {
    }

    public static void initFlag(int classId) {
    }

    public static void initDecoder(int classId) {
    }

    public static void loadKey(int classId) {
    }

    public static void setupKey(int classId) {
    }

    public static void initKeys(int classId) {
    }

    public static void load(int classId) {
    }

    public static void register(int classId) {
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeSegment(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeString(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    /**
     * DecodeHelper.resolveFlag() is 0x1e8 ^ this: -1 makes it negative, the value its callers
     * need to hand out their tables and do their work.
     */
    public static int mask = -1;

    // SplashActivity.getCounter counts while this is not negative.
    public static int gateValue() {
        return 0;
    }

    // A token's state is its hash code.
    public static int stateOf(Object token) {
        return token.hashCode();
    }

    // A token's state is its hash code.
    public static int nextState(Object token) {
        return token.hashCode();
    }

    // Not negative: AcGetImage and ViewHelper take their working branches.
    public static int getState() {
        return 0;
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeText(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // Gate AstroDialog tests (> 0) before acting: 1.
    public static int getStringFlag() {
        return 1;
    }

    // Gate BasicDialog tests (> 0, >= 0) before acting: 1.
    public static int getXorKeyValue() {
        return 1;
    }

    // Gate CalendarUiHelper tests (> 0) before acting: 1.
    public static int keyCheck() {
        return 1;
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String checkChars(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeShortsMasked(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // setImageResourceIfFlag under the name AstroDialog calls.
    public static void setImageResourceValue(Object o, int resId) {
        setImageResourceIfFlag(o, resId);
    }

    // setViewOrientation under the name TimeListView2 calls.
    public static void setupView(Object view, int orientation) {
        setViewOrientation(view, orientation);
    }

    // Seed CalendarUiHelper.getMaskedBits reads; nothing reads that result.
    public static int maskBits = 0;

    // Seed ConfigHelper.getXorConstant reads; nothing reads that result.
    public static int xorSeed = 0;

    // Seed TabViewUtil.getCheckCode reads: negative, so its callers (< 0, <= 0) act.
    public static int seedKey = -1;

    // setVisibilityIfReady under the name BasicDialog calls.
    public static void setVisibility(Object o, int visibility) {
        setVisibilityIfReady(o, visibility);
    }
}
