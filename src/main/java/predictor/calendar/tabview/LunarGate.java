package predictor.calendar.tabview;

/**
 * The gate value AlmanacUtils tests before it reads the lunar year: 1 sends the caller to the
 * branch that reads it.
 */
public class LunarGate {

    public static int getLunarState() {
        return 1;
    }
}
