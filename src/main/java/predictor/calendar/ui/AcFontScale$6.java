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
    
    /**
     * Sizes the preview texts as the chosen scale would: each keeps its size at scale 1 in its
     * tag.
     */
    @Override
    public void run() {
        float scale = AcFontScale.access$400(outer) ? AcFontScale.access$100(outer) : AcFontScale.access$700();
        android.widget.LinearLayout ll = AcFontScale.access$800(outer);
        float current = outer.getResources().getConfiguration().fontScale;
        for (int i = 0; i < ll.getChildCount(); i++) {
            if (ll.getChildAt(i) instanceof android.widget.TextView) {
                android.widget.TextView tv = (android.widget.TextView) ll.getChildAt(i);
                if (tv.getTag() == null) {
                    tv.setTag(tv.getTextSize() / current);
                }
                tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (Float) tv.getTag() * scale);
            }
        }
    }
}
