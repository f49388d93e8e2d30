package kotlinx.serialization.internal;

/**
 * Seed _u6e2u5abu6df combines with its own constant.
 */
public class u6e6u6e3u6e6u6e3 {
    public static int _______________________________19 = 0;
}
