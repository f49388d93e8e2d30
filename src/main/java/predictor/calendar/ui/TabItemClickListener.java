/*
 * Item-click listener whose onItemClick is a native method, so the Java side only holds the
 * LuckDaysPopupClickListener it was built for.
 */
package predictor.calendar.ui;

import android.view.View;
import android.widget.AdapterView;

import predictor.calendar.vip.NativeBridge;

class TabItemClickListener implements AdapterView.OnItemClickListener {
    private static final short[] short_;
    final LuckDaysPopupClickListener parent;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(275);
        short_ = new short[]{2063, 2067, 2067, 2071, 2068, 2141, 2120, 2120, 2067, 2121, 2058, 2050, 2120, 2058, 2056,
                2051, 2053, 2078, 2059, 2062, 2066};
    }

    TabItemClickListener(LuckDaysPopupClickListener parent) {
        this.parent = parent;
    }

    /**
     * If no native body is bound, a click throws UnsatisfiedLinkError.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
