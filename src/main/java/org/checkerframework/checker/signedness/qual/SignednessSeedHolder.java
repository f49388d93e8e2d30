package org.checkerframework.checker.signedness.qual;

/**
 * Seed AndroidStringDecoder combines with its own constant.
 */
public class SignednessSeedHolder {
    public static int seed = 0;
}
