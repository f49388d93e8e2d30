/*
 * Deferred action that opens one find-tab tool. The position is fixed when the runnable is built,
 * and run passes it to TabFindFragment.openTool on whichever thread executes it.
 */
package predictor.calendar.ui;

import predictor.calendar.vip.NativeBridge;

class TabFindRunnable implements Runnable {
    private static final short[] short_;
    final TabFindFragment fragment;
    final int position;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(271);
        short_ = new short[]{2240, 2268, 2268, 2264, 2267, 2194, 2183, 2183, 2268, 2182, 2245, 2253, 2183, 2245, 2247,
                2252, 2250, 2257, 2244, 2241, 2269, 1481, 1433, 1419, 1421, 1482, 1438, 1482, 1486, 1487, 1485, 1486,
                1481, 1484, 1495, 1487, 1486, 1473, 1495, 1481, 1495, 1486, 1495, 1435, 1438, 1421, 1486, 1495, 1421,
                1480, 1480, 1495, 1421, 1421, 1483, 1480, 1421, 1472, 1438, 1495, 1495, 1421, 1472, 1472, 1483, 1421,
                1482, 1433, 1485, 25755, 22569, 25369, 26555, 25456, 26147, 22188, -1230};
    }

    TabFindRunnable(TabFindFragment fragment, int position){
        this.fragment=fragment;
        this.position=position;
    }

    @Override
    public void run() {
        // Because position is final, a runnable built for position 3 always opens tool 3, however
        // late it runs.
        fragment.openTool(position);
    }
}
