package predictor.calendar.ui;

import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

import predictor.calendar.DecodeHelper;
import predictor.calendar.HelperUtils;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.NativeCore;
import predictor.calendar.ui.logo.LogoNativeHelperE;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.vip.NativeBridge;

public class ViewUtils
{
    public static int offset = -243;

    public static String xorDecode(short[] data, int start, int count, int key)
    {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char)((data[start + i] & 0xFFFF) ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object o)
    {
        return o.hashCode();
    }

    public static String maskText()
    {
        int val = CalendarTextHelper.getMaskValue();
        if (val >= 0) return "\u06e7\u06e6\u06e6";
        return null;
    }

    public static String keyText()
    {
        int key = DecryptUtils.getXorKey();
        if (key >= 0) return "vtTOl9kImXktDF";
        return null;
    }

    public static int flagOrZero()
    {
        int flag = DecodeHelper.resolveFlag();
        if (flag < 0) return LogoNativeHelperE.getCode();
        return 0;
    }

    public static String logoText()
    {
        int level = ViewHelper.getLogoText();
        if (level >= 0) return "\u06e7\u06df\u06e4";
        return null;
    }

    public static void setTimeGravity(Object view, int gravity)
    {
        if (NativeBridge.getXorKey() > 0) {
            ((TimeListView) view).setGravity(gravity);
        }
    }

    // Hex-decodes the input and XORs it with a random digit sequence
    public static String decodeHexString(String input)
    {
        char vs = '\u000f';
        String hexDigits = "";
        String shuffle = "";
        for (int i = 0; i < vs; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            shuffle = shuffle + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input
                .length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            baos.write((hexDigits.indexOf(input.charAt(i)) << 4)
                    | hexDigits.indexOf(input.charAt(i + 1)));
        }
        byte[] raw = baos.toByteArray();
        for (int i = raw.length, l = shuffle.length(); i > 0; ) {
            raw[--i] ^= shuffle.charAt(i % l);
        }

        for (int i = "".length(); i < raw.length; i++) {
        }
        return new String(raw);
    }
    public static String decodeShortArray(Object obj, int offset, int size, int key) {
        if (StringDecoderUtils.getLevel() > 0) return NativeCore.decodeShorts((short[]) obj, offset, size, key);
        return null;
    }

    public static int getFlagMask()
    {
        return CalendarUiHelper.baseOffset ^ 0x20A;
    }

    public static void setViewBackground(Object view, int resId)
    {
        if (HelperUtils.getFlag() > 0) {
            ((ImageView) view).setBackgroundResource(resId);
        }
    }

    // Same XOR decode as xorDecode, under the name the callers use.
    public static String decode(short[] data, int start, int count, int key)
    {
        return xorDecode(data, start, count, key);
    }

    // SplashActivity's constructor: after scale, the case that applies it.
    public static String stateToken()
    {
        return "\u06e7\u06df\u06e4";
    }

    // A per-call set-up of the packer; nothing to set up in this build.
    public static void prepare()
    {
    }

    // Gate ViewHelper tests (>= 0) before acting: 1.
    public static int getState() {
        return 1;
    }
}
