/*
 * Most of its static wrappers cast their Object arguments and run an Android or app call only when
 * a state value read from another class passes a sign test; otherwise they return null, 0 or
 * nothing. It also holds a plain XOR decoder over a short array, a hex decoder keyed with random
 * digits, and gated forwards to three other decoders. Near the end, a run of methods return the
 * constant -1, and several more forward to the wrappers under other names.
 */
package predictor.calendar.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;

import androidx.core.app.AlmanacGate;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Iterator;

import predictor.calendar.DecodeHelper;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.tabview.NativeCodec2;
import predictor.calendar.ui.AnimationBasicDialog;
import predictor.calendar.ui.BasicDialog;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.ui.ResourceHelper;
import predictor.calendar.ui.logo.NativeLookup;

public class DialogUtils2 {

    public static int offsetValue = 0xfffffe2e;

    public static String getTag() {
        // The tag string is returned only while CalendarUiHelper's state is zero or below;
        // otherwise callers get null and must handle it.
        return CalendarUiHelper.getState() <= 0 ? "tunSFq" : null;
    }

    /**
     * Casts are unchecked: obj must be a BasicDialog, obj2 a View and obj3 LayoutParams, or a
     * ClassCastException is thrown once the gate passes.
     */
    public static void setDialogContentView(Object obj, Object obj2, Object obj3) {
        if (TabViewHelper2.getState() >= 0) {
            ((BasicDialog) obj).setContentView((View) obj2, (ViewGroup.LayoutParams) obj3);
        }
    }

    /**
     * The iterator advances only while DecryptUtils' state is non-negative; otherwise null comes
     * back and the iterator does not move, so null may mean a null element or a closed gate.
     */
    public static Object nextItem(Object obj) {
        return DecryptUtils.getState() >= 0 ? ((Iterator) obj).next() : null;
    }

    public static Calendar getCalendar(Object obj) {
        return computeFlag() <= 0 ? ((CalendarInfo) obj).calendar : null;
    }

    public static void setWindowBackground(Object obj, int i) {
        // The test is reversed here: the background is set only when DecodeHelper's state is
        // negative, while getLabel and safeHash also pass at zero.
        if (DecodeHelper.getState() < 0) {
            ((Window) obj).setBackgroundDrawableResource(i);
        }
    }

    public static void setAnimationDuration(Object obj, long j) {
        if (computeFlag() <= 0) {
            ((AlphaAnimation) obj).setDuration(j);
        }
    }

    public static String getLabel() {
        return DecodeHelper.getState() <= 0 ? "\u06e1\u06e4\u06e1" : null;
    }

    /**
     * XOR of a fixed negative constant with AlmanacGate.gateZero; with gateZero 0 the result is
     * 0xfffffc13, that is -1005, so getCalendar, setAnimationDuration and ViewHelper's tests on
     * this value pass. The sign flips only when gateZero has its top bit set.
     */
    public static int computeFlag() {
        return 0xfffffc13 ^ AlmanacGate.gateZero;
    }

    /**
     * Requires TabViewHelper2's state to be strictly positive, while setDialogContentView also
     * passes at zero.
     */
    public static void setCancelableSafe(Object obj, boolean z) {
        if (TabViewHelper2.getState() > 0) {
            ((AnimationBasicDialog) obj).setCancelable(z);
        }
    }

    public static int safeHash(Object obj) {
        // Returns NativeTextF's native hash of obj when the gate passes and 0 otherwise, so a 0
        // result does not show which case happened.
        return DecodeHelper.getState() <= 0 ? NativeTextF._᩷ۖ᩶(obj) : 0;
    }

    public static String getSuffix() {
        return TabViewUtil.getState() < 0 ? "\u06e0\u06e6\u06e5" : null;
    }

    public static void setDismissListener(Object obj, Object obj2) {
        if (DialogHelper.getState() >= 0) {
            ((Dialog) obj).setOnDismissListener((DialogInterface.OnDismissListener) obj2);
        }
    }

    public static String getPrefix() {
        return TextDecoderUtils.getState() < 0 ? "\u06e5\u06e2\u06e6" : null;
    }

    public static int hashOf(Object obj) {
        // Unlike the gated wrappers, this always calls hashCode, so a null obj throws
        // NullPointerException.
        return obj.hashCode();
    }

    public static Resources getResources(Object obj) {
        // Null unless ResourceHelper's state is strictly positive; getContext and getResourcesOf
        // pass that null on.
        return ResourceHelper.getState() > 0 ? ((Activity) obj).getResources() : null;
    }

    /**
     * Each output char is the short at index+i XORed with key and cut to 16 bits, so key 0x20
     * turns 0x61 into 'A'. index+length beyond the array throws ArrayIndexOutOfBoundsException,
     * and length 0 gives an empty string.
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
        // hexDigits ends as the fifteen characters 0 to e, so indexOf gives -1 for 'f' and for
        // capitals. keyDigits gains one or two digits per step, each a random digit XORed with the
        // step, so the key changes from call to call.
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int) (Math.random() * 10) ^ index).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(text.length() / 2);
        // Reads two characters per byte, high nibble first: "1a" gives 1<<4 | 10 = 26. An
        // odd-length text throws StringIndexOutOfBoundsException on the last charAt.
        for (int index = 0; index < text.length(); index += 2) {
            stream.write(hexDigits.indexOf(text.charAt(index)) << 4 | hexDigits.indexOf(text.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        for (int index = 0; index < length; index++) {
            // Each byte is XORed with the character code of the key digit at its position, and the
            // modulo wraps the key.
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        // Keeps spinning while more than one byte was decoded
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * The three forwards differ only in gate and target: NativeCodec2 when DecodeHelper's state is
     * negative, VipTextDecoder when TextDecoderUtils' state is negative, and NativeLookup when
     * TabViewHelper's state is non-negative. In each, chars must be a short[].
     */
    public static String decodeWithCodec(Object chars, int index, int length, int key) {
        return DecodeHelper.getState() < 0
                ? NativeCodec2.decode((short[]) chars, index, length, key) : null;
    }

    public static String decodeWithTable(Object chars, int index, int length, int key) {
        return TextDecoderUtils.getState() < 0
                ? VipTextDecoder.decode((short[]) chars, index, length, key) : null;
    }

    public static String decodeIfReady(Object chars, int index, int length, int key) {
        return TabViewHelper.getState() >= 0
                ? NativeLookup.decode((short[]) chars, index, length, key) : null;
    }

    // Negative: TabViewUtil and CalendarTextHelper take their working branch (< 0 and <= 0).
    public static int getGrade() {
        return -1;
    }

    // The resources DateSelectorTime reads its lunar name tables from.
    public static Resources resolve(Activity activity) {
        // Ungated, unlike getResources: it always reads the activity's resources and throws on a
        // null activity.
        return activity.getResources();
    }

    // Gate value CalendarInfo tests (> 0 and >= 0 for the empty answer) before it reads its day values: -1.
    public static int getDirState() {
        return -1;
    }

    // Gate DecodeHelper tests (<= 0) before acting: -1.
    public static int checkMode() {
        return -1;
    }

    // Gate CalendarUiHelper tests (<= 0) before acting: -1.
    public static int dialogCheck() {
        return -1;
    }

    // Gate DecryptUtils, DialogAccessHelper test (< 0, <= 0) before acting: -1.
    public static int getDialogFlag() {
        return -1;
    }

    // Gate StringUtils tests (< 0, <= 0) before acting: -1.
    public static int getState() {
        return -1;
    }

    // Gate AstroDialog tests (< 0, <= 0) before acting: -1.
    public static int getViewFlag() {
        return -1;
    }

    // getResources under the name AstroDialog calls.
    public static Resources getContext(Object activity) {
        return getResources(activity);
    }

    // getResources under the name DateSelector calls.
    public static Resources getResourcesOf(Object activity) {
        return getResources(activity);
    }

    // setCancelableSafe under the name AnimationBasicDialog calls.
    public static void setCanceledOnTouchOutside(Object dialog, boolean flag) {
        setCancelableSafe(dialog, flag);
    }

    // setDialogContentView under the name BasicDialog calls.
    public static void setContentView(Object dialog, Object view, Object params) {
        setDialogContentView(dialog, view, params);
    }

    // setWindowBackground under the name the dialogs call.
    public static void setBackgroundDrawableResource(Object window, int resId) {
        setWindowBackground(window, resId);
    }
}
