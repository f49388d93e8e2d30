/*
 * Collects small static accessors used by other classes. Most of them compare a flag read from
 * another class against zero, then either do their work or return null or 0. That work is a cast
 * and field read, a native or table decode, an append, or a fixed string. The methods near the end
 * return fixed gate values of 1, or null, or forward to an earlier method under a second name.
 */
package predictor.calendar;

import android.content.Context;

import androidx.core.app.AlmanacGate;

import java.io.ByteArrayOutputStream;

import app.almanac.AlmanacUtils;

import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.AstroInfo;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.PickerView;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogUtils2;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.ui.logo.LogoNativeHelperB;
import predictor.calendar.ui.logo.LogoNativeHelperE;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.NativeBridgeD;
import predictor.calendar.vip.NativeTextF;
import predictor.calendar.vip.ViewHelper;

public class StringDecoderUtils {

    public static int flagA = 834;

    /**
     * Each output char is the low 16 bits of values[offset + i] XOR key, so 0x41 with key 0 gives
     * "A". A length of 0 gives an empty string, and a range past the array throws
     * ArrayIndexOutOfBoundsException. decode forwards here.
     */
    public static String decodeShortsXor(short[] values, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }
    
    public static String getPrefix() {
        // The fixed string comes back only while TabViewHelper2.getFlagA() is zero or more; a
        // negative flag gives null.
        return TabViewHelper2.getFlagA() >= 0 ? "\u06e8\u06df" : null;
    }

    public static int hashCodeOf(Object obj) {
        // A null obj throws NullPointerException; codeOf forwards here.
        return obj.hashCode();
    }

    public static String decodeHexBytes(String encoded) {
        int index = 0;
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // The table ends up as the hex digits 0 to e, so a digit's index in it equals its
            // value.
            table = new StringBuffer().append(table).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i2 = 0; i2 < encoded.length(); i2 += 2) {
            // Each character pair becomes one byte, so "1a" gives 1 << 4 | 10 = 26. An odd-length
            // input throws on charAt(i2 + 1).
            buffer.write((table.indexOf(encoded.charAt(i2)) << 4) | table.indexOf(encoded.charAt(i2 + 1)));
        }
        byte[] data = buffer.toByteArray();
        int dataLength = data.length;
        int keyLength = key.length();
        for (int i3 = 0; i3 < dataLength; i3++) {
            // Each byte is XORed with the key char at its position modulo the key length.
            data[i3] = (byte) (data[i3] ^ key.charAt(i3 % keyLength));
        }
        // index never passes 1, so this spins forever once data has two or more bytes
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static Context contextOf(Object view) {
        // The cast runs only on the gated path, so a view that is not a PickerView throws
        // ClassCastException only when TextDecoderUtils.getConstantTwo() is zero or less.
        // getContext forwards here.
        return TextDecoderUtils.getConstantTwo() <= 0 ? ((PickerView) view).getContext() : null;
    }

    public static String getTabViewEncoded() {
        return TabViewUtil.getFlagC() <= 0 ? "MD9hzpAODxNKA5Q6hO976iDcyYFu" : null;
    }
    
    public static String decodeLogoText(Object values, int offset, int length, int key) {
        // values is cast and decoded only when DecodeHelper.resolveFlag() is negative; otherwise
        // null comes back and values is never touched.
        return DecodeHelper.resolveFlag() < 0 ? LogoNativeHelperE.decodeShorts((short[]) values, offset, length, key) : null;
    }

    public static int getLunarMonth(Object info) {
        // Gives 0 unless DialogUtils2.getFlagG() is positive. getMonthValue reads the same field
        // with no gate.
        return DialogUtils2.getFlagG() > 0 ? ((CalendarInfo) info).lunarMonth : 0;
    }

    public static String decodeTextValue(Object text) {
        return HelperUtils.getHelperFlag() >= 0 ? NativeTextF.decodeText((String) text) : null;
    }

    public static int getDecodedMask() {
        // Recomputed from AlmanacUtils.decodeKey on each call, so a change to that field shows at
        // once.
        return 0xffffff37 ^ AlmanacUtils.decodeKey;
    }

    public static String getStringUtilsEncoded() {
        return StringUtils.getXorKey() > 0 ? "VqJoE1HdpwinI5cdiDknkA" : null;
    }

    public static int getWeek(Object info) {
        // getWeekFlag reads the same field without DecryptUtils' gate.
        return DecryptUtils.getXorKey() >= 0 ? ((CalendarInfo) info).week : 0;
    }

    public static String getTabViewHelperEncoded() {
        // Shares the gate TabViewHelper.getFlag() >= 0 with getTabViewHelperEncodedShort, so the
        // two return their strings together or both give null.
        return TabViewHelper.getFlag() >= 0 ? "yqmZD7MfNRN3oVFevuyEPwbU" : null;
    }

    public static String getViewHelperEncoded() {
        return ViewHelper.getFlagValue() <= 0 ? "WNI7Dqsrhcz5YJ8lKv8D" : null;
    }

    public static String getTabViewHelperEncodedShort() {
        return TabViewHelper.getFlag() >= 0 ? "OZ02zrprDJBGlcXNZ08ucQ" : null;
    }

    public static StringBuilder appendTo(Object builder, Object text) {
        // When ViewHelper.getFlagValue() is zero or less, appends text to the passed builder and
        // returns that same builder, as StringBuilder.append does. Otherwise nothing is appended
        // and null comes back. appendText forwards here.
        return ViewHelper.getFlagValue() <= 0 ? ((StringBuilder) builder).append((String) text) : null;
    }

    public static String getDefaultSuffix() {
        return ViewUtils.getOffsetA() <= 0 ? "\u06e3\u06e1\u06df" : null;
    }
    
    public static String decodeLabel(Object info) {
        // info must be a String on the gated path, despite its name; the decode happens only while
        // AlmanacUtils.getFlagB() is zero or less.
        return AlmanacUtils.getFlagB() <= 0 ? LogoNativeHelperB.decodeString((String) info) : null;
    }

    public static String getCalendarUiEncoded() {
        return CalendarUiHelper.getModeFlag() < 0 ? "l0cQIP5z4z6fRf16G4NoN8L" : null;
    }

    public static String getLoveInfo(Object info) {
        // The test here is strict < 0, unlike getTabViewEncoded's <= 0 on the same flag. So a flag
        // of exactly 0 yields the encoded string there but null here.
        return TabViewUtil.getFlagC() < 0 ? ((AstroInfo.AstroPepleInfo) info).love : null;
    }

    public static String toPlainText(Object obj) {
        // Strips obj through NativeBridgeD only while AlmanacGate.gateNegative() is zero or less.
        return AlmanacGate.gateNegative() <= 0 ? NativeBridgeD.stripText((String) obj) : null;
    }

    // Same XOR decode as decodeShortsXor, under the name the callers use.
    public static String decode(short[] values, int offset, int length, int key) {
        return decodeShortsXor(values, offset, length, key);
    }

    // The lunar month of a CalendarInfo.
    public static int getMonthValue(Object info) {
        // Unlike getLunarMonth, there is no gate here, so a non-CalendarInfo argument throws
        // ClassCastException on every call.
        return ((predictor.calendar.ui.CalendarInfo) info).lunarMonth;
    }

    // The Calendar.DAY_OF_WEEK of a CalendarInfo.
    public static int getWeekFlag(Object info) {
        // Ungated, like getMonthValue; a null info throws NullPointerException.
        return ((predictor.calendar.ui.CalendarInfo) info).week;
    }

    // Gate value CalendarInfo tests (> 0) before it names the yi/ji table: 1.
    public static int getYiJiState() {
        return 1;
    }

    // Gate value vip.StringUtils tests (> 0, >= 0) before it decodes: 1.
    public static int getState() {
        return 1;
    }

    // Gate TabViewUtil tests (>= 0) before acting: 1.
    public static int getCheck() {
        return 1;
    }

    // Gate AstroDialog tests (> 0, >= 0) before acting: 1.
    public static int getDecoderFlag() {
        return 1;
    }

    // Gate ConfigHelper, FeatureGates, ViewUtils test (> 0, >= 0) before acting: 1.
    public static int getLevel() {
        return 1;
    }

    // Gate ElectionalInfoDialog tests (> 0) before acting: 1.
    public static int getPeopleIdGate() {
        return 1;
    }

    // Gate DecryptUtils, DialogAccessHelper, DialogHelper test (> 0, >= 0) before acting: 1.
    public static int getStateFlag() {
        return 1;
    }

    // Gate HelperUtils tests (>= 0) before acting: 1.
    public static int getStringFlag() {
        return 1;
    }

    // Gate TabViewHelper2 tests (>= 0) before acting: 1.
    public static int getVersion() {
        return 1;
    }

    // appendTo under the name AstroDialog calls.
    public static StringBuilder appendText(Object builder, Object text) {
        return appendTo(builder, text);
    }

    // hashCodeOf under the name VipClickListener calls.
    public static int codeOf(Object text) {
        return hashCodeOf(text);
    }

    // contextOf under the name PickerView calls.
    public static Context getContext(Object view) {
        return contextOf(view);
    }

    // VipClickListener2's encoded time, read only when storeGate() >= 0.
    public static String encodedTime() {
        return null;
    }
}
