package com.bytedance.sdk.openadsdk.core.if_.jd;

/**
 * Seed _u1a75u6dcu6db combines with its own constant.
 */
public class _u6ebu6e2u733 {
    public static int _____________________________3 = 0;
}
