package predictor.times;

import java.io.Serializable;

import fate.power.LuckyLevelType;

/**
 * One year of a life: the year, the age in it (counted from 1 in the birth year), the year's
 * overall level, a luck value for drawing (higher is better) and the details.
 */
public class YearInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int year;
    public int age;
    public LuckyLevelType type;
    public double luckyLevel;
    public YearDesInfo desInfo;
}
