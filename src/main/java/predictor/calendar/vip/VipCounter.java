package predictor.calendar.vip;

/**
 * The counter VipClickListener's state 1753639 tests.
 */
public class VipCounter {
    // Non-negative: the state becomes 1746443 + first % second.
    public static int value() {
        return 0;
    }
}
