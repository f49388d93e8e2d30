package predictor.times;

import java.io.Serializable;

import fate.power.LuckyLevelType;

/**
 * One side of a year's luck (character, money, love, career or position): its level and text.
 */
public class YearEventInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public LuckyLevelType level;
    public String des;
}
