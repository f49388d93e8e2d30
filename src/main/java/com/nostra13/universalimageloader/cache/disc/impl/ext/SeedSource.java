package com.nostra13.universalimageloader.cache.disc.impl.ext;

/**
 * Seed TemplateViewStringDecoder combines with its own constant.
 */
public class SeedSource {
    public static int seedOffset = 0;
}
