// Plain stand-in for Audience Network: why an ad failed to load.
package com.facebook.ads;

public class AdError {

    /**
     * Always empty; the real one gives the failure's message.
     */
    public String getErrorMessage() {
        return "";
    }
}
