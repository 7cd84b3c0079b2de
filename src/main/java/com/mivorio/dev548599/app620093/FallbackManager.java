/*
 * Keeps one static slot per ad network type and forwards Activity lifecycle events to whichever
 * slots are filled. notifyCreate, notifyPause and notifyDestroy mirror the matching Activity
 * callbacks and skip null slots, so they can run before any network exists. As a FallbackListener,
 * it keeps a static fallback position shared by every instance: resetFallbackIndex rewinds it and
 * loadNextFallbackNetwork advances it. A network chosen as fallback is tied to this manager and
 * asked to fill the banner view found under the given parent view.
 */
package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.view.View;

/**
 * Manager class for the ad network fallback mechanism.
 */
public final class FallbackManager implements FallbackListener
{
    /**
     * Compile-time switches. With debugEnabled false, the selection loop below skips every index.
     */
    private static final boolean debugEnabled = false;
    private static final boolean traceEnabled = false;

    /**
     * One lazily created instance per network type, shared statically by all managers and
     * activities; null means not created yet. In this class, only leadBoltNetwork is ever
     * assigned.
     */
    private static AdMobNetwork adMobNetwork;
    private static FacebookNetwork facebookNetwork;
    private static MillennialNetwork millennialNetwork;
    private static DisabledAdNetwork2 disabledAdNetwork2;
    private static EmptyAdNetwork emptyAdNetwork;
    private static AdZerkNetwork adZerkNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    private static JavascriptNetwork javascriptNetwork;
    private static InactiveAdNetwork inactiveAdNetwork;
    private static PlaceholderAdNetwork placeholderAdNetwork;
    private static StubAdNetwork stubAdNetwork;
    private static StubAdNetwork2 stubAdNetwork2;
    private static IdleAdNetwork idleAdNetwork;
    private static DisabledAdNetwork disabledAdNetwork;
    private static InactiveAdNetwork2 inactiveAdNetwork2;

    /**
     * Position in the fallback order; loadNextFallbackNetwork moves it forward and resetFallbackIndex
     * sets it back to 0.
     */
    private static int fallbackIndex;

    /**
     * This is 9 either way: max(0, 9) with debugEnabled false and max(1, 9) with it true.
     */
    private static final int fallbackLimit = Math.max(debugEnabled ? 1 : 0, 9);

    //
    // Lifecycle version of the corresponding calls on Activity.
    // Notify any loaded ad network implementation about onCreate.
    //

    static void notifyCreate(Activity context)
    {
        // Slots are visited in a fixed order, and only created instances are notified. The same
        // order is used for pause and destroy.
        if (adMobNetwork != null) adMobNetwork.onCreate(context);
        if (facebookNetwork != null) facebookNetwork.onCreate(context);
        if (millennialNetwork != null) millennialNetwork.onCreate(context);
        if (disabledAdNetwork2 != null) disabledAdNetwork2.onCreate(context);
        if (emptyAdNetwork != null) emptyAdNetwork.onCreate(context);
        if (adZerkNetwork != null) adZerkNetwork.onCreate(context);
        if (leadBoltNetwork != null) leadBoltNetwork.onCreate(context);
        if (javascriptNetwork != null) javascriptNetwork.onCreate(context);
        if (inactiveAdNetwork != null) inactiveAdNetwork.onCreate(context);
        if (placeholderAdNetwork != null) placeholderAdNetwork.onCreate(context);
        if (stubAdNetwork != null) stubAdNetwork.onCreate(context);
        if (stubAdNetwork2 != null) stubAdNetwork2.onCreate(context);
        if (idleAdNetwork != null) idleAdNetwork.onCreate(context);
        if (disabledAdNetwork != null) disabledAdNetwork.onCreate(context);
        if (inactiveAdNetwork2 != null) inactiveAdNetwork2.onCreate(context);
    }

    //
    // Lifecycle version of the corresponding calls on Activity.
    // Notify any loaded ad network implementation about onPause.
    //

    static void notifyPause(Activity context)
    {
        if (adMobNetwork != null) adMobNetwork.onPause(context);
        if (facebookNetwork != null) facebookNetwork.onPause(context);
        if (millennialNetwork != null) millennialNetwork.onPause(context);
        if (disabledAdNetwork2 != null) disabledAdNetwork2.onPause(context);
        if (emptyAdNetwork != null) emptyAdNetwork.onPause(context);
        if (adZerkNetwork != null) adZerkNetwork.onPause(context);
        if (leadBoltNetwork != null) leadBoltNetwork.onPause(context);
        if (javascriptNetwork != null) javascriptNetwork.onPause(context);
        if (inactiveAdNetwork != null) inactiveAdNetwork.onPause(context);
        if (placeholderAdNetwork != null) placeholderAdNetwork.onPause(context);
        if (stubAdNetwork != null) stubAdNetwork.onPause(context);
        if (stubAdNetwork2 != null) stubAdNetwork2.onPause(context);
        if (idleAdNetwork != null) idleAdNetwork.onPause(context);
        if (disabledAdNetwork != null) disabledAdNetwork.onPause(context);
        if (inactiveAdNetwork2 != null) inactiveAdNetwork2.onPause(context);
    }

    //
    // Lifecycle version of the corresponding calls on Activity.
    // Notify any loaded ad network implementation about onDestroy.
    //

    static void notifyDestroy(Activity context)
    {
        if (adMobNetwork != null) adMobNetwork.onDestroy(context);
        if (facebookNetwork != null) facebookNetwork.onDestroy(context);
        if (millennialNetwork != null) millennialNetwork.onDestroy(context);
        if (disabledAdNetwork2 != null) disabledAdNetwork2.onDestroy(context);
        if (emptyAdNetwork != null) emptyAdNetwork.onDestroy(context);
        if (adZerkNetwork != null) adZerkNetwork.onDestroy(context);
        if (leadBoltNetwork != null) leadBoltNetwork.onDestroy(context);
        if (javascriptNetwork != null) javascriptNetwork.onDestroy(context);
        if (inactiveAdNetwork != null) inactiveAdNetwork.onDestroy(context);
        if (placeholderAdNetwork != null) placeholderAdNetwork.onDestroy(context);
        if (stubAdNetwork != null) stubAdNetwork.onDestroy(context);
        if (stubAdNetwork2 != null) stubAdNetwork2.onDestroy(context);
        if (idleAdNetwork != null) idleAdNetwork.onDestroy(context);
        if (disabledAdNetwork != null) disabledAdNetwork.onDestroy(context);
        if (inactiveAdNetwork2 != null) inactiveAdNetwork2.onDestroy(context);
    }

    @Override
    public final void resetFallbackIndex()
    {
        // The field is static, so a reset from any manager rewinds the position for all of them.
        fallbackIndex = 0;
    }

    @Override
    public final void loadNextFallbackNetwork(Activity context, View parentView)
    {
        // A null parentView ends the call at once, before fallbackIndex moves.
        if (parentView != null)
        {
            // The counter advances before the search, so each call with a parent view moves
            // fallbackIndex by one even when no network is found.
            int index = 1 + fallbackIndex;
            fallbackIndex = index;

            AdNetwork network;

            // Trace with the shown flags: fallbackIndex 0 gives index 1. Every pass takes the
            // continue branch, so index climbs to 10, exceeds fallbackLimit 9, and the loop leaves
            // with network null. fallbackIndex stays at 1.
            while (true)
            {
                if (index > fallbackLimit)
                {
                    network = null;
                    break;
                }

                // Only debugEnabled set together with an index of -1 falls through to pick
                // LeadBolt. Every other index is stepped over.
                if (!debugEnabled || index != -1)
                {
                    ++index;
                    continue;
                }

                // Records the chosen slot, creates the LeadBolt instance on first use and reuses
                // it on later calls.
                fallbackIndex = index;
                if (leadBoltNetwork == null)
                {
                    leadBoltNetwork = new LeadBoltNetwork();
                }
                network = leadBoltNetwork;
                break;
            }

            // Hand the chosen network over to this manager as a fallback.
            if (null != network)
            {
                // Setting both fields marks the network as a fallback whose listener is this
                // manager instance.
                network.fallbackListener = this;
                network.isFallback = true;
            }

            if (network != null)
            {
                // The network's priority is passed to ViewFinder.findView with parentView. A null
                // result ends the call without showing a banner.
                View adBannerView = ViewFinder.findView(parentView, network.getPriority());
                if (adBannerView != null)
                {
                    network.shouldShowBanner(context, adBannerView);
                    return;
                }
            }
        }
    }
}
