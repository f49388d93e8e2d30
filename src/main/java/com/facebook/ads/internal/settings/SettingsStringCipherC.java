package com.facebook.ads.internal.settings;

/**
 * Seed InternalStringDecoder combines with its own constant.
 */
public class SettingsStringCipherC {
    public static int cipherSeed = 0;
}
