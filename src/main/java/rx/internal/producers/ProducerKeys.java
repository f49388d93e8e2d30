package rx.internal.producers;

/**
 * Seed StringCipherF combines with its own constant.
 */
public class ProducerKeys {
    public static int seed = 0;
}
