/*
 * Opens AcElectionalCollectList from the held AcLuckDays on each click. Loading the class first
 * runs StringUtils.setupKey(277) and fills a private short table.
 */
package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click handler that holds the AcLuckDays it was built with.
 */
class LuckDaysClickListener implements View.OnClickListener {
    final AcLuckDays luckDays;

    LuckDaysClickListener(AcLuckDays acLuckDays) {
        this.luckDays = acLuckDays;
    }

    private static final short[] encodedStrings;

    /**
     * Opens the saved days.
     */
    @Override
    public void onClick(View view) {
        // The activity serves both as the Intent's Context and as the starter, so the list opens
        // on top of AcLuckDays in its task and back returns to it.
        luckDays.startActivity(new android.content.Intent(luckDays, AcElectionalCollectList.class));
    }

    static {
        StringUtils.setupKey(277);
        encodedStrings = new short[]{(short) 726, (short) 714, (short) 714, (short) 718, (short) 717, (short) 644, (short) 657, (short) 657, (short) 714, (short) 656, (short) 723, (short) 731, (short) 657, (short) 723, (short) 721, (short) 730, (short) 732, (short) 711, (short) 722, (short) 727, (short) 715};
    }
}
