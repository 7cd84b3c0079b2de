package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Joins the pages to the ads: a banner from AdManager's pick, the pages' lifecycle passed on to
 * the networks, and an interstitial shown before a page is launched.
 */
final class AdController
{
    /**
     * One manager serves every page.
     */
    private static final AdManager adManager = new AdManager();
    static InterstitialHelperBase interstitial;

    static void setupAds(Activity activity, LinearLayout layout, AdPosition adPosition)
    {
        AdManager.dispatchCreate(activity);

        // The network's priority is the id of the view that holds its banner; with no network,
        // no such view or no banner shown, the fallback slots are tried.
        final AdNetwork network = adManager.pickRandomNetwork();
        final View adBannerView = (network != null) ? ViewFinder.findView(layout, network.getPriority()) : null;
        // A null network always gives a null view, so the short-circuit never reaches network when
        // it is null.
        if ((adBannerView == null) || !network.shouldShowBanner(activity, adBannerView))
        {
            adManager.loadNextFallbackNetwork(activity, layout);
        }
    }

    /**
     * Shows a loaded interstitial and runs the task once it is closed; with none loaded the task
     * runs at once.
     */
    static void launch(Activity activity, IntentTask task)
    {
        // With no interstitial created yet, before any page has resumed, the task runs at once.
        if ((interstitial == null) || !interstitial.show(activity, task))
        {
            task.run();
        }
    }

    /**
     * Drops a task that an earlier launch left waiting for its ad to close.
     */
    static void reset()
    {
        // Clears AdManager's state first, then any task left waiting for an ad to close.
        AdManager.reset();
        if (interstitial != null)
        {
            interstitial.dropWaitingTask();
        }
    }

    static void onActivityStart(Activity activity)
    {
    }

    static void onActivityResume(Activity activity)
    {
        // The interstitial is loaded ahead, so it is ready when a page is chosen.
        if (interstitial == null)
        {
            // Created once, on the first resume, and then kept for every later page.
            interstitial = new AdMobEntry(1, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").createNetwork();
        }
        // Called on each resume; it starts a load only while no ad exists.
        interstitial.prepare(activity);
    }

    static void onActivityPause(Activity activity)
    {
        AdManager.dispatchPause(activity);
    }

    static void onActivityStop(Activity activity)
    {
    }

    static void onActivityDestroy(Activity activity)
    {
        AdManager.dispatchDestroy(activity);
    }

    static void onActivityBackPressed(Activity activity)
    {
    }
}
