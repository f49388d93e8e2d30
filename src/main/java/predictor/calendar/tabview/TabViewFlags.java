package predictor.calendar.tabview;

/**
 * A flag SplashActivity's constructor sets; nothing reads it.
 */
public class TabViewFlags {
    public static int flag;
}
