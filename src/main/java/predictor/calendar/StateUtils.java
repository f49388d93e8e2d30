package predictor.calendar;

/**
 * Gate TimeListView2 tests (<= 0) before it runs Init: -1.
 */
public class StateUtils {

    public static int getState() {
        return -1;
    }
}
