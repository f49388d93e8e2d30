package com.bytedance.sdk.openadsdk.core.decoder;

/**
 * Seed ConcurrentStringDecoder combines with its own constant.
 */
public class CoreWqxConstants {
    public static int coreSeed = 0;
}
