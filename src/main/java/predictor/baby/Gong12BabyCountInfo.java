/*
 * Filled by ParseGong12BabyCount, one object for each Item element read.
 */
package predictor.baby;

/**
 * 长生十二宫（Type）对应的子女数（Count）
 */
public class Gong12BabyCountInfo {
    public String Type;
    public int Count;
}
