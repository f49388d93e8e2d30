package predictor.calendar;

/**
 * The gate value AlmanacUtils tests before it reads a field: -1 sends every caller to the branch
 * that reads it.
 */
public class PairGate {

    public static int getPairState() {
        return -1;
    }
}
