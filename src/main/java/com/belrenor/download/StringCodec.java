package com.belrenor.download;

/**
 * Seed ProcessStringDecoder combines with its own constant.
 */
public class StringCodec {
    public static int seedOffset = 0;
}
