/*
 * Picks which ad network serves an ad and forwards activity lifecycle events to whichever network
 * instances exist. All state is static, so every AdManager instance shares the same shares,
 * cut-offs, network objects and fallback index. pickRandomNetwork draws a number from 0 to 99,
 * splits 100 evenly among the enabled networks, stacks those shares into cut-offs and returns the
 * network whose range holds the draw. After a pick the fallback index is 0. Each
 * loadNextFallbackNetwork call then advances through numbered slots up to fallbackLimit and asks
 * the next matching network to fill a view found under the given root.
 */
package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdManager implements FallbackListener {
    /**
     * When true, AdMob is left out of the count, the random pick and fallback slot 1; resetCutOffs
     * sets it back to false.
     */
    private static boolean admobDisabled;
    /**
     * Compile-time constant that gates LeadBolt in the count, the random pick and fallback slot 5.
     */
    private static final boolean leadBoltEnabled = false;
    private static final boolean randomSelectionEnabled = true;
    /**
     * Share out of 100 for each network, with -1 meaning not yet assigned; pickRandomNetwork
     * overwrites the AdMob and LeadBolt shares whenever their enabled total is not exactly 100.
     */
    private static int adMobPercentage = -1;
    private static int facebookPercentage = -1;
    private static int millennialPercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int adZerkPercentage = -1;
    private static int javascriptPercentage = -1;
    private static int staticAdPercentage = -1;
    private static int leadBoltPercentage = -1;
    private static int adIQuityPercentage = -1;
    private static int amazonPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int airpushPercentage = -1;
    private static int airpush360Percentage = -1;
    /**
     * Exclusive upper bounds on the 0 to 99 draw, stacked from the shares; -1 means not computed,
     * and resetCutOffs restores that value.
     */
    private static int adMobCutOff = -1;
    private static int facebookCutOff = -1;
    private static int millennialCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int javascriptCutOff = -1;
    private static int leadBoltCutOff = -1;
    private static int adIQuityCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int airpushCutOff = -1;
    private static int airpush360CutOff = -1;
    private static int staticAdCutOff = -1;
    /**
     * Null until created; the getters create AdMob and LeadBolt on first use, and the dispatch
     * methods skip any instance that is still null.
     */
    private static AdMobNetwork adMobNetwork;
    private static FacebookNetwork facebookNetwork;
    private static MillennialNetwork millennialNetwork;
    private static DisabledAdNetwork2 disabledNetwork2;
    private static EmptyAdNetwork emptyNetwork;
    private static AdZerkNetwork adZerkNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    private static JavascriptNetwork javascriptNetwork;
    private static InactiveAdNetwork inactiveNetwork;
    private static PlaceholderAdNetwork placeholderNetwork;
    private static StubAdNetwork stubNetwork;
    private static StubAdNetwork2 stubNetwork2;
    private static IdleAdNetwork idleNetwork;
    private static DisabledAdNetwork disabledNetwork;
    private static InactiveAdNetwork2 inactiveNetwork2;
    /**
     * Last fallback slot tried; 0 means the next search starts at slot 1.
     */
    private static int currentFallbackIndex;
    /**
     * While this is false, pickRandomNetwork rebuilds the cut-offs from the current shares on each
     * call.
     */
    private static boolean cutOffsInitialized = false;
    /**
     * Fixed at class load: admobDisabled is still false and LeadBolt is off, so the count is 1 and
     * max(1, 9) gives 9. Later changes to admobDisabled leave this limit unchanged.
     */
    private static final int fallbackLimit = Math.max(countEnabledNetworks(), 9);

    /**
     * Calls onCreate on each instance that has been created, in field order.
     */
    static void dispatchCreate(Activity activity) {
        if (adMobNetwork != null) {
            adMobNetwork.onCreate(activity);
        }
        if (facebookNetwork != null) {
            facebookNetwork.onCreate(activity);
        }
        if (millennialNetwork != null) {
            millennialNetwork.onCreate(activity);
        }
        if (disabledNetwork2 != null) {
            disabledNetwork2.onCreate(activity);
        }
        if (emptyNetwork != null) {
            emptyNetwork.onCreate(activity);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onCreate(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onCreate(activity);
        }
        if (javascriptNetwork != null) {
            javascriptNetwork.onCreate(activity);
        }
        if (inactiveNetwork != null) {
            inactiveNetwork.onCreate(activity);
        }
        if (placeholderNetwork != null) {
            placeholderNetwork.onCreate(activity);
        }
        if (stubNetwork != null) {
            stubNetwork.onCreate(activity);
        }
        if (stubNetwork2 != null) {
            stubNetwork2.onCreate(activity);
        }
        if (idleNetwork != null) {
            idleNetwork.onCreate(activity);
        }
        if (disabledNetwork != null) {
            disabledNetwork.onCreate(activity);
        }
        if (inactiveNetwork2 != null) {
            inactiveNetwork2.onCreate(activity);
        }
    }

    /**
     * The cut-offs are set back to -1 and cutOffsInitialized is cleared only when AdMob was
     * disabled, so the next pick rebuilds them with AdMob included. In every case AdMob ends up
     * enabled.
     */
    static void resetCutOffs() {
        if (admobDisabled) {
            cutOffsInitialized = false;
            adMobCutOff = -1;
            facebookCutOff = -1;
            millennialCutOff = -1;
            mobPartnerCutOff = -1;
            adZerkCutOff = -1;
            javascriptCutOff = -1;
            leadBoltCutOff = -1;
            adIQuityCutOff = -1;
            amazonCutOff = -1;
            samsungAdHubCutOff = -1;
            appLovinCutOff = -1;
            startAppCutOff = -1;
            airpushCutOff = -1;
            airpush360CutOff = -1;
            staticAdCutOff = -1;
        }
        admobDisabled = false;
    }

    /**
     * Same pattern for onPause: only created instances are called, in field order.
     */
    static void dispatchPause(Activity activity) {
        if (adMobNetwork != null) {
            adMobNetwork.onPause(activity);
        }
        if (facebookNetwork != null) {
            facebookNetwork.onPause(activity);
        }
        if (millennialNetwork != null) {
            millennialNetwork.onPause(activity);
        }
        if (disabledNetwork2 != null) {
            disabledNetwork2.onPause(activity);
        }
        if (emptyNetwork != null) {
            emptyNetwork.onPause(activity);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onPause(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onPause(activity);
        }
        if (javascriptNetwork != null) {
            javascriptNetwork.onPause(activity);
        }
        if (inactiveNetwork != null) {
            inactiveNetwork.onPause(activity);
        }
        if (placeholderNetwork != null) {
            placeholderNetwork.onPause(activity);
        }
        if (stubNetwork != null) {
            stubNetwork.onPause(activity);
        }
        if (stubNetwork2 != null) {
            stubNetwork2.onPause(activity);
        }
        if (idleNetwork != null) {
            idleNetwork.onPause(activity);
        }
        if (disabledNetwork != null) {
            disabledNetwork.onPause(activity);
        }
        if (inactiveNetwork2 != null) {
            inactiveNetwork2.onPause(activity);
        }
    }

    /**
     * Calls onDestroy on each created instance in field order; the fields keep their references
     * afterwards.
     */
    static void dispatchDestroy(Activity activity) {
        if (adMobNetwork != null) {
            adMobNetwork.onDestroy(activity);
        }
        if (facebookNetwork != null) {
            facebookNetwork.onDestroy(activity);
        }
        if (millennialNetwork != null) {
            millennialNetwork.onDestroy(activity);
        }
        if (disabledNetwork2 != null) {
            disabledNetwork2.onDestroy(activity);
        }
        if (emptyNetwork != null) {
            emptyNetwork.onDestroy(activity);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onDestroy(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onDestroy(activity);
        }
        if (javascriptNetwork != null) {
            javascriptNetwork.onDestroy(activity);
        }
        if (inactiveNetwork != null) {
            inactiveNetwork.onDestroy(activity);
        }
        if (placeholderNetwork != null) {
            placeholderNetwork.onDestroy(activity);
        }
        if (stubNetwork != null) {
            stubNetwork.onDestroy(activity);
        }
        if (stubNetwork2 != null) {
            stubNetwork2.onDestroy(activity);
        }
        if (idleNetwork != null) {
            idleNetwork.onDestroy(activity);
        }
        if (disabledNetwork != null) {
            disabledNetwork.onDestroy(activity);
        }
        if (inactiveNetwork2 != null) {
            inactiveNetwork2.onDestroy(activity);
        }
    }

    static void cacheNetworks() {
        if (adMobNetwork != null) {
        }
        if (facebookNetwork != null) {
        }
        if (millennialNetwork != null) {
        }
        if (disabledNetwork2 != null) {
        }
        if (emptyNetwork != null) {
        }
        if (adZerkNetwork != null) {
        }
        if (leadBoltNetwork != null) {
        }
        if (javascriptNetwork != null) {
        }
        if (inactiveNetwork != null) {
        }
        if (placeholderNetwork != null) {
        }
        if (stubNetwork != null) {
        }
        if (stubNetwork2 != null) {
        }
        if (idleNetwork != null) {
        }
        if (disabledNetwork != null) {
        }
        if (inactiveNetwork2 != null) {
        }
    }

    static void peekNetworks() {
        if (adMobNetwork != null) {
        }
        if (facebookNetwork != null) {
        }
        if (millennialNetwork != null) {
        }
        if (disabledNetwork2 != null) {
        }
        if (emptyNetwork != null) {
        }
        if (adZerkNetwork != null) {
        }
        if (leadBoltNetwork != null) {
        }
        if (javascriptNetwork != null) {
        }
        if (inactiveNetwork != null) {
        }
        if (placeholderNetwork != null) {
        }
        if (stubNetwork != null) {
        }
        if (stubNetwork2 != null) {
        }
        if (idleNetwork != null) {
        }
        if (disabledNetwork != null) {
        }
        if (inactiveNetwork2 != null) {
        }
    }

    static void reset() {
    }

    /**
     * Returns a count from 0 to 2: one for AdMob unless it is disabled, plus one when the LeadBolt
     * constant is true. pickRandomNetwork divides 100 by this count.
     */
    private static int countEnabledNetworks() {
        int i = 0;
        if (!admobDisabled) {
            i = 1;
        }
        return AdManager.leadBoltEnabled ? i + 1 : i;
    }

    /**
     * Creates the instance once and reuses it, so each pick or fallback overwrites its manager and
     * shown fields.
     */
    private static AdNetwork getAdMobNetwork() {
        if (adMobNetwork == null) {
            adMobNetwork = new AdMobNetwork();
        }
        return adMobNetwork;
    }

    private static AdNetwork getLeadBoltNetwork() {
        if (leadBoltNetwork == null) {
            leadBoltNetwork = new LeadBoltNetwork();
        }
        return leadBoltNetwork;
    }

    /**
     * Sends the next fallback search back to slot 1.
     */
    @Override
    final public void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    /**
     * Does nothing when view is null. Otherwise it scans upward from the slot after
     * currentFallbackIndex. Slot 1 is AdMob when enabled and slot 5 is LeadBolt when enabled. Any
     * other slot is passed over, and going past fallbackLimit ends the scan with no network.
     * Example from index 0 with AdMob enabled: the first call returns AdMob at slot 1. The second
     * starts at slot 2, finds nothing through 9, reaches 10 and stops with the index left at 2.
     */
    @Override
    final public void loadNextFallbackNetwork(Activity activity, View view) {
        AdNetwork network;
        if (view != null) {
            // The index moves on before the scan starts, so a search that finds nothing still
            // advances by one slot.
            int slot = currentFallbackIndex + 1;
            currentFallbackIndex = slot;
            while (true) {
                if (slot > fallbackLimit) {
                    network = null;
                    break;
                } else if (!admobDisabled && slot == 1) {
                    currentFallbackIndex = slot;
                    network = getAdMobNetwork();
                    break;
                } else if (AdManager.leadBoltEnabled && slot == 5) {
                    currentFallbackIndex = slot;
                    network = getLeadBoltNetwork();
                    break;
                } else {
                    slot++;
                }
            }
            if (network != null) {
                // Links the network to this manager and clears its shown flag before it is asked
                // to display.
                network.manager = this;
                network.shown = false;
            }
            if (network != null) {
                // A view is looked up under the given root by the network's priority, and the
                // banner request is made only if one is found.
                View bannerView = ViewFinder.findView(view, network.getPriority());
                if (bannerView != null) {
                    network.shouldShowBanner(activity, bannerView);
                }
            }
        }
    }

    /**
     * Returns the network whose stacked range holds a random draw, or null when no enabled range
     * contains it.
     */
    public final AdNetwork pickRandomNetwork() {
        AdNetwork chosenNetwork;
        int share;
        if (AdManager.randomSelectionEnabled) {
            int percentage = new Random().nextInt(100);
            int countEnabledNetworks = countEnabledNetworks();
            int adMobShare = admobDisabled ? 0 : adMobPercentage;
            int totalPercentage = leadBoltEnabled ? adMobShare + leadBoltPercentage : adMobShare;
            // Shares are recomputed unless the enabled ones already total exactly 100, and the
            // division is skipped when no network is enabled. Example: AdMob alone starts at -1,
            // so a count of 1 gives a share of 100 and a remainder of 0, and adMobPercentage
            // becomes 100.
            if (!(totalPercentage == 100 || countEnabledNetworks <= 0)) {
                // The leftover from an uneven split goes to AdMob and is then zeroed, so LeadBolt
                // gets the plain share. With two networks, 100 % 2 is 0 and each gets 50.
                int remainder = 100 % countEnabledNetworks;
                if (countEnabledNetworks != 1) {
                    share = 100 / countEnabledNetworks;
                } else {
                    share = 100;
                }
                if (!admobDisabled) {
                    adMobPercentage = share + remainder;
                    remainder = 0;
                }
                if (leadBoltEnabled) {
                    leadBoltPercentage = share + remainder;
                }
            }
            // AdMob covers draws below its share, and LeadBolt covers the next band up to the
            // running total plus its share. With AdMob at 100, every draw from 0 to 99 falls in
            // AdMob's range.
            if (!cutOffsInitialized) {
                int runningTotal;
                if (!admobDisabled) {
                    adMobCutOff = adMobPercentage;
                    runningTotal = adMobPercentage;
                } else {
                    runningTotal = 0;
                }
                if (leadBoltEnabled) {
                    leadBoltCutOff = runningTotal + leadBoltPercentage;
                }
            }
            // Ranges are tested in the order they were stacked; with nothing enabled the result is
            // null.
            if (!admobDisabled && percentage < adMobCutOff) {
                chosenNetwork = getAdMobNetwork();
            } else if (leadBoltEnabled && percentage < leadBoltCutOff) {
                chosenNetwork = getLeadBoltNetwork();
            } else {
                chosenNetwork = null;
            }
            // Resetting the index here makes the next fallback search after a successful pick
            // begin at slot 1.
            if (chosenNetwork != null) {
                chosenNetwork.manager = this;
                chosenNetwork.shown = false;
                currentFallbackIndex = 0;
            }
        } else {
            chosenNetwork = null;
        }
        return chosenNetwork;
    }
}
