package predictor.calendar.eye;

/**
 * Mask value that share.HexXorTextCodec.getMaskValue combines with its own constant.
 */
public class MaskHolder {
    public static int mask = 0x1e6;
}
