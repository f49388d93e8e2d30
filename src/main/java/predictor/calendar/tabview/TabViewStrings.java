package predictor.calendar.tabview;

/**
 * String-table decoding under the name AcRemindMonth1Or15 uses: the same XOR decode as
 * TabViewUtil.decodeString.
 */
public class TabViewStrings {
    public static String decodeString(short[] data, int offset, int length, int key) {
        return TabViewUtil.decodeString(data, offset, length, key);
    }
}
