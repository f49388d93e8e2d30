// Stand-in for Play Billing's ConsumeParams: the purchase a consume request uses up.
package com.android.billingclient.api;

public final class ConsumeParams {
    private final String purchaseToken;

    ConsumeParams(String purchaseToken) {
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

        public ConsumeParams build() {
            // A missing token passes here; Play Billing's build throws IllegalArgumentException
            // instead.
            return new ConsumeParams(purchaseToken);
        }
    }
}
