/*
 * Static helpers that other calendar classes call. Many read a value from another class and test
 * its sign, and only then cast an Object argument and make one call on it, such as reading a map,
 * parsing a long or setting a dialog cancelable. When the test fails they return null, 0 or false,
 * or do nothing. Others XOR-decode short arrays, return fixed strings or constants, or pass
 * through to one another under the names their callers use.
 */
package predictor.calendar.vip;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import predictor.calendar.StringDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.HelperUtils;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.CopyOfBasicDialog;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.DialogUtils2;
import predictor.calendar.ui.logo.NativeLookup;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.ui.logo.NativeUtil;

public class ConfigHelper {

    public static int baseValue = -339;

    public static String decodeShorts(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < chars.length; ++i) {
            // Each char is data[i + offset] XOR key, cut to 16 bits; an index past the end of the
            // array throws.
            chars[i] = ((char)(data[i + offset] ^ key));
        }

        return new String(chars);
    }

    public static int solarDayOf(Object info) {
        int val = StringDecoderUtils.getLevel();
        // Returns the solar day only when the level is zero or more, and 0 otherwise; an argument
        // that is not a CalendarInfo throws ClassCastException.
        if (val>=0) {
            return ((CalendarInfo) info).solarDay;
        }
        return 0;
    }

    public static String decodeHexXor(String input){
        String alphabet = "";
        String key = "";
        // Builds the lowercase hex digits 0 through e as the alphabet. The key is made of random
        // digits, each XORed with its position and appended as decimal text, so the key differs
        // from call to call.
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            int randomNumber = (int) (Math.random() * 10);
            key = key + (randomNumber ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // charAt(-2) throws for any non-empty input
        while (input.length() > 0) {
            int high = alphabet.indexOf(input.charAt(-2)) << 4;
            int low = alphabet.indexOf(input.charAt(-1));
            bos.write(high | low);
        }

        byte[] bytes = bos.toByteArray();
        int bytesLength = bytes.length;
        int keyLength = key.length();
        for (int i = 0; i < bytesLength; i++) {
            // Key characters repeat through i % keyLength, and each XOR result is cut back to a
            // byte.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        return new String(bytes);
    }

    public static String decodeShortsIfEnabled(Object shorts, int start, int length, int key) {
        int val = ViewUtils.getFlag();
        // Decodes only when the flag is negative; otherwise callers get null.
        if (val < 0) {
            return NativeUtil.decodeShorts((short[])shorts, start, length, key);
        }
        return null;
    }

    public static String getLabelF() {
        int flag = ViewHelper.getFlag();
        // The label is returned only for a positive flag, so callers must handle null.
        if (flag >0){
            return "\u06e5\u06e1\u06e5";
        }
        return null;
    }

    public static boolean equalsIgnoreCaseIfEnabled(Object str1, Object str2) {
        int xor = TabViewHelper.getState();
        // Compares ignoring case only for a positive state; otherwise it returns false, even for
        // equal strings.
        if (xor> 0) {
            String s1 = (String) str1;
            return s1.equalsIgnoreCase((String) str2);
        }
        return false;
    }

    public static String decryptIfEnabled(Object data) {
        int xor = DecryptUtils.getXorKey();
        // Decodes through NativeBridgeI only for a positive key; otherwise it returns null.
        if (xor > 0){
            return NativeBridgeI.decode((String) data);
        }
        return null;
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException for null.
        return o.hashCode();
    }

    public static long parseLongIfEnabled(Object o) {
        int v = HelperUtils.getPhase();
        // Parses only for a positive phase. Non-numeric text throws NumberFormatException, while a
        // failed gate returns 0, the same result as parsing "0".
        if (v >0) {
            String s = (String) o;
            return Long.parseLong(s);
        }
        return 0;
    }

    public static int getXorConstant() {
        // XORing the result with the same mask again gives xorSeed back.
        return 0xFFFFFE5E ^ StringUtils.xorSeed;
    }

    public static void setCancelableIfEnabled(Object target, boolean cancelable) {
        int v = TabViewHelper2.getStatus();
        // Sets the flag only for a status of zero or more; otherwise the dialog is left unchanged.
        if (v >=0) {
            CopyOfBasicDialog dialog = (CopyOfBasicDialog) target;
            dialog.setCancelable(cancelable);
        }
    }

    public static String getLabelG() {
        int tmp = TabViewUtil.currentTimeMillis();
        if (tmp<0) {
            return "\u06e3\u06e5\u06e7";
        }
        return null;
    }

    public static String getLabelH() {
        int x = HelperUtils.getPhase();
        if (x>0) {
            return "\u06e3\u06e6\u06df";
        }
        return null;
    }

    public static Object mapGet(Object o, Object key) {
        int val = DialogHelper.getMode();
        // Returns null both when the gate fails and when the map has no value for the key, so
        // callers cannot tell the two cases apart.
        if (val>=0) {
            Map map = (Map) o;
            return map.get(key);
        }
        return null;
    }

    public static String decodeFromGroup(Object xored) {
        if (DialogUtils2.getKind()>0) {
            String xorData = (String) xored;
            return NativeLookup.lookup(xorData);
        }
        return null;
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeLabel(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeField(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // CalendarTab's constructor: key of a case it does not reach.
    public static String getKey() {
        return "\u06df\u06e8\u06e3";
    }

    // CalendarTab's constructor: after title, the case that decodes defaultText.
    public static String getName() {
        return "\u06e2\u06df\u06e7";
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // Adds a festival to the list a CalendarInfo shows.
    public static void addFestival(java.util.List list, predictor.calendar.dockets.MyFestival festival) {
        // The list is raw, so any element type is accepted; a null list throws.
        list.add(festival);
    }

    // Gate value CalendarInfo tests (>= 0) before it reads its day values: 1.
    public static int getXorMask() {
        return 1;
    }

    // Same XOR decode as decodeShorts, under the name the callers use.
    public static String decodeConfigString(short[] data, int offset, int length, int key) {
        return decodeShorts(data, offset, length, key);
    }

    // solarDayOf under the name AstroDialog calls: the day that, with the month, picks the star sign.
    public static int getBoyIndex(Object info) {
        return solarDayOf(info);
    }

    // setCancelableIfEnabled under the name CopyOfBasicDialog calls.
    public static void setCancelable(Object target, boolean cancelable) {
        setCancelableIfEnabled(target, cancelable);
    }
}
