// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves: no ad
// server is reached. Only the members that the app calls.
package com.google.android.gms.ads;

/**
 * Receives an ad's events; each does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
