package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.NativeLoader;

class AcUserDetail$3
        implements View.OnClickListener
{
    private static final short[] encodedChars;

    AcUserDetail$3(AcUserDetail paramAcUserDetail) { outer = paramAcUserDetail; }

    @Override
    public native void onClick(View paramView);

    /**
     * Initializes once per class load: native load first, array second, both before the first
     * click arrives here.
     */
    static
    {
        NativeLoader.load(287);
        encodedChars = new short[] { 1619, 1615, 1615, 1611, 1608, 1537, 1556, 1556, 1615, 1557, 1622, 1630, 1556, 1622, 1620, 1631, 1625, 1602, 1623, 1618, 1614 };
    }

    final AcUserDetail outer;

}
