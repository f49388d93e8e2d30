/*
 * Passes a tap on its view to the VIPBuyActivity it was built with, which starts buying through
 * buy(). Loading the class runs StringUtils.initNative(337) first.
 */
package predictor.calendar.vip;

import android.view.View;

public final class BuyClickListener implements View.OnClickListener {
    public final VIPBuyActivity activity;

    static {
        StringUtils.initNative(337);
    }

    public BuyClickListener(VIPBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.buy();
    }

    private static final short[] encoded = {30747, 20686, 20893, 19760};
}
