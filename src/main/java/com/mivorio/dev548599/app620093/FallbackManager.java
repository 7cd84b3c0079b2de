package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.view.View;

/**
 * Manager class for the ad network fallback mechanism.
 */
public final class FallbackManager implements FallbackListener
{
    private static final boolean debugEnabled = false;
    private static final boolean traceEnabled = false;

    /**
     * Each network stays null until first chosen, so the lifecycle methods check for null before
     * each call.
     */
    private static AdMobNetwork         adNetworkH;         // AdMobNetwork
    private static FacebookNetwork                  adNetworkI;                  // FacebookNetwork
    private static MillennialNetwork                    adNetworkJ;                    // MillennialNetwork
    private static DisabledAdNetwork2                adNetworkK;                    // DisabledAdNetwork2
    private static EmptyAdNetwork emptyAdNetwork; // EmptyAdNetwork
    private static AdZerkNetwork         adNetworkM;         // AdZerkNetwork
    private static LeadBoltNetwork              leadBoltNetwork;             // LeadBoltNetwork
    private static JavascriptNetwork         adNetworkO;         // JavascriptNetwork
    private static InactiveAdNetwork inactiveAdNetwork; // InactiveAdNetwork
    private static PlaceholderAdNetwork       adNetworkQ;       // PlaceholderAdNetwork
    private static StubAdNetwork                    adNetworkR;                    // StubAdNetwork
    private static StubAdNetwork2                adNetworkS;                    // StubAdNetwork2
    private static IdleAdNetwork               idleAdNetwork;               // IdleAdNetwork
    private static DisabledAdNetwork                adNetworkU;                    // DisabledAdNetwork
    private static InactiveAdNetwork2 adNetworkV; // InactiveAdNetwork2

    /**
     * Position in the fallback order; loadNextFallbackNetwork moves it forward and resetFallbackIndex
     * sets it back to 0.
     */
    private static int fallbackIndex;

    private static int slotC = -1;
    private static int slotD = -1;
    private static int slotE = -1;
    private static int slotF = -1;
    private static int slotG = -1;
    private static int slotH = -1;
    private static int slotI = 0;
    private static int slotJ = -1;
    private static int slotK = -1;
    private static int slotL = -1;
    private static int slotM = -1;
    private static int slotN = -1;
    private static int slotO = -1;
    private static int slotP = -1;
    private static int slotQ = -1;
    private static int slotR = -1;
    private static int slotS = -1;
    private static int slotT = -1;
    private static int slotU = -1;
    private static int slotV = -1;
    private static int slotW = -1;
    private static int slotX = -1;
    private static int slotY = -1;
    private static int slotZ = -1;
    private static int slotUpperA = -1;
    private static int slotUpperB = -1;
    private static int slotUpperC = -1;
    private static int slotUpperD = -1;
    private static int slotUpperE = -1;
    private static int slotUpperF = -1;
    private static boolean fallbackFlag = false;

    /**
     * With debugEnabled false this is max(0, 9), which is 9, so indices run from 1 to 9.
     */
    private static final int fallbackLimit = Math.max(debugEnabled ? 1 : 0, 9);

    //
    // Lifecycle version of the corresponding calls on Activity.
    // Notify any loaded ad network implementation about onCreate.
    //

    static void notifyCreate(Activity activity)
    {
        final Activity context = activity;

        if (adNetworkH != null) adNetworkH.onCreate(context);
        if (adNetworkI != null) adNetworkI.onCreate(context);
        if (adNetworkJ != null) adNetworkJ.onCreate(context);
        if (adNetworkK != null) adNetworkK.onCreate(context);
        if (emptyAdNetwork != null) emptyAdNetwork.onCreate(context);
        if (adNetworkM != null) adNetworkM.onCreate(context);
        if (leadBoltNetwork != null) leadBoltNetwork.onCreate(context);
        if (adNetworkO != null) adNetworkO.onCreate(context);
        if (inactiveAdNetwork != null) inactiveAdNetwork.onCreate(context);
        if (adNetworkQ != null) adNetworkQ.onCreate(context);
        if (adNetworkR != null) adNetworkR.onCreate(context);
        if (adNetworkS != null) adNetworkS.onCreate(context);
        if (idleAdNetwork != null) idleAdNetwork.onCreate(context);
        if (adNetworkU != null) adNetworkU.onCreate(context);
        if (adNetworkV != null) adNetworkV.onCreate(context);
    }

    //
    // Visits each loaded ad network without acting on it.
    //

    static void checkNetworkInstances()
    {
        if (adNetworkH != null) { final AdMobNetwork network = adNetworkH; }
        if (adNetworkI != null) { final FacebookNetwork network = adNetworkI; }
        if (adNetworkJ != null) { final MillennialNetwork network = adNetworkJ; }
        if (adNetworkK != null) { final DisabledAdNetwork2 network = adNetworkK; }
        if (emptyAdNetwork != null) { final EmptyAdNetwork network = emptyAdNetwork; }
        if (adNetworkM != null) { final AdZerkNetwork network = adNetworkM; }
        if (leadBoltNetwork != null) { final LeadBoltNetwork network = leadBoltNetwork; }
        if (adNetworkO != null) { final JavascriptNetwork network = adNetworkO; }
        if (inactiveAdNetwork != null) { final InactiveAdNetwork network = inactiveAdNetwork; }
        if (adNetworkQ != null) { final PlaceholderAdNetwork network = adNetworkQ; }
        if (adNetworkR != null) { final StubAdNetwork network = adNetworkR; }
        if (adNetworkS != null) { final StubAdNetwork2 network = adNetworkS; }
        if (idleAdNetwork != null) { final IdleAdNetwork network = idleAdNetwork; }
        if (adNetworkU != null) { final DisabledAdNetwork network = adNetworkU; }
        if (adNetworkV != null) { final InactiveAdNetwork2 network = adNetworkV; }
    }

    //
    // Lifecycle version of the corresponding calls on Activity.
    // Notify any loaded ad network implementation about onPause.
    //

    static void notifyPause(Activity activity)
    {
        final Activity context = activity;

        if (adNetworkH != null) adNetworkH.onPause(context);
        if (adNetworkI != null) adNetworkI.onPause(context);
        if (adNetworkJ != null) adNetworkJ.onPause(context);
        if (adNetworkK != null) adNetworkK.onPause(context);
        if (emptyAdNetwork != null) emptyAdNetwork.onPause(context);
        if (adNetworkM != null) adNetworkM.onPause(context);
        if (leadBoltNetwork != null) leadBoltNetwork.onPause(context);
        if (adNetworkO != null) adNetworkO.onPause(context);
        if (inactiveAdNetwork != null) inactiveAdNetwork.onPause(context);
        if (adNetworkQ != null) adNetworkQ.onPause(context);
        if (adNetworkR != null) adNetworkR.onPause(context);
        if (adNetworkS != null) adNetworkS.onPause(context);
        if (idleAdNetwork != null) idleAdNetwork.onPause(context);
        if (adNetworkU != null) adNetworkU.onPause(context);
        if (adNetworkV != null) adNetworkV.onPause(context);
    }

    //
    // Visits each loaded ad network without acting on it.
    //

    static void checkNetworkStates()
    {
        if (adNetworkH != null) { final AdMobNetwork network = adNetworkH; }
        if (adNetworkI != null) { final FacebookNetwork network = adNetworkI; }
        if (adNetworkJ != null) { final MillennialNetwork network = adNetworkJ; }
        if (adNetworkK != null) { final DisabledAdNetwork2 network = adNetworkK; }
        if (emptyAdNetwork != null) { final EmptyAdNetwork network = emptyAdNetwork; }
        if (adNetworkM != null) { final AdZerkNetwork network = adNetworkM; }
        if (leadBoltNetwork != null) { final LeadBoltNetwork network = leadBoltNetwork; }
        if (adNetworkO != null) { final JavascriptNetwork network = adNetworkO; }
        if (inactiveAdNetwork != null) { final InactiveAdNetwork network = inactiveAdNetwork; }
        if (adNetworkQ != null) { final PlaceholderAdNetwork network = adNetworkQ; }
        if (adNetworkR != null) { final StubAdNetwork network = adNetworkR; }
        if (adNetworkS != null) { final StubAdNetwork2 network = adNetworkS; }
        if (idleAdNetwork != null) { final IdleAdNetwork network = idleAdNetwork; }
        if (adNetworkU != null) { final DisabledAdNetwork network = adNetworkU; }
        if (adNetworkV != null) { final InactiveAdNetwork2 network = adNetworkV; }
    }

    //
    // Lifecycle version of the corresponding calls on Activity.
    // Notify any loaded ad network implementation about onDestroy.
    //

    static void notifyDestroy(Activity activity)
    {
        final Activity context = activity;

        if (adNetworkH != null) adNetworkH.onDestroy(context);
        if (adNetworkI != null) adNetworkI.onDestroy(context);
        if (adNetworkJ != null) adNetworkJ.onDestroy(context);
        if (adNetworkK != null) adNetworkK.onDestroy(context);
        if (emptyAdNetwork != null) emptyAdNetwork.onDestroy(context);
        if (adNetworkM != null) adNetworkM.onDestroy(context);
        if (leadBoltNetwork != null) leadBoltNetwork.onDestroy(context);
        if (adNetworkO != null) adNetworkO.onDestroy(context);
        if (inactiveAdNetwork != null) inactiveAdNetwork.onDestroy(context);
        if (adNetworkQ != null) adNetworkQ.onDestroy(context);
        if (adNetworkR != null) adNetworkR.onDestroy(context);
        if (adNetworkS != null) adNetworkS.onDestroy(context);
        if (idleAdNetwork != null) idleAdNetwork.onDestroy(context);
        if (adNetworkU != null) adNetworkU.onDestroy(context);
        if (adNetworkV != null) adNetworkV.onDestroy(context);
    }

    @Override
    public final void resetFallbackIndex()
    {
        fallbackIndex = 0;
    }

    @Override
    public final void loadNextFallbackNetwork(Activity context, View parentView)
    {
        // A null parent view leaves fallbackIndex unchanged.
        if (parentView != null)
        {
            // The search starts one past the current index, and fallbackIndex records that start
            // before the loop runs.
            int index = 1 + fallbackIndex;
            fallbackIndex = index;

            AdNetwork network;

            while (true)
            {
                if (index > fallbackLimit)
                {
                    network = null;
                    break;
                }

                // The only branch that picks a network needs debugEnabled and an index of -1, but
                // the index starts at 1 or more and only grows. With debugEnabled false every
                // index is skipped until it passes fallbackLimit, so network ends up null.
                if (!debugEnabled || index != -1)
                {
                    ++index;
                    continue;
                }

                fallbackIndex = index;
                if (leadBoltNetwork == null)
                {
                    // LeadBoltNetwork is created the first time it is chosen and reused after
                    // that.
                    leadBoltNetwork = new LeadBoltNetwork();
                }
                network = leadBoltNetwork;
                break;
            }

            // Hand the chosen network over to this manager as a fallback.
            if (null != network)
            {
                // Setting the listener lets the network call back here to go on to the next
                // fallback.
                network.fallbackListener = this;
                network.isFallback = true;
            }

            if (network != null)
            {
                // The network's priority selects which view under the parent hosts the banner;
                // without a matching view nothing is shown.
                View adBannerView = ViewFinder.findView(parentView, network.getPriority());
                if (adBannerView != null)
                {
                    network.shouldShowBanner(context, adBannerView);
                    return;
                }
            }
        }
    }

    static void
    reserved()
    {}
}
