// Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase an acknowledge request confirms.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    private final String purchaseToken;

    AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            // A missing token passes here; Play Billing's build throws IllegalArgumentException
            // instead.
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
