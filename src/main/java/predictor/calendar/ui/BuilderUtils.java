package predictor.calendar.ui;

/**
 * StringBuilder step and gate value used by CalendarInfo. Every caller of getTextState acts on a
 * value above 0 (or at least 0), so it gives 1.
 */
public class BuilderUtils {

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static int getTextState() {
        return 1;
    }
}
