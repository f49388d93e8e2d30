package predictor.calendar.ui.logo;

/**
 * Gates the packer's helpers read: TextDecoderUtils and ViewUtils test getFlagF (>= 0, > 0),
 * ui.DialogHelper tests getViewFlag (>= 0) before they act.
 */
public class LogoViewHelper {

    public static int getFlagF() {
        return 1;
    }

    public static int getViewFlag() {
        return 1;
    }
}
