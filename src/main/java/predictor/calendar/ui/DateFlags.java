package predictor.calendar.ui;

/**
 * Gate value ChooseDayDate tests before it reads a chosen day's date (>= 0) and hands out the
 * wu_hou_72 table (> 0): 1, so both are done.
 */
public class DateFlags {
    public static int getDateFlag() {
        return 1;
    }
}
