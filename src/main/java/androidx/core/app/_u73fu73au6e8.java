package androidx.core.app;

import predictor.calendar.vip.StringUtils;

/**
 * The app's own helper (not the library's): a gate field, a text call and a key hash that the vip
 * listeners and CalendarDispatcher share.
 */
public class _u73fu73au6e8 {
    // VipClickListener2.divisor(): 437 (the packer's seed, as NativeStringUtil.seedValue holds it)
    // % 406 is 31, which takes its state to the tab step, 1746724.
    public static int _ܺ᩹ = 406;

    // Same hex decode as StringUtils.decodeHexString, under the name the callers use.
    public static String _᩷᩹ᩳ(String text) {
        return StringUtils.decodeHexString(text);
    }

    // State keys become switch cases through their hash, as StringUtils.hashOf gives it.
    public static int _ۚۛ֨(Object key) {
        return StringUtils.hashOf(key);
    }
}
