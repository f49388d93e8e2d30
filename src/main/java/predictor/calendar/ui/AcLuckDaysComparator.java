/*
 * Orders ChooseDayDate entries by the time of chooseDayInfo.date, either plainly ascending or, for
 * sort order 2, by distance from the current clock first. The raw Comparator entry point casts
 * both arguments and hands them to the typed compare.
 */
package predictor.calendar.ui;

import java.util.Comparator;

import predictor.calendar.vip.NativeBridge;

class AcLuckDaysComparator implements Comparator {
    private static final short[] short_;
    final AcLuckDays days;
    /**
     * Any value other than 2 takes the plain date path.
     */
    final int sortOrder;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(278);
        short_ = new short[]{1768, 1780, 1780, 1776, 1779, 1722, 1711, 1711, 1780, 1710, 1773, 1765, 1711, 1773, 1775,
                1764, 1762, 1785, 1772, 1769, 1781};
    }

    AcLuckDaysComparator(AcLuckDays days, int sortOrder){
        this.days=days;
        this.sortOrder=sortOrder;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compare((ChooseDayDate) o1, (ChooseDayDate) o2);
    }

    /**
     * sortOrder 1: by date, earliest first; 2: the day nearest to now first, then by date.
     */
    public int compare(ChooseDayDate item1, ChooseDayDate item2) {
        long time1 = item1.chooseDayInfo.date.getTime();
        long time2 = item2.chooseDayInfo.date.getTime();
        if (sortOrder == 2) {
            long now = System.currentTimeMillis();
            // Example: with now 1000, times 900 and 1200 give distances 100 and 200, so the first
            // item sorts ahead; times 800 and 1200 tie at 200 and fall through to date order.
            int near = Long.compare(Math.abs(time1 - now), Math.abs(time2 - now));
            if (near != 0) {
                return near;
            }
        }
        return Long.compare(time1, time2);
    }
}
