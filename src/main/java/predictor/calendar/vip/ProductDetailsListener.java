/*
 * Takes the billing library's product-details answer, which may arrive off the main thread. It
 * moves the answer to the UI thread by posting a BillingUpdateTask that carries the result, the
 * details and the activity.
 */
package predictor.calendar.vip;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final VIPBuyActivity activity;

    static {
        StringUtils.initNative(74);
    }

    public ProductDetailsListener(VIPBuyActivity activity) {
        this.activity = activity;
    }

    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        // runOnUiThread runs the task at once when called on the UI thread and otherwise queues
        // it.
        activity.runOnUiThread(new BillingUpdateTask(billingResult, queryProductDetailsResult, activity));
    }

    private static final short[] encoded = {29618, 23399, 23092, 18073};
}
