// Stand-in for Google Mobile Ads' AdError (com.google.android.gms:play-services-ads), which doesn't
// resolve here: play-services-ads 25.5.0 is served, but not its play-services-ads-lite and -api.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    private int code;

    public AdError(int code, String message) {
        this(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
