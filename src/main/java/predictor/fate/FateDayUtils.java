package predictor.fate;

import java.util.Arrays;
import java.util.List;

/**
 * Five-element help between a day master's element and another element.
 */
public class FateDayUtils {
    /**
     * Each element feeds the next one: 木生火, 火生土, 土生金, 金生水, 水生木.
     */
    private static final List<String> CYCLE = Arrays.asList("木", "火", "土", "金", "水");

    /**
     * True when other (an element character) is element itself or the element that feeds it;
     * false otherwise, and for text that is no element.
     */
    public static boolean IsHelp(String element, String other) {
        int e = CYCLE.indexOf(element);
        int o = CYCLE.indexOf(other);
        return e >= 0 && o >= 0 && (o == e || (o + 1) % CYCLE.size() == e);
    }
}
