package com.google.errorprone.annotations.concurrent;

/**
 * Seed DecoderHelperB combines with its own constant.
 */
public class _u1a7bu6e4u73a {
    public static int _᩻ۘ᩹ = 0;
}
