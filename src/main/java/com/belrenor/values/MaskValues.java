package com.belrenor.values;

/**
 * Seed _u730u6d7u5a8 combines with its own constant.
 */
public class MaskValues {
    public static int mask = 0;
}
