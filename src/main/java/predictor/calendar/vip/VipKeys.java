package predictor.calendar.vip;

/**
 * Gate VipClickListener2.toFloat reads.
 */
public class VipKeys {
    // toFloat parses its text only on a value <= 0.
    public static int floatGate() {
        return -1;
    }
}
