package predictor.calendar.vip;

/**
 * Turns VipClickListener's text into the form TabViewHelper2.toFloat parses.
 */
public class ValueParser {
    public static String normalize(Object text) {
        return text == null ? null : text.toString().trim();
    }
}
