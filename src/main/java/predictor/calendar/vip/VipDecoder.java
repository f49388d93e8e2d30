package predictor.calendar.vip;

import predictor.calendar.StringDecoder;

/**
 * SplashActivity decodes baseUrl through this, and reads the base value of its scale.
 */
public class VipDecoder {

    // Same XOR decode as StringDecoder.xorShortsToString, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.xorShortsToString(data, offset, length, key);
    }

    // SplashActivity's scale has no base value.
    public static Object baseValue() {
        return null;
    }
}
