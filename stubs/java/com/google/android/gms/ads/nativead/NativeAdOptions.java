// Stand-in for Google Mobile Ads' NativeAdOptions: display options of a native ad request (none used).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
