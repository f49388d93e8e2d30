package org.greenrobot.greendao;

/**
 * Seed _u5a1u6dbu5a8 combines with its own constant.
 */
public class _u6dbu6e2u6e8 {
    public static int _____________________________12 = 0;
}
