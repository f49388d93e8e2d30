package predictor.calendar.ui;

import android.app.Activity;
import android.os.Bundle;

import predictor.calendar.vip.StringUtils;

/**
 * Extends the plain Activity, not BaseActivity as AcChangePassword and AcChongSha do, so nothing
 * from BaseActivity applies here.
 */
public class AcAstroDetail extends Activity{

    private static final short[] encodedShorts;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    static {
        StringUtils.initKey(244);
        encodedShorts = new short[]{2725, 2745, 2745, 2749, 2750, 2807, 2786, 2786, 2745, 2787, 2720, 2728, 2786, 2720, 2722,
                2729, 2735, 2740, 2721, 2724, 2744};
    }
}
