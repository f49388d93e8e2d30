package com.google.android.material.shape;

/**
 * Seed NativeAdsStringDecoder combines with its own constant.
 */
public class ShapeSeeds {
    public static int seedOffset = 0;
}
