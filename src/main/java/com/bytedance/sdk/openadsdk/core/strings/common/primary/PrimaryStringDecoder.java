package com.bytedance.sdk.openadsdk.core.strings.common.primary;

/**
 * Seed DecoderHelperA combines with its own constant.
 */
public class PrimaryStringDecoder {
    public static int xorKey = 0;
}
