package com.google.firebase.encoders;

/**
 * Seed _u1a7bu6dfu6e8 combines with its own constant.
 */
public class _______________________________ {
    public static int _ۖۤܳ = 0;
}
