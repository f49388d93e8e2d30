package predictor.LZCalendar;

/**
 * An event of the simple yi/ji list: its text and picture id.
 */
public class EventInfo {
    public String des;
    public int imgId;
}
