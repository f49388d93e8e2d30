/*
 * Static helpers for dialogs and views. Most of them test the sign of a gate value from another
 * class; if the test passes they make one platform call or return a fixed string, and otherwise
 * they do nothing or return null. The rest work without a gate: an XOR decode of a short array, a
 * hex-pair decoder, a key derived from the shared TabViewHelper2.hashSeed, and a hashCode wrapper.
 * Callers of the gated methods must handle a null result.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.AlmanacGate;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import app.almanac.AlmanacUtils;

import predictor.calendar.StringDecoderUtils;
import predictor.calendar.HelperUtils;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.DialogUtils2;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.NativeTextB;

public class DialogAccessHelper {
    public static String decodeHexString(String v) {
        int i;
        String src = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            src = src + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        // never ends: src is not empty here
        while (src.length() > 0) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(v.length() / 2);
        // Each pair of characters becomes one byte, taking the high nibble from the first
        // character and the low nibble from the second, by each character's position in src. For
        // "1a" that is (1 << 4) | 10 = 26. An odd-length v makes charAt(i + 1) throw.
        for (i = 0; i < v.length(); i += 2) {
            stream.write((src.indexOf(v.charAt(i)) << 4) | src.indexOf(v.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        // Each byte is XORed with the key character at the same index modulo the key length, so
        // the key repeats over long input.
        for (i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % key.length()));
        }
        return new String(bytes);
    }

    /**
     * Each output char is values[offset + idx] XOR key, kept to 16 bits; for example, 0x61 with
     * key 0x20 gives 0x41, "A". If offset + count runs past the array end,
     * ArrayIndexOutOfBoundsException is thrown, and a negative count throws
     * NegativeArraySizeException.
     */
    public static String decodeShortChars(short[] values, int offset, int count, int key) {
        char[] out = new char[count];
        for (int idx = 0; idx < count; idx = idx + 1) {
            out[idx] = (char) ((values[offset + idx]) ^ key);
        }
        return new String(out);
    }

    /**
     * The casts throw ClassCastException unless dialog is a CopyOfBasicDialog, view is a View and
     * params is a ViewGroup.LayoutParams.
     */
    public static void setContentViewChecked(Object dialog, Object view, Object params) {
        if (CalendarUiHelper.getUiFlag() <= 0) {
            ((CopyOfBasicDialog) dialog).setContentView((View) view, (ViewGroup.LayoutParams) params);
        }
    }

    /**
     * Reads the shared TabViewHelper2.hashSeed on every call, so any change to that field changes
     * the result.
     */
    public static int getHashKey() {
        return TabViewHelper2.hashSeed ^ 0xffffff4e;
    }

    public static Context getContextChecked(Object dialog) {
        if (TabViewUtil.getTabFlag() <= 0) {
            return ((AstroDialog) dialog).getContext();
        }
        return null;
    }

    /**
     * getTextB, getTextC, getTextD, getTextE and getCaptionText each return a fixed literal only
     * when their own gate passes, and null otherwise; each uses a different gate and comparison.
     */
    public static String getTextB() {
        if (CalendarUiHelper.getUiFlag() <= 0) {
            return "\u06e6\u06e5\u06e7";
        }
        return null;
    }

    public static PrintStream getOutStream() {
        if (HexStringDecoder.getHexFlag() < 0) {
            return System.out;
        }
        return null;
    }

    public static String getTextC() {
        if (FeatureGates.getXorMask() > 0) {
            return "MlqbqxRLx1y0INQtfR";
        }
        return null;
    }

    public static String getTextD() {
        if (StringDecoderUtils.getStateFlag() > 0) {
            return "\u06e6\u06e8\u06e5";
        }
        return null;
    }

    /**
     * On success it returns the same builder that append returns, so calls can chain; it returns
     * null when the gate fails.
     */
    public static StringBuilder appendIntChecked(Object sb, int v) {
        if (AlmanacGate.gateNegative() <= 0) {
            return ((StringBuilder) sb).append(v);
        }
        return null;
    }

    public static LayoutInflater getInflaterChecked(Object context) {
        if (UiFlags.getFlagMask() > 0) {
            return LayoutInflater.from((Context) context);
        }
        return null;
    }

    public static Looper getMainLooperChecked() {
        if (AlmanacUtils.getAlmanacFlag() < 0) {
            return Looper.getMainLooper();
        }
        return null;
    }

    public static String getTextE() {
        if (HelperUtils.getLevelFlag() >= 0) {
            return "\u06df\u06e3\u06e6";
        }
        return null;
    }

    public static String decodeTextChecked(Object arg) {
        if (TabViewHelper2.getHashFlag() >= 0) {
            return NativeTextB.decodeText((String) arg);
        }
        return null;
    }

    /**
     * Throws NullPointerException when o is null.
     */
    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

    public static String getCaptionText() {
        if (DialogUtils2.getDialogFlag() <= 0) {
            return "\u06e8\u06e4\u06e6";
        }
        return null;
    }

    public static int codeOffset = 933;
}
