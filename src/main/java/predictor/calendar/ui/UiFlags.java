package predictor.calendar.ui;

/**
 * Gate the packer's helpers read: TabViewUtil tests getFlagMask (> 0 before it decodes, >= 0
 * before it sets a dialog's outside-touch cancel).
 */
public class UiFlags {

    public static int getFlagMask() {
        return 1;
    }
}
