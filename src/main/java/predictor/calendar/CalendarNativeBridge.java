package predictor.calendar;

/**
 * The packer's decoder that vip.StringUtils.decodeShortArray calls: the XOR decode of
 * StringDecoderUtils.
 */
public class CalendarNativeBridge {

    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
