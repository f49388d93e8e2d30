package predictor.calendar.ui.logo;

/**
 * Token of CalendarTab's constructor for cases it does not take: the case that returns.
 */
public class LogoHelper {

    public static String getDefaultText() {
        return "\u06df\u06e8\u06e3";
    }
}
