package predictor.calendar;

/**
 * Gate and seed values VipClickListener's state machine reads.
 */
public class ControlValues {
    // getShortTable() hands out its table only on a value <= 0.
    public static int gate() {
        return -1;
    }

    // The packer's seed (NativeStringUtil.seedValue holds the same): first % second is 437, giving
    // state 1746880, and first + second is 1716, giving state 1751555.
    public static int first() {
        return 437;
    }

    public static int second() {
        return 1279;
    }
}
