package predictor.calendar.tabview;

/**
 * Turns a key into CalendarTab's next state: the key's hash code.
 */
public class TabKeyResolver {

    public static int resolve(Object key) {
        return key.hashCode();
    }
}
