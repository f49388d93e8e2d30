package kotlinx.serialization.descriptors;

/**
 * Seed StringCipherG combines with its own constant.
 */
public class DescriptorConstants {
    public static int seed = 0;
}
