/*
 * Links VIPPriceAdapter's row-tap callback to the purchase screen by passing the tapped VIPPrice
 * to VIPBuyActivity.selectPrice. Class loading runs StringUtils.initNative(338) first.
 */
package predictor.calendar.vip;

public final class PriceClickListener implements VIPPriceAdapter.OnClickListener {
    public final VIPBuyActivity activity;

    static {
        StringUtils.initNative(338);
    }

    public PriceClickListener(VIPBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(VIPPrice vIPPrice) {
        activity.selectPrice(vIPPrice);
    }

    private static final short[] encoded = {30747, 20686, 20893, 19760};
}
