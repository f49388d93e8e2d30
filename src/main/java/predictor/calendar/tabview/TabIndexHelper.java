package predictor.calendar.tabview;

/**
 * An index CalendarTab's constructor divides by in cases it does not take: not zero.
 */
public class TabIndexHelper {

    public static int getIndex() {
        return 1;
    }
}
