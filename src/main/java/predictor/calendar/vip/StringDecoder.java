package predictor.calendar.vip;

/**
 * The stamp call CalendarDispatcher makes on the time it parses.
 */
public class StringDecoder {
    // The parsed time is the stamp, in milliseconds.
    public static long convertStamp(long time) {
        return time;
    }
}
