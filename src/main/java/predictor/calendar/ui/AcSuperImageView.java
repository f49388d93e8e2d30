package predictor.calendar.ui;

import android.os.Bundle;

import predictor.calendar.vip.NativeLoader;

public class AcSuperImageView extends BaseActivity {

    private static final short[] encodedChars;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    static  {
        // Runs once when the class is initialized, which always precedes any onCreate or
        // fullScreen call on an instance.
        NativeLoader.load(406);
        encodedChars = new short[] { 1509, 1529, 1529, 1533, 1534, 1463, 1442, 1442, 1529, 1443, 1504, 1512, 1442, 1504, 1506, 1513, 1519, 1524, 1505, 1508, 1528, 2335, 2332, 2325, 2320, 1895, 1896, 1901, 1892 };
    }

    public AcSuperImageView() {}

    private native void fullScreen();

}
