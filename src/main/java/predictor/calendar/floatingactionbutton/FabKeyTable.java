package predictor.calendar.floatingactionbutton;

/**
 * Key values that the string helpers of other packages combine with their own constants.
 */
public class FabKeyTable {
    public static int key = 0x1d1;
    public static int keyMask = 0x1d1;
    public static int xorKey = 0x1d1;
}
