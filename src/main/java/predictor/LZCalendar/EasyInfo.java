package predictor.LZCalendar;

/**
 * One entry of the simple yi/ji table: the event key it stands for, the simple text shown
 * instead, and whether the entry is in use.
 */
public class EasyInfo {
    public String key;
    public String des;
    public boolean isUse;
}
