// Stand-in for Play Billing's QueryPurchasesParams: the product type a purchases query asks for.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    private final String productType;

    QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            // A missing product type passes here; Play Billing's build throws
            // IllegalArgumentException.
            return new QueryPurchasesParams(productType);
        }
    }
}
