package predictor.calendar.ui.facemeasure.model.db;

/**
 * Key value that the string helpers of other packages combine with their own constants
 * (ui/marry/utils/StringDecoderF).
 */
public class StringDecoder {
    public static int key = 0x1ec;
}
