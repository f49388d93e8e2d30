package predictor.ui.imagecheck;

/**
 * The key field that the decoders of predictor.chooseday and predictor.calendar.service mix into
 * their getXorKey/key values.
 */
public class StringCodecUtil {
    public static int key = -312;
}
