// Stand-in for the ad SDK's ATAdInfo: facts about a shown ad; no ad ever fills here, so none is shown.
package com.brilano.sdk.core.api;

public class ATAdInfo {
    ATAdInfo() {
    }

    @Override
    public String toString() {
        return "ATAdInfo{}";
    }
}
