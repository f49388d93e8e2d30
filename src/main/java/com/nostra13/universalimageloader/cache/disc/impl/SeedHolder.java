package com.nostra13.universalimageloader.cache.disc.impl;

/**
 * Seed InitializeStringDecoder combines with its own constant.
 */
public class SeedHolder {
    public static int seedOffset = 0;
}
