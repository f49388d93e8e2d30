package com.bytedance.sdk.component.zz.jd;

/**
 * Seed _u736u73du6db combines with its own constant.
 */
public class _u1a79u6d7u1a7b {
    public static int ____________________________________2 = 0;
}
