package predictor.calendar.ui;

/**
 * Gate value ChooseDayDate tests before it hands out the ji_shen_direction (>= 0) and
 * baby_god_direction (> 0) tables: 1, so both are given.
 */
public class DirectionFlags {
    public static int getBabyGodFlag() {
        return 1;
    }
}
