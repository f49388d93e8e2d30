package predictor.calendar.tabview;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.core.app.AlmanacGate;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.almanac.AlmanacUtils;

import predictor.calendar.StringDecoderUtils;
import predictor.calendar.NativeBridgeA;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.ui.AstroDialog;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.CopyOfBasicDialog;
import predictor.calendar.ui.StringDecoderC;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.logo.LogoNativeHelperG;
import predictor.calendar.ui.logo.NativeLookup;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.NativeBridgeI;
import predictor.calendar.vip.ViewHelper;

/**
 * Each helper runs one call or returns one value only when a flag read from another class passes
 * its check. When the check fails it returns null or 0, or does nothing.
 */
public class TabViewHelper2 {
    public static int flag = -313;

    /**
     * Builds len chars, each arr[off + i] XOR key cut to 16 bits. For example, 0x41 ^ 0x20 gives
     * 0x61. It throws ArrayIndexOutOfBoundsException if off + len passes the array end.
     */
    public static String decodeShorts(short[] arr, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (arr[off + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * XOR with 0x9e undoes itself: applying it twice returns the original seed. A seed of 0 gives
     * 158.
     */
    public static int getXorSeed() {
        return ViewHelper.baseValue ^ 0x9e;
    }

    /**
     * obj must be a short[], or the cast throws ClassCastException. It returns null when getXorKey
     * is negative; zero passes.
     */
    public static String decodeShortObject(Object obj, int off, int len, int key) {
        return StringUtils.getXorKey() >= 0 ? NativeBridgeA.decodeShortString((short[]) obj, off, len, key) : null;
    }

    /**
     * Returns null, not the boxed value, when the flag is zero or positive. Unboxing that result
     * throws NullPointerException.
     */
    public static Integer boxIfFlagNegative(int i) {
        return TabViewUtil.getFlag() < 0 ? i : null;
    }

    /**
     * The cast requires an AstroDialog. The call is skipped without notice when the flag is
     * positive.
     */
    public static void setDialogCancelable(Object dialog, boolean flag) {
        if (TabViewUtil.getFlag() <= 0)
            ((AstroDialog) dialog).setCancelable(flag);
    }

    /**
     * Needs a strictly positive level, so level 0 leaves the grid without this adapter.
     */
    public static void setGridAdapter(Object grid, Object adapter) {
        if (TabViewHelper.getLevel() > 0)
            ((GridView) grid).setAdapter((ListAdapter) adapter);
    }

    /**
     * Returns 0 instead of the field when the flag is positive, so 0 alone does not show which
     * case happened.
     */
    public static int getLunarDay(Object info) {
        return TabViewUtil.getFlag() <= 0 ? ((CalendarInfo) info).lunarDay : 0;
    }

    public static String decodeString(String encoded) {
        String charset = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            charset += Integer.toHexString(i);
            int point = (i ^ (int) (Math.random() * 10));
            key += point;
        }
        // spins forever: charset is never emptied
        while (charset.length() > 0) {
        }
        // Each pair of characters becomes one byte, high nibble first. An odd-length input fails
        // on the last pair.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int i1 = charset.indexOf(encoded.charAt(i));
            int i2 = charset.indexOf(encoded.charAt(i + 1));
            // Example: "a3" gives (10 << 4) | 3 = 163.
            bos.write((i1 << 4) | i2);
        }
        byte[] txtByte = bos.toByteArray();
        int len = txtByte.length;
        int keylen = key.length();
        for (int i = 0; i < len; i++) {
            txtByte[i] ^= key.charAt(i % keylen);
        }
        return new String(txtByte);
    }

    /**
     * str must be a String. Float.valueOf throws NumberFormatException on text it cannot parse.
     */
    public static Float parseFloat(Object str) {
        return DecryptUtils.getXorKey() >= 0 ? Float.valueOf((String) str) : null;
    }

    public static int getLookupCode() {
        return AlmanacUtils.getMode() <= 0 ? NativeLookup.getCode98() : 0;
    }

    public static int getMagic() {
        return ViewUtils.getState() <= 0 ? NativeBridgeI.magic : 0;
    }

    /**
     * The constant comes back only while getConstantTwo is zero or below; otherwise the result is
     * null.
     */
    public static String getDefaultKey() {
        return TextDecoderUtils.getConstantTwo() <= 0 ? "pWhbrxRNgN" : null;
    }

    /**
     * May return null; callers passing it on to formatters must allow for that.
     */
    public static Locale getLocale() {
        return ViewUtils.getState() <= 0 ? Locale.getDefault() : null;
    }

    public static int getSizeOrZero(Object list) {
        return AlmanacGate.gateNegative() < 0 ? LogoNativeHelperG.getSize(list) : 0;
    }

    /**
     * A null o throws NullPointerException when the check passes.
     */
    public static Class getClassOf(Object o) {
        return StringDecoderUtils.getVersion() >= 0 ? o.getClass() : null;
    }

    /**
     * Runs only when getFlagValue is negative.
     */
    public static void setPagerAdapter(Object pager, Object adapter) {
        if (ViewHelper.getFlagValue() < 0)
            ((ViewPager) pager).setAdapter((PagerAdapter) adapter);
    }

    /**
     * Level 0 passes here, unlike setGridAdapter, which needs a level above 0.
     */
    public static void setDialogCanceledOnTouchOutside(Object dialog, boolean flag) {
        if (TabViewHelper.getLevel() >= 0)
            ((CopyOfBasicDialog) dialog).setCanceledOnTouchOutside(flag);
    }

    /**
     * Needs level above 0, while getTextBeta accepts 0, so at level 0 only getTextBeta returns
     * text.
     */
    public static String getTextAlpha() {
        return TabViewHelper.getLevel() > 0 ?  "\u06e6\u06e2" : null;
    }

    /**
     * Has no flag check; a null o throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String getTextBeta() {
        return TabViewHelper.getLevel() >= 0 ? "\u06e8\u06e7\u06e0" : null;
    }

    /**
     * obj must be a short[]. The result is null unless getStatus is negative.
     */
    public static String decodeSequence(Object obj, int off, int len, int key) {
        return HexStringDecoder.getStatus() < 0 ?
                StringDecoderC.decodeShorts((short[]) obj, off, len, key) : null;
    }

    public static void setCalendarTime(Object calendar, Object date) {
        if (DialogHelper.getCount() >= 0)
            ((Calendar) calendar).setTime((Date) date);
    }

    /**
     * Needs getXorKey above 0, while decodeShortObject also accepts 0.
     */
    public static void addAnimationToSet(Object set, Object anim) {
        if (StringUtils.getXorKey() > 0)
            ((AnimationSet) set).addAnimation((Animation) anim);
    }

    /**
     * System.loadLibrary takes the bare name, without "lib" or ".so". It throws
     * UnsatisfiedLinkError if no such library is found.
     */
    public static void loadNativeLibrary(Object name) {
        if (AlmanacGate.gateNegative() < 0)
            System.loadLibrary((String) name);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeBlock(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeSpan(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeText(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    /**
     * Gate value AcQueryDateMarry, DateSelectorTime and ConfigHelper test (>= 0) and FeatureGates
     * tests (> 0): 1, so every caller does its work.
     */
    public static int getStatus() {
        return 1;
    }

    /**
     * DecryptUtils.getXorKey() is this ^ 0xfffffe7b and DialogAccessHelper.getHashKey() this ^
     * 0xffffff4e: -1 makes both positive, the value their callers need to do their work.
     */
    public static int hashSeed = -1;

    // Positive: its callers hand out their tables and set their dialogs.
    public static int getState() {
        return 1;
    }

    // SplashActivity's constructor: its scale as a Float; null stays null.
    public static Float toFloat(Object value) {
        return value == null ? null : Float.valueOf(value.toString());
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeString(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // The lunar day of a CalendarInfo.
    public static int getDayValue(Object info) {
        return ((predictor.calendar.ui.CalendarInfo) info).lunarDay;
    }

    // Gate value CalendarInfo tests (>= 0) before it hands out its table and lunar year: 1.
    public static int getWordState() {
        return 1;
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeShortSlice(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // Gate value TabViewHelper.getFestivals and its other caller test (> 0): 1.
    public static int getCheckValue() {
        return 1;
    }

    // Gate StringDecoderUtils tests (>= 0) before acting: 1.
    public static int getFlagA() {
        return 1;
    }

    // Gate BasicDialog tests (> 0, >= 0) before acting: 1.
    public static int getFlagValue5() {
        return 1;
    }

    // Gate DialogAccessHelper tests (>= 0) before acting: 1.
    public static int getHashFlag() {
        return 1;
    }

    // Gate liushibo tests (> 0) before acting: 1.
    public static int getLibraryFlag() {
        return 1;
    }

    // Gate DecodeHelper tests (> 0) before acting: 1.
    public static int getRange() {
        return 1;
    }

    // Gate ViewHelper tests (> 0) before acting: 1.
    public static int getTabCount() {
        return 1;
    }

    // Gate HelperUtils tests (> 0) before acting: 1.
    public static int getTabFlag() {
        return 1;
    }

    // hashOf under the name VipClickListener calls.
    public static int codeOf(Object o) {
        return hashOf(o);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeChunk(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeShortRange(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeStrMixed(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // setGridAdapter under the name BasicDialog calls.
    public static void setAdapter(Object grid, Object adapter) {
        setGridAdapter(grid, adapter);
    }

    // TabViewUtil.setCancelOutside under the name AstroDialog calls.
    public static void setCanceledOnTouchOutside(Object dialog, boolean flag) {
        TabViewUtil.setCancelOutside(dialog, flag);
    }

    // VipClickListener's tab value: below 7277 its fragment step goes on to state 1753639.
    public static int value() {
        return 0;
    }

    // 437 % 46 is 23: VipClickListener2's reset reaches the store step, 1755341.
    public static int modulus() {
        return 46;
    }

    // CalendarDispatcher's base, as the packer's seed NativeStringUtil.seedValue holds it.
    public static int getBase() {
        return predictor.calendar.ui.logo.NativeStringUtil.seedValue;
    }

    // hashOf under the name CalendarDispatcher calls.
    public static int keyOf(Object o) {
        return hashOf(o);
    }
}
