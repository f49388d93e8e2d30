package predictor.calendar.ui;

import predictor.calendar.StringDecoderUtils;

/**
 * The XOR table decoder (StringDecoderUtils.decodeShortsXor) under the names ElectionalInfoDialog
 * calls, and a gate it tests.
 */
public class KeyDecoder {

    public static String prepareKey(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    public static String decodeText(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // Gate ElectionalInfoDialog tests (>= 0) before it reads the display width: 1.
    public static int getXorKey() {
        return 1;
    }
}
