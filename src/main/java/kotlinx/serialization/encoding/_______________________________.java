package kotlinx.serialization.encoding;

/**
 * Seed _u6da combines with its own constant.
 */
public class _______________________________ {
    public static int _᩵ۖᩴ = 0;
}
