package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

/**
 * Runnable bound to one screen; once posted, it keeps the screen reachable until it runs or is
 * removed.
 */
class AcFontScale$6 implements Runnable {
    private static final short[] encodedChars;
    final AcFontScale outer;
    
    static {
        StringUtils.loadLibrary(88);
        encodedChars = new short[] { 1067, 1079, 1079, 1075, 1072, 1145, 1132, 1132, 1079, 1133, 1070, 1062, 1132, 1070, 1068, 1063, 1057, 1082, 1071, 1066, 1078, 2638, 2575, 606 };
    }
    
    AcFontScale$6(final AcFontScale outer) {
        this.outer = outer;
    }
    
    @Override
    public native void run();
}
