// Stand-in for the ad SDK's AdError: why an ad request failed (here always "no fill").
package com.brilano.sdk.core.api;

public class AdError {
    private final String code;
    private final String desc;

    AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
