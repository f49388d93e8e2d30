package fate.power;

import java.util.ArrayList;
import java.util.List;

/**
 * What a chart needs, as KeyElement works it out: the vital element (用神), the other helpful
 * elements (喜神), the harmful ones (忌神), and Level, above 0 for a strong day master and 0 or
 * below for a weak one.
 */
public class FateKeyInfo {
    public ElementType VitalElement;
    public List<ElementType> PositiveElements = new ArrayList<ElementType>();
    public List<ElementType> NegativeElements = new ArrayList<ElementType>();
    public int Level;
}
