package predictor.calendar;

/**
 * Gate value ChooseDayDate tests before it hands out the yellow_black_day (>= 0) and yi_ji_content
 * (> 0) tables: 1, so both are given.
 */
public class CalendarFlags {
    public static int getYiJiFlag() {
        return 1;
    }
}
