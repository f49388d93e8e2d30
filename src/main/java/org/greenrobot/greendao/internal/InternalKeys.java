package org.greenrobot.greendao.internal;

/**
 * Seed StringCipherC combines with its own constant.
 */
public class InternalKeys {
    public static int seed = 0;
}
