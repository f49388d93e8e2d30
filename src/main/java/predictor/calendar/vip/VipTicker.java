package predictor.calendar.vip;

/**
 * The call VipClickListener2 makes before keying a state off a text.
 */
public class VipTicker {
    // Nothing reads what it would count.
    public static void tick() {
    }
}
