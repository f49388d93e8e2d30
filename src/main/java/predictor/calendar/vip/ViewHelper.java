/*
 * Gathers static wrappers for view, dialog, map and context calls; most run only when a state
 * value from another class passes a sign test, and otherwise return false, null or 0, or do
 * nothing. It carries the same XOR short-array decoder and random-keyed hex decoder as
 * DialogUtils2, several aliases of the XOR decoder with the same signature, a constant -1 gate
 * value and a forward to startAnimationSafe.
 */
package predictor.calendar.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Set;

import app.almanac.AlmanacUtils;

import predictor.calendar.DecodeHelper;
import predictor.calendar.HelperUtils;
import predictor.calendar.NativeBridge;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.ui.AnimationBasicDialog;
import predictor.calendar.ui.CopyOfBasicDialog;
import predictor.calendar.ui.ViewUtils;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.logo.LogoConfig;

public class ViewHelper {

    public static int baseValue = 0x345;

    public static boolean postSafe(Object obj, Object obj2) {
        // post runs only while VipCheck's state is non-negative; the false returned otherwise
        // looks the same as a post the view refused.
        return VipCheck.getState() >= 0 ? ((RelativeLayout) obj).post((Runnable) obj2)
                : false;
    }

    public static void setVisibilitySafe(Object obj, int i) {
        // Requires HelperUtils' state to be strictly positive; otherwise the button's visibility
        // stays as it was.
        if (HelperUtils.getState() > 0) {
            ((Button) obj).setVisibility(i);
        }
    }

    public static void startAnimationSafe(Object obj, Object obj2) {
        // Requires CalendarTextHelper's state to be strictly positive; startAnimation forwards
        // here and so shares this gate.
        if (CalendarTextHelper.getState() > 0) {
            ((View) obj).startAnimation((Animation) obj2);
        }
    }

    public static Set getKeys(Object obj) {
        // Returns Map.keySet's live view, so removals through it change the map; null when the
        // gate fails.
        return DecodeHelper.getState() <= 0 ? ((Map) obj).keySet() : null;
    }

    public static int hashOf(Object obj) {
        // Ungated, so a null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static String getKeyLabel() {
        return CalendarUiHelper.getState() <= 0 ? "L649G4KbK" : null;
    }

    public static int getVersionCode() {
        // NativeTextC's native int while TabViewUtil's state is negative, otherwise 0.
        return TabViewUtil.getState() < 0 ? NativeTextC._ᩴ۬ᩴ() : 0;
    }

    public static boolean requestFeature(Object obj, int i) {
        // Android requires requestWindowFeature before the dialog's content is set; false comes
        // back both when the gate fails and when the feature is refused.
        return AlmanacUtils.getState() <= 0 ? ((AnimationBasicDialog) obj).requestWindowFeature(i) : false;
    }

    public static String getLogoText() {
        return LogoConfig.getState() > 0 ? "udaPWQtOtCUrOe16" : null;
    }

    public static void setContentViewSafe(Object obj, Object obj2, Object obj3) {
        // Passes only when computeFlag is strictly negative; with gateZero 0 it is -1005, so the
        // content view is set.
        if (DialogUtils2.computeFlag() < 0) {
            ((AnimationBasicDialog) obj).setContentView((View) obj2, (ViewGroup.LayoutParams) obj3);
        }
    }

    public static void setTextColorValue(Object obj, int i) {
        // Requires DecryptUtils' state to be strictly positive; otherwise the text colour is left
        // unchanged.
        if (DecryptUtils.getState() > 0) {
            ((TextView) obj).setTextColor(i);
        }
    }

    public static int getCountValue() {
        return VipCheck.getState() >= 0 ? NativeTextF._ܰ֡ۗ() : 0;
    }

    public static View inflateLayout(Object obj, int i, Object obj2) {
        // With a non-null root obj2, LayoutInflater attaches the inflated view to it and returns
        // the root rather than the new view.
        return DialogUtils2.computeFlag() <= 0 ? ((LayoutInflater) obj).inflate(i, (ViewGroup) obj2) : null;
    }

    public static boolean requestCopyFeature(Object obj, int i) {
        // Needs VipCheck's state to be strictly positive, while postSafe and getCountValue also
        // pass at zero.
        return VipCheck.getState() > 0
                ? ((CopyOfBasicDialog) obj).requestWindowFeature(i) : false;
    }

    public static void setFillAfterSafe(Object obj, boolean z) {
        if (ViewUtils.getState() >= 0) {
            ((AnimationSet) obj).setFillAfter(z);
        }
    }

    public static Context getAppContext(Object obj) {
        // Null unless LogoConfig's state is strictly positive, the same gate as getLogoText.
        return LogoConfig.getState() > 0 ? ((Context) obj).getApplicationContext() : null;
    }

    /**
     * Works the same way as DialogUtils2.decodeChars: key 0x20 turns 0x61 into 'A', and an index
     * or length outside the array throws.
     */
    public static String decodeChars(short[] chars, int index, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[index + i] ^ key);
        }
        return new String(result);
    }

    // Decodes a hex string and XORs it with a digit key built from Math.random()
    public static String decodeString(String text) {
        int i = 0;
        String hexDigits = "";
        String keyDigits = "";
        // hexDigits ends as the fifteen characters 0 to e; keyDigits gets one or two digits per
        // step, each a random digit XORed with the step, so the key differs per call.
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int) (Math.random() * 10) ^ index).toString();
        }
        // hexDigits is never empty here, so this loop does not end
        while (hexDigits.length() > 0) {}
        ByteArrayOutputStream stream = new ByteArrayOutputStream(text.length() / 2);
        // Two characters per output byte, high nibble first: "2b" gives 2<<4 | 11 = 43. An
        // odd-length text throws on the final charAt.
        for (int index = 0; index < text.length(); index += 2) {
            stream.write(hexDigits.indexOf(text.charAt(index)) << 4 | hexDigits.indexOf(text.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        // Reuses the i declared at the top and wraps the key with the modulo: with a key of length
        // 15, byte 17 uses key character 2.
        for (; i < length; i++) {
            bytes[i] ^= keyDigits.charAt(i % keyLength);
        }
        return new String(bytes);
    }

    public static String decodeWithBridge(Object chars, int index, int length, int key) {
        // Forwards to NativeBridge while StringUtils' state is non-negative; chars must be a
        // short[] or the cast throws.
        return StringUtils.getState() >= 0
                ? NativeBridge.decode((short[]) chars, index, length, key) : null;
    }

    public static int getFlagValue() {
        // With baseValue 0x345 the result is 0xfffffe37, that is -457; it stays negative as long
        // as baseValue's top bit is clear.
        return 0xfffffd72 ^ baseValue;
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeValue(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeInto(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    /**
     * Gate value read by AcLuckDayResult, which hands out its string table while the value is
     * negative: -1.
     */
    public static int getState() {
        return -1;
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeString(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Gate AlmanacUtils tests (<= 0) before acting: -1.
    public static int getPageFlag() {
        return -1;
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeText(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String refreshVal(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // startAnimationSafe under the name CopyOfBasicDialog calls.
    public static void startAnimation(Object view, Object animation) {
        startAnimationSafe(view, animation);
    }
}
