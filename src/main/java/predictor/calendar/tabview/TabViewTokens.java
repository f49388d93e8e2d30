package predictor.calendar.tabview;

/**
 * State tokens of SplashActivity's constructor for cases it does not take: both lead to the case
 * that returns.
 */
public class TabViewTokens {

    public static String stateToken() {
        return "\u06e6\u06e3\u06e8";
    }

    public static String nextToken() {
        return "\u06e6\u06e3\u06e8";
    }
}
