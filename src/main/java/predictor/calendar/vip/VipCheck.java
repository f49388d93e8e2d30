package predictor.calendar.vip;

/**
 * Gate vip.ViewHelper tests (>= 0, > 0) before it posts a runnable or reads its values: 1.
 */
public class VipCheck {

    public static int getState() {
        return 1;
    }
}
