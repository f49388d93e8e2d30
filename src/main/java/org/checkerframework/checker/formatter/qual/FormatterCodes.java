package org.checkerframework.checker.formatter.qual;

/**
 * Seed StringCipherD combines with its own constant.
 */
public class FormatterCodes {
    public static int seed = 0;
}
