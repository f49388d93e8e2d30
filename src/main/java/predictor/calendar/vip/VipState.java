package predictor.calendar.vip;

/**
 * Gate value read by CalendarInfo. Its callers act when the value is below 0 (or at most 0), so
 * it gives -1.
 */
public class VipState {

    public static int getFlagValue() {
        return -1;
    }
}
