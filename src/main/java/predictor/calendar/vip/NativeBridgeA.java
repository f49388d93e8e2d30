/*
 * Declares four native methods whose bodies are set up by StringUtils.initNative(400). The public
 * static magic can be reassigned by any caller.
 */
package predictor.calendar.vip;

public class NativeBridgeA {
    public static int magic = 549;

    static {
        StringUtils.initNative(400);
    }

    public static native String _ۘᩳ(short[] data, int offset, int length, int key);

    public static native int _ۚܽ();

    public static native String _۠֡֫(String s);

    public static native int _____________________________11(Object target);
}
