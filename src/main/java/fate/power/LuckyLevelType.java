package fate.power;

/**
 * Luck from worst (Lucky_1) to best (Lucky_5).
 */
public enum LuckyLevelType {
    Lucky_1, Lucky_2, Lucky_3, Lucky_4, Lucky_5;

    /**
     * 1 for Lucky_1 up to 5 for Lucky_5.
     */
    public int ToValue() {
        return ordinal() + 1;
    }
}
