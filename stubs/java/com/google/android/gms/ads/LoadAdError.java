// Stand-in for Google Mobile Ads' LoadAdError: why an ad load failed (here always "no fill").
package com.google.android.gms.ads;

public class LoadAdError {
    /** The ad request succeeded but no ad came back. */
    static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
