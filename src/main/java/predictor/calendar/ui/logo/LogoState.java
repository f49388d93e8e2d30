package predictor.calendar.ui.logo;

/**
 * A flag SplashActivity's constructor sets, and the gate AcProgramList reads its table through.
 */
public class LogoState {
    public static int flag;

    // Positive: AcProgramList hands out its table.
    public static int getState() {
        return 1;
    }
}
