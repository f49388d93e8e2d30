/*
 * Holds build-wide constants: a debug flag, a build label, a region, a timeout, handler class
 * names kept as text, empty placeholders and a version number. Nothing in this class reads or
 * changes them.
 */
package com.belrenor.config;

/**
 * Its fields are compile-time constants, so the compiler copies their values into callers, and any
 * change needs those callers rebuilt.
 */
public final class AdConfig {

    /**
     * Because this is a constant false, code guarded by if (DEBUG) can be dropped by the compiler.
     */
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String REGION = "oversea";

    public static final int TIMEOUT_MS = 10000;

    // Expressad handler
    public static final String EXPRESS_RESOURCE_HANDLER = "com.belrenor.expressad.bridge.ExpressResourceHandle";
    public static final String SDK_PACKAGE = "com.belrenor.sdk";

    // Omsdk handler
    public static final String OMSDK_HANDLER = "com.belrenor.basead.oversea_plugin.bridge.OmsdkHandler";

    /**
     * These sixteen fields all hold the empty string.
     */
    public static final String UNUSED_G = "";
    public static final String UNUSED_H = "";
    public static final String UNUSED_I = "";
    public static final String UNUSED_J = "";
    public static final String UNUSED_K = "";
    public static final String UNUSED_L = "";
    public static final String UNUSED_M = "";
    public static final String UNUSED_N = "";
    public static final String UNUSED_O = "";
    public static final String UNUSED_P = "";
    public static final String UNUSED_Q = "";
    public static final String UNUSED_R = "";
    public static final String UNUSED_S = "";
    public static final String UNUSED_U = "";
    public static final String UNUSED_X = "";
    public static final String UNUSED_Z = "";

    /**
     * Like the other handler strings, this class name is kept as text, so renaming that class is
     * not checked by the compiler.
     */
    public static final String OS_EX_HANDLER = "com.belrenor.pd.OsExHandler";

    public static final String DL_HANDLER = "com.belrenor.dlpd.DlHandler";

    public static final String OD_HANDLER = "com.belrenor.odpd.OdHandler";

    public static final int VERSION = 2;
}
