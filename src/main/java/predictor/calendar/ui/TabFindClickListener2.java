/*
 * Click handler that sends every click, whatever view it came from, to TabFindFragment.openVip.
 * Its only state is the final fragment reference taken at construction, so one instance serves one
 * fragment for its whole life.
 */
package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.NativeBridge;

class TabFindClickListener2 implements View.OnClickListener {
    private static final short[] short_;
    final TabFindFragment fragment;

    // Native setup for this class, then its encoded data table
    static {
        // This runs once, when the class is first initialized, before the constructor or onClick
        // can execute.
        NativeBridge.registerNatives(294);
        short_ = new short[]{1121, 1149, 1149, 1145, 1146, 1075, 1062, 1062, 1149, 1063, 1124, 1132, 1062, 1124, 1126,
                1133, 1131, 1136, 1125, 1120, 1148, 1436, 1480, 1422, 1439, 1485, 1436, 1483, 1439, 1486, 1482, 1490,
                1436, 1486, 1490, 1482, 1416, 1485, 1481, 1435, 1416, 1477, 1482, 1439, 1435, 1477, 1483, 1416, 1485,
                1484, 1477, 1435, 1481, 1490, 1490, 1476, 1486, 1487, 1438, 1485, 1490, 1476, 1485, 1481, 1476, 1432,
                1416, 1482, 1416, 1490, 1490, 1416, 1477, 1435, 1416, 1483, 1490, 1490, 1486, 1482, 1432, 1477, 1477,
                1490, 1490, 1416, 1433, 1490, 1480, 1482, 1416, 1477, 1439, 1485, 1480, 1483, 1435, 1483, 1416, 1480,
                1416, 1490, 1490, 1490, 1416, 1477, 1477, 1439, 1416, 1490, 1416, 1439, 1416, 1416, 1483, 1482, 1432,
                1416, 1432, 1490, 1439, 1482, 1476, 1433, 1486, 1482, 1416, 1483, 1485, 1490, 1490, 1439, 1416, 1439,
                1490, 1416, 1485, 1438, 1484, 1483, 1435, -29673, 18732, -28505, -29146, -31728, 21617, 26383, 28963,
                26379, 27337, 32048, 24804, -28169, -1877, 29719, 20623, 21532, -29671, 30921, -1864, 26177, 31915,
                2298, 2233, 2234, 2274, 2233, 2231, 2208, 2283, 2298, 2231, 2236, 2208, 21875, 27437, 1748, 1751, 1747,
                1666, 1758, 1748, 1747, 1673, 1694, 1694, 1694, 1747, 1668, 1732, 1747, 1732, 1732, 1671, 20852, -30351,
                32161};
    }

    /**
     * Built by the fragment for its VIP card.
     */
    TabFindClickListener2(TabFindFragment fragment) {
        // A null fragment is accepted here and only fails, with a NullPointerException, when a
        // click arrives.
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v is not consulted, so every view this listener is set on triggers the
        // same openVip call.
        fragment.openVip();
    }
}
