// Stand-in for the Google Mobile Ads SDK (AdMob): no network; an ad loads and shows at once and reports through its callbacks.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
