package com.nostra13.universalimageloader.core.assist.deque;

/**
 * Seed u6e5u6e0u6e7u6e4 combines with its own constant.
 */
public class _u1a76u6ecu736 {
    public static int ۥ۟ۡ۠ = 0;
}
