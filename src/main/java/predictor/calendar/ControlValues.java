package predictor.calendar;

/**
 * Gate and seed values VipClickListener's state machine reads.
 */
public class ControlValues {
    // getShortTable() hands out its table only on a value <= 0.
    public static int gate() {
        return -1;
    }

    // -1: the fragment step's sign test holds, and state 1746968's gate | first is -1, which takes
    // it to the return step 1755615 (437 took it to 1746880, which parses no number).
    public static int first() {
        return -1;
    }

    public static int second() {
        return 1279;
    }
}
