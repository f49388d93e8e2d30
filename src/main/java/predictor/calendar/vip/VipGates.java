package predictor.calendar.vip;

/**
 * Gates VipClickListener2's state machine reads.
 */
public class VipGates {
    // Negative: after keeping the fragment, the state comes from baseValue() % divisor().
    public static int primaryGate() {
        return -1;
    }

    // Negative: the store step goes straight on to its float step and the return.
    public static int storeGate() {
        return -1;
    }

    // Read only on the amount step (1746936), which no step of this build reaches.
    public static String encodedAmount() {
        return null;
    }
}
