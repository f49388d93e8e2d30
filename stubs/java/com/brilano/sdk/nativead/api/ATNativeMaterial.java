// Stand-in for the ad SDK's ATNativeMaterial: the texts and pictures of a self-rendered native ad.
package com.brilano.sdk.nativead.api;

public interface ATNativeMaterial {
}
