// Stand-in for Google Mobile Ads' AdError (com.google.android.gms:play-services-ads), which no
// registry here serves.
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
