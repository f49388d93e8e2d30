// Stand-in for the ad SDK's ATNativePrepareExInfo: which views of a self-rendered native ad take clicks.
package com.brilano.sdk.nativead.api;

public class ATNativePrepareExInfo {
    public ATNativePrepareExInfo() {
    }
}
