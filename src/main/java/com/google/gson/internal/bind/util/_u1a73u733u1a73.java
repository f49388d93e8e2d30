package com.google.gson.internal.bind.util;

/**
 * Seed CoreDecoderConstants combines with its own constant.
 */
public class _u1a73u733u1a73 {
    public static int ______________________________8 = 0;
}
