package org.checkerframework.checker.builder.qual;

/**
 * Seed InternalOkioStringDecoder combines with its own constant.
 */
public class BuilderSeedHolder {
    public static int seed = 0;
}
