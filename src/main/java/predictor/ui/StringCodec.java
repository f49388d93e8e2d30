package predictor.ui;

/**
 * Holds the seed that predictor.money.TextCodec.getCodeB() XORs with 426.
 */
public class StringCodec {
    public static int code = -426;
}
