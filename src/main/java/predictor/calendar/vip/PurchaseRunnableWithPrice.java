/*
 * Starts buying one VIPPrice when run. It wraps the price's product details in a one-item
 * BillingFlowParams and launches the flow through the shared VipStatusLoader, telling the activity
 * straight away when the store refuses to open its sheet.
 */
package predictor.calendar.vip;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;

import java.util.Collections;

public final class PurchaseRunnableWithPrice implements Runnable {
    public final VIPBuyActivity activity;
    public final String priceText;
    public final String productId;
    public final String productName;
    public final VIPPrice price;

    static {
        StringUtils.initNative(379);
    }

    public PurchaseRunnableWithPrice(String productId, String productName, String priceText, VIPBuyActivity activity, VIPPrice price) {
        this.productId = productId;
        this.productName = productName;
        this.priceText = priceText;
        this.activity = activity;
        this.price = price;
    }

    /**
     * Opens the store's purchase sheet for the price's product. When the sheet can't open, the
     * activity hears the store's answer at once; otherwise it comes through PurchaseUpdateListener.
     */
    @Override
    public final void run() {
        // The list holds a single ProductDetailsParams, so each flow buys one product.
        // price.getSkuDetails() must already hold details returned by a product query.
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(price.getSkuDetails()).build())).build();
        // The billing library shows its sheet over activity and expects this call on the UI
        // thread, so run should be posted there.
        BillingResult result = VipStatusLoader.instance().launchBillingFlow(activity, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // For example, an ITEM_ALREADY_OWNED refusal passes that code together with the
            // current isVip() value, so the screen can show both.
            activity.onPurchaseResult(result.getResponseCode(), VipStatusLoader.instance().isVip());
        }
    }

    private static final short[] encoded = {31781, 21744, 21923, 18702};
}
