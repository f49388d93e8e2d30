package predictor.calendar.ui.logo;

/**
 * Gate vip.ViewHelper tests (> 0) before it names the logo text or an application context.
 */
public class LogoConfig {

    public static int getState() {
        return 1;
    }
}
