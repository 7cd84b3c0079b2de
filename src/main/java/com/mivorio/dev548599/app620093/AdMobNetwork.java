/*
 * Shows an AdMob banner in the page's adBanner view and passes pause and destroy on to it. The
 * single adView field holds the latest banner, and pause and destroy act only when that banner
 * belongs to the calling activity.
 */
package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * AdMob banners. One instance serves every page, so it acts only on the banner of the page that
 * calls it.
 */
public final class AdMobNetwork extends AdNetwork {
    AdView adView;

    @Override
    protected final boolean isEnabled() {
        return true;
    }

    @Override
    protected final int getPriority() {
        return R.id.adBanner;
    }

    @Override
    protected final boolean shouldShowBanner(Activity activity, View adBannerView) {
        // Each call builds a new standard-size banner, adds it under the holder view, which must
        // be a ViewGroup, and requests an ad; returning true keeps AdController from trying the
        // fallback slots.
        adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        ((ViewGroup) adBannerView).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        shown = true;
        return true;
    }

    @Override
    public final boolean shouldShowInline(Activity activity, ViewGroup parentView, AdPosition position) {
        return false;
    }

    @Override
    final void onPause(Activity activity) {
        if (adView != null && adView.getContext() == activity) {
            adView.pause();
        }
    }

    @Override
    final void onDestroy(Activity activity) {
        if (adView != null && adView.getContext() == activity) {
            adView.destroy();
            // Cleared so a later pause or destroy finds no banner to act on.
            adView = null;
        }
    }
}
