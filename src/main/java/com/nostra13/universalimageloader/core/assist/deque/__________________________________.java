package com.nostra13.universalimageloader.core.assist.deque;

/**
 * Seed StringDecoder combines with its own constant.
 */
public class __________________________________ {
    public static int _ۢ۠ۛ = 0;
}
