package predictor.calendar.tabview;

/**
 * Turns a state token into its state: the token's hash code.
 */
public class TabViewHash {

    public static int hash(Object token) {
        return token.hashCode();
    }
}
