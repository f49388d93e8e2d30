package org.checkerframework.checker.units.qual;

/**
 * Seed GuiEffectHexStringDecoder combines with its own constant.
 */
public class UnitsSeedHolder {
    public static int seed = 0;
}
