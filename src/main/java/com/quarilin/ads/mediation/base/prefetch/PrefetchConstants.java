package com.quarilin.ads.mediation.base.prefetch;

/**
 * Seed MediationBaseStringDecoder and NativeAdsSecondaryStringDecoder combine with their own constants.
 */
public class PrefetchConstants {
    public static int seedOffset = 0;
}
