package com.brilano.sdk.sdk.tramini_sdk;

/**
 * Seed __________________________________ combines with its own constant.
 */
public class KeyConstants {
    public static int xorSeed = 0;
}
