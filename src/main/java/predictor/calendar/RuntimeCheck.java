package predictor.calendar;

/**
 * The packer's run-time check value. The protection library that set it is not part of this
 * build; the value is the one that lets its callers hand out their string tables.
 */
public class RuntimeCheck {
    public static int getCheckValue() {
        return 1;
    }
}
