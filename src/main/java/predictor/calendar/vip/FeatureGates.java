package predictor.calendar.vip;

import android.view.animation.ScaleAnimation;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.almanac.AlmanacUtils;

import predictor.calendar.StringDecoderUtils;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.NativeCodec;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.AstroInfo;
import predictor.calendar.ui.TimeListView2;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.ui.logo.NativeStringUtil;

/**
 * Each helper acts only when a gate value from another class passes its test. Otherwise it returns
 * null, 0 or false, or does nothing. The tests differ (> 0, >= 0, <= 0, < 0), so check each one
 * before reusing a helper.
 */
public class FeatureGates {

    public static int baseValue = -905;

    /**
     * Argument order is source array, start offset, length, key. Each short is XORed with k and
     * cut to a char.
     */
    public static String decodeShorts(short[] s, int l, int m, int k) {
        char[] chars = new char[m];

        for (int i = 0; i<chars.length; i++) {
            chars[i] = (char) (s[i+l] ^ k);
        }

        return new String(chars);
    }

    /**
     * Adds only when ViewHelper.getFlag() > 0. A false result can mean the gate is closed or that
     * the list refused the element.
     */
    public static boolean addIfEnabled(Object list, Object element) {
        if (ViewHelper.getFlag() > 0) {
            List o = (List) list;
            return o.add(element);
        }
        return false;
    }

    /**
     * Gated on >= 0, while getLabelB uses > 0, so a key of 0 yields this label but null from
     * getLabelB.
     */
    public static String getLabelA() {
        int v = DecryptUtils.getXorKey();
        if (v>=0) {
            return "\u06e4\u06e2\u06df";
        }
        return null;
    }

    public static void setGravityIfEnabled(Object target, int gravity) {
        if (DialogHelper.getMode()>0) {
            TimeListView2 list = (TimeListView2) target;
            list.setGravity(gravity);
        }
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String getLabelB() {
        int xor = DecryptUtils.getXorKey();
        if (xor>0) {
            return "\u06e0\u06e6\u06e6";
        }
        return null;
    }

    /**
     * args must be an Object[] because of the cast. A null return means the level was not
     * positive, not that formatting failed.
     */
    public static String formatString(Object pattern, Object args) {
        if (StringDecoderUtils.getLevel()>0) {
            return String.format((String) pattern, (Object[]) args);
        }
        return null;
    }

    /**
     * Also applies at state 0. animation must be a ScaleAnimation, or the cast throws.
     */
    public static void setDurationIfReady(Object animation, long durationMillis) {
        int value = TabViewHelper.getState();
        if (value>=0) {
            ScaleAnimation scaleAnimation = (ScaleAnimation) animation;
            scaleAnimation.setDuration(durationMillis);
        }
    }

    public static String decodeHexXor(String input) {
        String alphabet = "";
        String keyChars = "";
        for(int j = 0; j < 15; j++)
        {
            alphabet = (new StringBuffer()).append(alphabet).append(Integer.toHexString(j)).toString();
            int digit = (int)(Math.random() * 10D);
            keyChars = (new StringBuffer()).append(keyChars).append(digit ^ j).toString();
        }

        // never ends: the alphabet is never empty
        while(alphabet.length() > 0) ;
        ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);
        for(int k = 0; k < input.length(); k += 2)
        {
            int high = alphabet.indexOf(input.charAt(k)) << 4;
            int low = alphabet.indexOf(input.charAt(k + 1));
            output.write(high | low);
        }

        byte bytes[] = output.toByteArray();
        int len = bytes.length;
        int keyLen = keyChars.length();
        for(int i = 0; i < len; i++)
            bytes[i] = (byte)(bytes[i] ^ keyChars.charAt(i % keyLen));

        return new String(bytes);
    }

    /**
     * NativeCodec.seed is returned only for a zero or negative value; any positive value
     * gives 0.
     */
    public static int flagOrZero() {
        int t = TabViewUtil.currentTimeMillis();
        if (t<=0) {
            return NativeCodec.seed;
        }
        return 0;
    }

    public static String getLabelC() {
        int x = TabViewHelper2.getStatus();
        if (x>0) {
            return "\u06e6\u06e1\u06e5";
        }
        return null;
    }

    public static String getLabelD() {
        int r = StringUtils.getXorKey();
        if (r>0) {
            return "\u06e6\u06e2\u06e7";
        }
        return null;
    }

    /**
     * Mirrors flagOrZero: the native value is returned only when the index is zero or negative.
     */
    public static int getOffset() {
        int val = CalendarUiHelper.getIndex();
        if (val<=0) {
            return NativeStringUtil.getValue();
        }
        return 0;
    }

    /**
     * Only a strictly negative sign yields the label.
     */
    public static String getLabelE() {
        int v = AlmanacUtils.getSign();
        if (v<0) {
            return "\u06e2\u06e4\u06e7";
        }
        return null;
    }

    public static int getXorMask() {
        return 0xFFFFFFBC ^ TextDecoderUtils.xorBase;
    }

    /**
     * The boy entry is returned only when VipFlags.getCode() is zero or negative. Otherwise the
     * result is null even for a valid AstroInfo.
     */
    public static AstroInfo.AstroPepleInfo getBoyInfo(Object astroInfo) {
        int v = VipFlags.getCode();
        if (v<=0) {
            AstroInfo info = (AstroInfo) astroInfo;
            return info.boy;
        }
        return null;
    }

    // SplashActivity's static set-up starts at the case that writes its string table.
    public static String stateToken() {
        return "\u06e4\u06e2\u06df";
    }

    // SplashActivity's static set-up: after the string table, the case that decodes SKIP_TEXT.
    public static String exitToken() {
        return "\u06e6\u06e2\u06e7";
    }

    /**
     * Gate of SplashActivity's set-up loops: 1000 is not zero (it divides) and above the flow
     * values, so the last static case ends the loop.
     */
    public static int gateValue() {
        return 1000;
    }

    // SplashActivity's constructor: token of the case that returns.
    public static String loopToken() {
        return "\u06e6\u06e3\u06e8";
    }

    // SplashActivity.decodeRange decodes while this is not negative.
    public static int decodeGate() {
        return 0;
    }

    /**
     * Value of CalendarTab's constructor loop: -1, so the defaultText case goes on to the label
     * case.
     */
    public static int getValue() {
        return -1;
    }

    // Whether two texts are the same (a festival area against an area code).
    public static boolean equalsText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeText(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // Gate CalendarUiHelper tests (> 0) before acting: 1.
    public static int featureCheck() {
        return 1;
    }

    // Gate AstroDialog tests (>= 0) before acting: 1.
    public static int getGateFlag() {
        return 1;
    }

    // Gate AlmanacUtils tests (> 0) before acting: 1.
    public static int getGateValue() {
        return 1;
    }

    // addIfEnabled under the name BasicDialog calls.
    public static boolean addToList(Object list, Object element) {
        return addIfEnabled(list, element);
    }

    // setDurationIfReady under the name AnimationBasicDialog calls.
    public static void setAnimationDuration(Object animation, long durationMillis) {
        setDurationIfReady(animation, durationMillis);
    }

    // setGravityIfEnabled under the name TimeListView2 calls.
    public static void setGravity(Object target, int gravity) {
        setGravityIfEnabled(target, gravity);
    }

    // setDurationIfReady under the name CopyOfBasicDialog calls.
    public static void setScaleDuration(Object animation, long durationMillis) {
        setDurationIfReady(animation, durationMillis);
    }
}
