package predictor.times;

import fate.power.LuckyLevelType;

public class YearInfoUtils {

    /**
     * A star's weight of 1 to 5 as a level; lower weights give Lucky_1, higher ones Lucky_5.
     */
    public static LuckyLevelType GetLuckyLevelType(Integer power) {
        LuckyLevelType[] levels = LuckyLevelType.values();
        return levels[Math.max(0, Math.min(levels.length - 1, power - 1))];
    }
}
