package predictor.times;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import fate.power.ShiShengType;

/**
 * What a year brings: a level and text for each side of life, the explanation of the year's
 * stars (more), and the stars themselves (the ten gods of the year's stem and hidden stems seen
 * from the day stem) with their weights at the same index.
 */
public class YearDesInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public YearEventInfo character;
    public YearEventInfo money;
    public YearEventInfo love;
    public YearEventInfo career;
    public YearEventInfo position;
    public String more;
    public List<ShiShengType> mergeEventList = new ArrayList<ShiShengType>();
    public List<Integer> mergeEventPowerList = new ArrayList<Integer>();
}
