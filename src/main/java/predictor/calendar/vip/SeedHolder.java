package predictor.calendar.vip;

/**
 * The seed CalendarDispatcher sets before it keys a state off getLabelC().
 */
public class SeedHolder {
    public static int seedValue;
}
