package predictor.calendar.tabview;

/**
 * A state CalendarTab's constructor sets; nothing reads it.
 */
public class TabStateHolder {
    public static int state;
}
