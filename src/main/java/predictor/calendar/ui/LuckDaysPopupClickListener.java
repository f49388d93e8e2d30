/*
 * Shows a drop-down menu under the clicked view that lets the AcLuckDays list change its order or
 * its column layout. The popup is built on the first click and then reused. Each choice writes a
 * field through a static setter on AcLuckDays, calls the matching apply method, and closes the
 * menu. Loading the class runs StringUtils.setupKey(276) and fills a private short table.
 */
package predictor.calendar.ui;

import predictor.calendar.R;

import android.view.View;
import android.widget.AdapterView;

import predictor.calendar.vip.StringUtils;
import predictor.myview.ListViewPopupWindow;

/**
 * Click handler that holds the AcLuckDays it was built with.
 */
class LuckDaysPopupClickListener implements View.OnClickListener {
    /**
     * Null until the first click; after that, the same popup, data and item listener serve every
     * later click on this listener.
     */
    private ListViewPopupWindow popup;
    final AcLuckDays luckDays;

    LuckDaysPopupClickListener(AcLuckDays acLuckDays) {
        this.luckDays = acLuckDays;
    }

    private static final short[] encodedStrings;

    /**
     * The list's menu: order by date or by nearness to today, two columns or one.
     */
    @Override
    public void onClick(View view) {
        if (popup == null) {
            popup = new ListViewPopupWindow(luckDays);
            // The order of these four strings fixes the positions that onItemClick maps: 0 and 1
            // are orderings, 2 and 3 are column counts.
            popup.setData(java.util.Arrays.asList(luckDays.getString(R.string.luck_days_order_date), luckDays.getString(R.string.luck_days_order_near),
                    luckDays.getString(R.string.luck_days_two_columns), luckDays.getString(R.string.luck_days_one_column)));
            popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions 0 and 1 map to order types 1 and 2, and positions 2 and 3 map to
                    // display types 0 and 1; for example, position 3 gives
                    // setDisplayType(luckDays, 1).
                    if (position < 2) {
                        // The setter runs first, so callSetOrder runs only after the new value is
                        // stored.
                        AcLuckDays.setOrderType(luckDays, position + 1);
                        AcLuckDays.callSetOrder(luckDays);
                    } else {
                        AcLuckDays.setDisplayType(luckDays, position - 2);
                        AcLuckDays.callSetDisplay(luckDays);
                    }
                    // Closes the menu after either kind of choice.
                    popup.dismiss();
                }
            });
        }
        // Skips the call while the popup is already open, so a second tap does not show it again.
        if (!popup.isShowing()) {
            popup.showAsDropDown(view);
        }
    }

    static {
        StringUtils.setupKey(276);
        encodedStrings = new short[]{(short) 1424, (short) 1420, (short) 1420, (short) 1416, (short) 1419, (short) 1474, (short) 1495, (short) 1495, (short) 1420, (short) 1494, (short) 1429, (short) 1437, (short) 1495, (short) 1429, (short) 1431, (short) 1436, (short) 1434, (short) 1409, (short) 1428, (short) 1425, (short) 1421, (short) 573, (short) 548, (short) 632, (short) 618, (short) 573, (short) 570, (short) 575, (short) 638, (short) 562, (short) 572, (short) 548, (short) 622, (short) 548, (short) 568, (short) 573, (short) 638, (short) 572, (short) 638, (short) 638, (short) 574, (short) 569, (short) 568, (short) 572, (short) 548, (short) 21168, (short) 29590, (short) 26607, (short) 30955, (short) 2115, (short) 2062, (short) 2115, (short) 2070, (short) 2126, (short) 2125, (short) 2120, (short) 2132, (short) 2124, (short) 2115, (short) 2074, (short) 2120, (short) 2132, (short) 2125, (short) 2062, (short) 2062, (short) 2132, (short) 2114, (short) 2062, (short) 2124, (short) 2078, (short) 2132, (short) 2125, (short) 2122, (short) 20889, (short) -29722, (short) 26032, (short) 31412, (short) 557, (short) 561, (short) 631, (short) 566, (short) 621, (short) 571, (short) 564, (short) 557, (short) 570, (short) 567, (short) 564, (short) 560, (short) 612, (short) 631, (short) 571, (short) 631, (short) 567, (short) 564, (short) 631, (short) 564, (short) 571, (short) 561, (short) 557, (short) 615, (short) 567, (short) 631, (short) 562, (short) 557, (short) 557, (short) 612, (short) 26678, (short) 28361, (short) -24885, (short) 26797, (short) 21936, (short) 2641, (short) 2646, (short) 2635, (short) 2652, (short) 2577, (short) 2566, (short) 2635, (short) 2647, (short) 2641, (short) 2642, (short) 2647, (short) 2635, (short) 2641, (short) 2635, (short) 2644, (short) 2561, (short) 2635, (short) 2642, (short) 2642, (short) 2577, (short) 2653, (short) 2577, (short) 2577, (short) 2562, (short) 2577, (short) 2643, (short) 2653, (short) 2642, (short) 2644, (short) 2646, (short) 26362, (short) 22517, (short) 24707, (short) 26209, (short) 23420};
    }
}
