/*
 * Holds the Purchase being consumed and takes the billing library's answer to a consume request,
 * which is handled in the native onConsumeResponse. Class loading runs StringUtils.initNative(341)
 * first.
 */
package predictor.calendar.vip;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

public final class ConsumeListener implements ConsumeResponseListener {
    public final Purchase purchase;

    static {
        StringUtils.initNative(341);
    }

    public ConsumeListener(Purchase purchase) {
        this.purchase = purchase;
    }

    /**
     * The billing library calls this with the consume result and the purchase token of the
     * consumed item.
     */
    public final native void onConsumeResponse(BillingResult billingResult, String str);

    private static final short[] encoded = {29211, 23246, 23453, 18224};
}
