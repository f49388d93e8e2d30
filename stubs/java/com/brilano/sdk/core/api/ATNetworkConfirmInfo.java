// Stand-in for the ad SDK's ATNetworkConfirmInfo: the download-confirm details of an ad network.
package com.brilano.sdk.core.api;

public class ATNetworkConfirmInfo {
    ATNetworkConfirmInfo() {
    }
}
