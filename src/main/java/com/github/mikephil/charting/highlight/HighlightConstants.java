package com.github.mikephil.charting.highlight;

/**
 * Seed InternalXorCodec combines with its own constant.
 */
public class HighlightConstants {
    public static int highlightSeed = 0;
}
