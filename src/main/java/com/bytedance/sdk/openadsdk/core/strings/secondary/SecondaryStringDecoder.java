package com.bytedance.sdk.openadsdk.core.strings.secondary;

/**
 * Seed DecoderHelperC combines with its own constant.
 */
public class SecondaryStringDecoder {
    public static int xorKey = 0;
}
