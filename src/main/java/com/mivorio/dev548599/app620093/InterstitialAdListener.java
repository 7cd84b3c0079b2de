/*
 * Relays AdMob interstitial events to an InterstitialHelper. Closing clears the ad and the shared
 * context and prepares the next ad, a failed load drops the ad and schedules a retry, and a
 * successful load only stops loading.
 */
package com.mivorio.dev548599.app620093;

import com.google.android.gms.ads.AdListener;

//
// Listener class
//
final class InterstitialAdListener extends AdListener
{
    //
    // AdListener events
    //

    @Override
    public final void onAdClosed()
    {
        helper.ad = null;
        // currentContext is static on InterstitialHelperBase, so this clears it for every helper.
        InterstitialHelperBase.currentContext = null;
        helper.prepareNext();
    }

    @Override
    public final void onAdFailedToLoad(int error)
    {
        helper.stopLoading();
        helper.ad = null;
        helper.scheduleRetry();
    }

    @Override
    public final void onAdLoaded()
    {
        helper.stopLoading();
    }

    InterstitialAdListener(InterstitialHelper helper)
    {
        this.helper = helper;
    }

    final InterstitialHelper helper;
}
