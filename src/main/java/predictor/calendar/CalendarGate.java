package predictor.calendar;

/**
 * The gate value AlmanacUtils tests before it reads a field: 0 sends every caller to the branch
 * that reads it.
 */
public class CalendarGate {

    public static int getCalendarState() {
        return 0;
    }
}
