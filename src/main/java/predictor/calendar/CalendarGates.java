package predictor.calendar;

/**
 * Gate and seed values VipClickListener2's state machine reads.
 */
public class CalendarGates {
    // The packer's seed: baseValue() | baseValue() + 56009 is 56446, the step that keeps the fragment;
    // 437 % divisor() is 31 (the tab step) and 437 % modulus() is 23 (the store step).
    public static int baseValue() {
        return 437;
    }

    // toKeyCode() hashes its text only on a value <= 0.
    public static int keyGate() {
        return -1;
    }

    // A non-negative value takes the key text from UiTexts.altText().
    public static int dialogGate() {
        return 0;
    }

    // The key of the step after the tab step's tick; no step of this build takes that path.
    public static String tabKey() {
        return null;
    }
}
