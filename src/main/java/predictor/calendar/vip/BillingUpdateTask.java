/*
 * Carries a billing reply into the purchase screen by holding the store's query result, its
 * response code and the activity for a later run. run matches the activity's selected price
 * against the returned products. A match with a one-time offer stores the details on the price and
 * runs a PurchaseRunnableWithPrice with the product id, name and formatted price. Any other
 * outcome ends in the activity's onProductUnavailable.
 */
package predictor.calendar.vip;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

public final class BillingUpdateTask implements Runnable {
    private static final short[] encodedChars = new short[]{29625, 23404, 23103, 18066};
    public final BillingResult val$billingResult;
    public final QueryProductDetailsResult val$productDetailsResult;
    public final VIPBuyActivity val$this;

    static {
        // The static block passes a numeric id to StringUtils.loadLibrary once, when the class is
        // first used, before any instance can run.
        StringUtils.loadLibrary(0x142);
    }

    public BillingUpdateTask(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult, VIPBuyActivity vIPBuyActivity) {
        this.val$billingResult = billingResult;
        this.val$productDetailsResult = queryProductDetailsResult;
        this.val$this = vIPBuyActivity;
    }

    /**
     * Runs on the main thread: when the store knows the chosen price's product, its purchase
     * starts; otherwise the activity says the product can't be bought.
     */
    @Override
    public final void run() {
        VIPPrice price = val$this.getSelectedPrice();
        List<ProductDetails> list = val$productDetailsResult.getProductDetailsList();
        // All three conditions must hold; a null price, a null list or any response code other
        // than OK skips the search and falls through to onProductUnavailable.
        if (price != null && list != null && val$billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (ProductDetails details : list) {
                // Only the first product whose id equals the price's sku and that has one-time
                // offer details is used; a matching entry without those details is passed over, so
                // a list holding only such entries ends as unavailable.
                if (details.getProductId().equals(price.getSku()) && details.getOneTimePurchaseOfferDetails() != null) {
                    price.setSkuDetails(details);
                    new PurchaseRunnableWithPrice(details.getProductId(), details.getName(),
                            details.getOneTimePurchaseOfferDetails().getFormattedPrice(), val$this, price).run();
                    // Returning here keeps onProductUnavailable from running after a purchase has
                    // started.
                    return;
                }
            }
        }
        val$this.onProductUnavailable();
    }
}
