package predictor.calendar.ui;

import predictor.calendar.adapter.TimeSelectAdapter;
import predictor.calendar.vip.NativeLoader;
import predictor.myview.TimeLuckView;

class AcTimeLuck$2
        implements TimeSelectAdapter.OnMyItemClickListner
{
    private static final short[] encodedChars;

    /**
     * Both references are fixed at construction, so every OnItemClick works on the same activity
     * and TimeLuckView it was created with.
     */
    AcTimeLuck$2(AcTimeLuck paramAcTimeLuck, TimeLuckView paramTimeLuckView) {
        outer = paramAcTimeLuck;
        timeLuckView = paramTimeLuckView;
    }


    /**
     * A period picked in the grid is shown in the view.
     */
    @Override
    public void OnItemClick(int position) {
        timeLuckView.setCurrent(position, AcTimeLuck.access$000(outer));
    }

    static
    {
        NativeLoader.load(219);
        encodedChars = new short[] { 491, 503, 503, 499, 496, 441, 428, 428, 503, 429, 494, 486, 428, 494, 492, 487, 481, 506, 495, 490, 502 };
    }

    final AcTimeLuck outer;
    final TimeLuckView timeLuckView;

}
