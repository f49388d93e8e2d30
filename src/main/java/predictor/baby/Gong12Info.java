/*
 * Filled by ParseGong12, one per Item; a missing attribute leaves null.
 */
package predictor.baby;

/**
 * 十二宫表的一行：天干加地支（Name，如“庚子”）与该天干在该地支所处的长生十二宫（Type）
 */
public class Gong12Info {
    public String Name;
    public String Type;
}
