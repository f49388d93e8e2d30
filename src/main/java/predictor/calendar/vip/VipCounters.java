package predictor.calendar.vip;

/**
 * The counter VipClickListener2 sets before keying a state off the dialog text.
 */
public class VipCounters {
    public static int counter;
}
