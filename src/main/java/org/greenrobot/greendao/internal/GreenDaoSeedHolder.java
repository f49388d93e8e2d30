package org.greenrobot.greendao.internal;

/**
 * Seed AndroidHexStringDecoder combines with its own constant.
 */
public class GreenDaoSeedHolder {
    public static int seed = 0;
}
