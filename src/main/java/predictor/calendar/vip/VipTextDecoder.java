package predictor.calendar.vip;

import predictor.calendar.StringDecoderUtils;

/**
 * The XOR table decoder (StringDecoderUtils.decodeShortsXor) under the name DialogUtils2 calls.
 */
public class VipTextDecoder {

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
