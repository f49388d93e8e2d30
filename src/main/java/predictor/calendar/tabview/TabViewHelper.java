package predictor.calendar.tabview;

import android.view.Window;

import androidx.core.app.AlmanacGate;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.almanac.AlmanacUtils;

import predictor.calendar.DecodeHelper;
import predictor.calendar.ViewUtils;
import predictor.calendar.ui.AnimationBasicDialog;
import predictor.calendar.ui.AstroDialog;
import predictor.calendar.ui.BasicDialog;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.StringDecoderB;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.DialogUtils2;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.ui.logo.LogoNativeHelperA;
import predictor.calendar.ui.logo.LogoNativeHelperE;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.NativeBridgeI;
import predictor.calendar.vip.NativeTextF;

/**
 * Each helper calls its target only when the check on its left passes. Otherwise it returns null,
 * 0 or false, or does nothing.
 */
public class TabViewHelper {
    public static int baseValue = 408;

    // XORs each short of the range with the key
    public static String decodeChars(short _str[], int totalLength, int num, int converter) {
        // Reads num entries starting at index totalLength. Reading past the array end throws, a
        // negative num throws NegativeArraySizeException, and a num of 0 gives an empty string.
        char data[] = new char[num];
        // For example, entry 5 with converter 3 gives char 6. The cast keeps only the low 16 bits.
        for (int group = 0; group < num; group++)
            data[group] = (char) (_str[totalLength + group] ^ converter);

        return new String(data);
    }

    public static Iterator iteratorOf(Object o) {
        // Throws ClassCastException when the check passes and o is not a Set.
        return TabViewHelper2.getCheckValue() > 0 ? ((Set) o).iterator() : null;
    }

    public static int getCoreValue() {
        return ViewUtils.getLevel() < 0 ? NativeCore.getValue() : 0;
    }

    public static String getAppKey() {
        return AlmanacUtils.getStatus() <= 0 ? "JgMZNs6LNlYKNZl6DQCD" : null;
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException on null.
        return o.hashCode();
    }

    public static void printDouble(Object o, double val) {
        // Prints only when getCheckCode() is at most 0. It is 0 when StringUtils.seedKey is 0x32
        // and negative when seedKey is negative.
        if (TabViewUtil.getCheckCode() <= 0) {
            ((PrintStream) o).println(val);
        }
    }

    public static Window getWindow(Object o) {
        return DialogUtils2.getRank() >= 0 ? ((BasicDialog) o).getWindow() : null;
    }

    public static int getTargetSdkVersion() {
        // Not read from the platform. It is a static field XORed with 0x12b, so a field value of
        // 0x12b gives 0. CalendarTextHelper.getLogoIndex needs this to be positive.
        return AlmanacGate.gateZero ^ 0x12b;
    }

    public static boolean requestFeature(Object o, int key) {
        // requestWindowFeature only takes effect before the dialog's content view is set.
        return CalendarUiHelper.getPriority() < 0 ? ((AstroDialog) o).requestWindowFeature(key) : false;
    }

    public static int getOffset() {
        return HexStringDecoder.getSign() <= 0 ? NativeTextF.offsetAmount : 0;
    }

    public static void setCancelOutside(Object o, boolean val) {
        if (DecryptUtils.getXorKey() > 0) {
            ((AnimationBasicDialog) o).setCanceledOnTouchOutside(val);
        }
    }

    public static String getTitle() {
        return DecodeHelper.resolveFlag() < 0 ? "\u06e0\u06e1\u06df" : null;
    }

    public static String decodeString(String val) {
        String s = "";
        String s1 = "";
        int l = 0;
        // s becomes "0123456789abcde", with no 'f'. Only lowercase hex digits up to e are found by
        // indexOf.
        while (l < 15) {
            s = (new StringBuffer()).append(s).append(Integer.toHexString(l)).toString();
            s1 = (new StringBuffer()).append(s1).append((int) (Math.random() * 10D) ^ l).toString();
            l++;
        }
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(val.length() / 2);
        // Each character pair becomes one byte: "1a" gives 1<<4 | 10 = 26. An odd-length val
        // throws StringIndexOutOfBoundsException, and a character missing from s yields -1 from
        // indexOf.
        for (l = 0; l < val.length(); l += 2)
            bytearrayoutputstream.write(s.indexOf(val.charAt(l)) << 4 | s.indexOf(val.charAt(l + 1)));

        byte abyte0[] = bytearrayoutputstream.toByteArray();
        for (l = 0; l < abyte0.length; l++)
            abyte0[l] ^= s1.charAt(l % s1.length());

        for (int i = 0; i < abyte0.length; i = "".length() + 1) ;
        return new String(abyte0);
    }

    public static String decodeRange(Object o, int i, int j, int k) {
        return HexStringDecoder.getSign() < 0 ? StringDecoderB.decodeShorts((short[]) o, i, j, k) : null;
    }

    public static Object listItemAt(Object list, int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return StringUtils.getXorKey() >= 0 ? ((List) list).get(index) : null;
    }

    public static String getSeparator() {
        return DialogHelper.getOrder() >= 0 ? "\u06e8\u06e8\u06e8" : null;
    }

    public static int getVersionCode() {
        return DialogUtils2.getRank() > 0 ? NativeBridgeI.getCount() : 0;
    }

    public static String[] getGeNames() {
        return AlmanacGate.gateNegative() < 0 ? CalendarInfo.ge : null;
    }

    public static int getGroupCount(Object o) {
        return DecryptUtils.getXorKey() > 0 ? LogoNativeHelperE.countOf(o) : 0;
    }

    public static List getFestivals(Object o) {
        return TabViewHelper2.getCheckValue() > 0 ? ((CalendarInfo) o).festivals : null;
    }

    public static void sortList(Object list, Object c) {
        if (StringUtils.getXorKey() >= 0) {
            // Sorts in place and stably. A null comparator uses natural ordering, and an
            // unmodifiable list throws.
            Collections.sort((List) list, (Comparator) c);
        }
    }

    public static String getSuffixText() {
        return TabViewUtil.getCheckCode() < 0 ? "\u06e4\u06e5\u06e4" : null;
    }

    public static String decodeShortRange(Object _str, int totalLength, int num, int formatFlag) {
        return ViewUtils.getLevel() < 0 ? LogoNativeHelperA.decodeShortString((short[]) _str, totalLength, num, formatFlag) : null;
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decryptData(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeEntry(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    /**
     * Gate value ChooseDayDate tests (> 0) before it hands out the god12 table: 1.
     */
    public static int getGod12Flag() {
        return 1;
    }

    /**
     * Gate value DecryptUtils.decodeShortsChecked tests (>= 0) before it decodes: 0.
     */
    public static int getTabViewFlag() {
        return 0;
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeString(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Positive: AcFontScale hands out its table.
    public static int getStatus() {
        return 1;
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeText(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Gate value CalendarInfo (< 0 and <= 0 for the empty answer), TextDecoderUtils and StringDecoderUtils (>= 0) test: 1.
    public static int getFlag() {
        return 1;
    }

    // Gate NewAddFuction tests (> 0) before acting: 1.
    public static int checkReady() {
        return 1;
    }

    // Gate ElectionalInfoDialog tests (>= 0) before acting: 1.
    public static int getChunkGate() {
        return 1;
    }

    // Gate TabViewHelper2 tests (> 0, >= 0) before acting: 1.
    public static int getLevel() {
        return 1;
    }

    // Gate ConfigHelper, DialogUtils2, FeatureGates, FragmentProgramList, VIPPriceAdapter test (> 0, >= 0) before acting: 1.
    public static int getState() {
        return 1;
    }

    // Gate AstroDialog tests (>= 0) before acting: 1.
    public static int getTabFlag() {
        return 1;
    }

    // Gate AlmanacUtils tests (>= 0) before acting: 1.
    public static int getTabValue() {
        return 1;
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeStrMixed(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }

    // listItemAt under the name BasicDialog calls.
    public static Object getItemAt(Object list, int index) {
        return listItemAt(list, index);
    }

    // getWindow under the name BasicDialog calls.
    public static Window getWindowOf(Object o) {
        return getWindow(o);
    }

    // requestFeature under the name AstroDialog calls.
    public static void setWindowFeature(Object o, int key) {
        requestFeature(o, key);
    }

    // setCancelOutside under the name AnimationBasicDialog calls.
    public static void setDialogFlag(Object dialog, boolean flag) {
        setCancelOutside(dialog, flag);
    }

    // iteratorOf under the name BasicDialog calls.
    public static Iterator iterateOf(Object o) {
        return iteratorOf(o);
    }

    // VipClickListener's tab counter: 0 keeps 1755615 + value() / 1279 at 1755615 and takes the
    // shared tail's VipActions step.
    public static int value() {
        return 0;
    }

    // Gate VipClickListener2 tests (> 0) before acting: 1 (the tab step goes on to the store step).
    public static int tabGate() {
        return 1;
    }

    // VipClickListener2's dividend on the recompute step: non-zero takes the label text.
    public static int dividend() {
        return 1;
    }
}
