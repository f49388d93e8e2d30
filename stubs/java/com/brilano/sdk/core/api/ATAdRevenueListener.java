// Stand-in for the ad SDK's ATAdRevenueListener: told when a shown ad earned revenue.
package com.brilano.sdk.core.api;

public interface ATAdRevenueListener {
    void onAdRevenuePaid(ATAdInfo adInfo);
}
