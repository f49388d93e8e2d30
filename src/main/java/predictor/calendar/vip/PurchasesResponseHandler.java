/*
 * Forwards the answer to a query for owned purchases, with its result and purchase list, to
 * onPurchasesQueried on the shared VipStatusLoader. Class loading runs StringUtils.initNative(342)
 * first.
 */
package predictor.calendar.vip;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchasesResponseHandler implements PurchasesResponseListener {
    static {
        StringUtils.initNative(342);
    }

    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        VipStatusLoader.instance().onPurchasesQueried(billingResult, list);
    }

    private static final short[] encoded = {32344, 22157, 22494, 19315};
}
