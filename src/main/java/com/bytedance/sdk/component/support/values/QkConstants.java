package com.bytedance.sdk.component.support.values;

/**
 * Seed AnnotationStringDecoder combines with its own constant.
 */
public class QkConstants {
    public static int seed = 0;
}
