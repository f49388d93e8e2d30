package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.NativeLoader;

class AcTimeLuck$1
        implements View.OnClickListener
{
    private static final short[] encodedChars;

    AcTimeLuck$1(AcTimeLuck paramAcTimeLuck) {
        this$0 = paramAcTimeLuck;
    }
    /**
     * The title's back button closes the screen.
     */
    @Override
    public void onClick(View paramView) {
        this$0.finish();
    }


    final AcTimeLuck this$0;

    static  {
        // Executes once, at class initialization, ahead of the first onClick; the array is filled
        // only after this load returns.
        NativeLoader.load(220);
        encodedChars = new short[] { 1490, 1486, 1486, 1482, 1481, 1408, 1429, 1429, 1486, 1428, 1495, 1503, 1429, 1495, 1493, 1502, 1496, 1475, 1494, 1491, 1487 };
    }

}
