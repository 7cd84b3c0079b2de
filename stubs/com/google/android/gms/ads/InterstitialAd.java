// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves: no ad
// server is reached. Only the members that the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. With no ad server, a load succeeds with a blank ad, and showing it reports it
 * opened and then closed. Events reach the listener on the main looper.
 */
public final class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // No ad server is asked for this unit.
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Always succeeds, never calls onAdFailedToLoad, and needs no ad unit ID. The real SDK throws
     * without an ad unit ID.
     */
    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            // A shown ad is used up.
            loaded = false;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdOpened();
                    listener.onAdClosed();
                }
            });
        }
    }
}
