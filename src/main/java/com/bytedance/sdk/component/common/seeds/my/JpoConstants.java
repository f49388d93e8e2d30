package com.bytedance.sdk.component.common.seeds.my;

/**
 * Seed PrimitiveStringDecoder combines with its own constant.
 */
public class JpoConstants {
    public static int keySeed = 0;
}
