// Stand-in for the ad SDK's ATSplashAdExtraInfo: how a shown splash ad was dismissed.
package com.brilano.sdk.splashad.api;

public class ATSplashAdExtraInfo {
    ATSplashAdExtraInfo() {
    }
}
