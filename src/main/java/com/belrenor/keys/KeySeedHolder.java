package com.belrenor.keys;

/**
 * Seed ___________________________________2 combines with its own constant.
 */
public class KeySeedHolder {
    public static int seed = 0;
}
