package com.brilano.sdk.core.common.inner.keys;

/**
 * Seed StringCodec combines with its own constant.
 */
public class XorKeys {
    public static int seed = 0;
}
