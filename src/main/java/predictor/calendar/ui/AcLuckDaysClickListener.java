package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.NativeBridge;

class AcLuckDaysClickListener implements View.OnClickListener {
    private static final short[] short_;
    final AcLuckDays days;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(255);
        short_ = new short[]{764, 736, 736, 740, 743, 686, 699, 699, 736, 698, 761, 753, 699, 761, 763, 752, 758, 749,
                760, 765, 737};
    }

    /**
     * The listener keeps a strong reference to the activity while any view holds it.
     */
    AcLuckDaysClickListener(AcLuckDays days){
        this.days=days;
    }

    /**
     * Back to the query.
     */
    @Override
    public void onClick(View v) {
        days.finish();
    }
}
