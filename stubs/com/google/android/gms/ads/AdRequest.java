// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves: no ad
// server is reached. Only the members that the app calls.
package com.google.android.gms.ads;

/**
 * A request for an ad; it carries nothing, as there is no ad server to send it to.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
