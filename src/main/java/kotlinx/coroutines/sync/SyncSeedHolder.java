package kotlinx.coroutines.sync;

/**
 * Seed HexStringDecoder combines with its own constant.
 */
public class SyncSeedHolder {
    public static int OPERATOR_SUCCESS = 0;
}
