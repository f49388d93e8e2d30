package com.bytedance.sdk.openadsdk.core.strings;

/**
 * Seed _u6e8u730u6e0 combines with its own constant.
 */
public class _u736u73fu5a1 {
    public static int ____________________________________4 = 0;
}
