/*
 * Sends every purchase update from the billing library, with its result and purchase list,
 * straight to the shared VipStatusLoader, where all the handling happens.
 */
package predictor.calendar.vip;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    static {
        StringUtils.initNative(72);
    }

    /**
     * initNative(72) runs first, during class initialization.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // The billing library may pass a null list when the result is an error, so the loader has
        // to handle null.
        VipStatusLoader.instance().onPurchasesUpdated(billingResult, list);
    }

    private static final short[] encoded = {29516, 23449, 23242, 18023};
}
