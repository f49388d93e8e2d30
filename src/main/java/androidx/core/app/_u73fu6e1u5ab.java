package androidx.core.app;

import predictor.calendar.vip.StringUtils;

/**
 * The app's own helper (not the library's): a gate value, a decoder and a text call that
 * VipClickListener and CalendarDispatcher share.
 */
public class _u73fu6e1u5ab {
    // VipClickListener.checkValue() and CalendarDispatcher.fallbackCount(): a positive value goes
    // on to the step that reads no stored text.
    public static int ___________________________________46() {
        return 1;
    }

    public static String _ܳۙ۟(short[] data, int offset, int length, int key) {
        return StringUtils.decodeChars(data, offset, length, key);
    }

    // Same hex decode as StringUtils.decodeHexString, under the name the callers use.
    public static String _᩻ۗ(String text) {
        return StringUtils.decodeHexString(text);
    }
}
