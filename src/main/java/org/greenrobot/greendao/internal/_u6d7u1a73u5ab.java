package org.greenrobot.greendao.internal;

/**
 * Seed _____________________________ and ________________________________ combine with their own constants.
 */
public class _u6d7u1a73u5ab {
    public static int _ۗۢᩳ = 0;
}
