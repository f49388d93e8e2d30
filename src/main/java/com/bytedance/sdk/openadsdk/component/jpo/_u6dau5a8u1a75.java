package com.bytedance.sdk.openadsdk.component.jpo;

/**
 * Seed ________________ combines with its own constant.
 */
public class _u6dau5a8u1a75 {
    public static int _ᩴܰ۫ = 0;
}
