package com.bytedance.sdk.openadsdk.core.strings.xyk;

/**
 * Seed InternalHexDecoder combines with its own constant.
 */
public class XykStringDecoderA {
    public static int xorSeed = 0;
}
