// Stand-in for the Play store behind Play Billing: it sells nothing and the user owns nothing, so every answer is "unpaid".
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Answers on the main looper, as the store does. Product queries find no product, a purchase flow
 * ends with USER_CANCELED and the user owns no purchase: {@link #ownedPurchases} stays empty unless
 * a test in this package fills it.
 */
final class StandInBillingClient extends BillingClient {
    /** Purchases the user owns in the stand-in store. Nothing in the app adds to it. */
    static final List<Purchase> ownedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    StandInBillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        // Setup is marked ready at once and always reports OK, and onBillingServiceDisconnected is
        // never called, while the real client can report failing setup codes and lost connections.
        connected = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    @Override
    public void endConnection() {
        connected = false;
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        final BillingResult answer = connected ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onProductDetailsResponse(answer, new QueryProductDetailsResult(new ArrayList<ProductDetails>()));
            }
        });
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
        }
        // The purchase sheet opens and the user leaves it without paying.
        main.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final BillingResult answer = connected ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
        final List<Purchase> owned = new ArrayList<>();
        if (connected) {
            synchronized (ownedPurchases) {
                owned.addAll(ownedPurchases);
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(answer, owned);
            }
        });
    }

    @Override
    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        // Consume and acknowledge check no connection here, so after endConnection they still
        // answer OK or ITEM_NOT_OWNED, where Play Billing answers SERVICE_DISCONNECTED.
        final BillingResult answer = result(remove(params.getPurchaseToken())
                ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, "");
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(answer, params.getPurchaseToken());
            }
        });
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final BillingResult answer = result(owns(params.getPurchaseToken())
                ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, "");
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(answer);
            }
        });
    }

    private static boolean owns(String token) {
        synchronized (ownedPurchases) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.getPurchaseToken().equals(token)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean remove(String token) {
        synchronized (ownedPurchases) {
            for (Iterator<Purchase> it = ownedPurchases.iterator(); it.hasNext(); ) {
                if (it.next().getPurchaseToken().equals(token)) {
                    it.remove();
                    return true;
                }
            }
        }
        return false;
    }
}
