package org.checkerframework.dataflow.qual;

/**
 * Seed GuiEffectStringDecoder combines with its own constant.
 */
public class DataflowSeedHolder {
    public static int seed = 0;
}
