package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcQueryDateMarry$2 implements android.view.View.OnClickListener {
    /**
     * Strong reference to the activity. It stays reachable for as long as this click listener is
     * attached to a view.
     */
    final AcQueryDateMarry this$0;

    AcQueryDateMarry$2(AcQueryDateMarry acquerydatemarry) {
        this.this$0 = acquerydatemarry;
    }

    /**
     * The couple's births show while the switch is on.
     */
    @Override
    public void onClick(View v) {
        this$0.findViewById(predictor.calendar.R.id.llBaziQuery).setVisibility(
                ((android.widget.ToggleButton) v).isChecked() ? View.VISIBLE : View.GONE);
    } 
    
    private static final short[] encodedTable;

    static {
        // Id 208 is registered before the 21-entry table is assigned.
        StringUtils.registerNatives(208);
        encodedTable = new short[]{1995, 2007, 2007, 2003, 2000, 1945, 1932, 1932, 2007, 1933, 1998, 1990, 1932, 1998, 1996,
                1991, 1985, 2010, 1999, 1994, 2006};
    }
}
