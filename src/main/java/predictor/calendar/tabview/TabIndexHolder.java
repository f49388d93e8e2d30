package predictor.calendar.tabview;

/**
 * The index of the bottom tab on show, 0 (the first tab) until a tab is picked.
 */
public class TabIndexHolder {
    public static int tabIndex = 0;
}
