package org.checkerframework.checker.builder.qual;

/**
 * The key that past.love.TextDecoder.getMaskConstant mixes in (the app's own helper class, not the
 * library's).
 */
public class u6e5u6e4u6e2u6df {
    public static int _ᩳܽ;
}
