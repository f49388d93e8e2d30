package predictor.calendar.vip;

public class NativeLoader {
    // The packer's per-class registration call: this build has no protection library and its
    // bodies are Java, so it registers nothing.
    public static void load(int classId) {
    }

    // Every caller takes its working branch on a value >= 0.
    public static int guard() {
        return 0;
    }

    // State keys become switch cases through their hash, as StringUtils.hashOf gives it.
    public static int hashState(Object key) {
        return StringUtils.hashOf(key);
    }

    public static int nextState(Object key) {
        return StringUtils.hashOf(key);
    }

    // VipClickListener/2 and CalendarDispatcher: a decimal text as a long.
    public static long toLong(Object text) {
        return Long.parseLong((String) text);
    }

    // VipClickListener2.decodeText() passes its text on only on a value > 0.
    public static int textGate() {
        return 1;
    }

    // CalendarDispatcher's key after the version step: getLabelC()'s, the label it starts from.
    public static String currentKey() {
        return predictor.calendar.ui.DialogHelper.getLabelC();
    }
}
