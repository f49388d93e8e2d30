package com.google.common.base.internal;

/**
 * Seed ReflectStringDecoder combines with its own constant.
 */
public class BaseInternalConstants {
    public static int baseSeed = 0;
}
