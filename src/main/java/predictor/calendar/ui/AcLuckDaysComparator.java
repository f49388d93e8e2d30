package predictor.calendar.ui;

import java.util.Comparator;

import predictor.calendar.vip.NativeBridge;

class AcLuckDaysComparator implements Comparator {
    private static final short[] short_;
    final AcLuckDays days;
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

    /**
     * Comparator is used raw, so sorts through the interface call this Object overload. The
     * ChooseDayDate overload below runs only on direct calls.
     */
    @Override
    public native int compare(Object o1, Object o2);

    public native int compare(ChooseDayDate item1, ChooseDayDate item2);
}
