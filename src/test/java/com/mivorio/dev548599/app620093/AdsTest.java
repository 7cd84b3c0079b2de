/*
 * Robolectric tests for the ad code: the banner placed in a page and released with the page's
 * lifecycle, the random network pick and the fallback walk of AdManager, and the interstitial that
 * holds back a page launch until it closes. AdController.interstitial is static and shared between
 * tests, so each test starts with it cleared. Several checks depend on posted work, which idle
 * runs by draining the main looper.
 */
package com.mivorio.dev548599.app620093;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void noInterstitial() {
        // Clearing the shared interstitial stops a helper loaded by an earlier test from delaying
        // the launches checked here.
        AdController.interstitial = null;
    }

    private static void idle() {
        // Runs the main looper's tasks that are due now; ad loads and the deferred page start only
        // complete after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageShowsTheBannerAndItsLifecycleReachesTheNetwork() {
        ActivityController<Custompage416997> controller = Robolectric.buildActivity(Custompage416997.class).setup();
        ViewGroup place = (ViewGroup) controller.get().findViewById(R.id.adBanner);
        AdView banner = (AdView) place.getChildAt(0);
        assertEquals("Ad", banner.getText().toString());

        // A pick from a fresh AdManager returns a network that already holds this page's banner.
        // Destroying the page then clears that reference and empties the banner's text.
        AdMobNetwork network = (AdMobNetwork) new AdManager().pickRandomNetwork();
        assertSame(banner, network.adView);
        controller.pause().stop().destroy();
        assertNull(network.adView);
        assertEquals("", banner.getText().toString());
    }

    @Test
    public void rollPicksAdMobAndTheFallbackWalkStopsAfterItsSlot() throws Exception {
        Custompage416998 page = PageTest.start(Custompage416998.class);
        LinearLayout layout = (LinearLayout) page.findViewById(R.id.contentLayout);
        ViewGroup place = (ViewGroup) page.findViewById(R.id.adBanner);
        AdManager manager = new AdManager();

        AdNetwork picked = manager.pickRandomNetwork();
        assertTrue(picked instanceof AdMobNetwork);
        assertSame(manager, picked.manager);
        assertFalse(picked.shown);

        // The first fallback load leaves the banner place with two children and marks the pick
        // shown. Ten more calls add nothing, until resetFallbackIndex lets the walk start again
        // and add a third child.
        manager.loadNextFallbackNetwork(page, layout);
        assertEquals(2, place.getChildCount());
        assertTrue(picked.shown);
        for (int i = 0; i < 10; i++) {
            manager.loadNextFallbackNetwork(page, layout);
        }
        assertEquals(2, place.getChildCount());
        manager.resetFallbackIndex();
        manager.loadNextFallbackNetwork(page, layout);
        assertEquals(3, place.getChildCount());

        // With AdMob disabled nothing is picked; resetCutOffs enables it again.
        Field admobDisabled = AdManager.class.getDeclaredField("admobDisabled");
        // The field is private and static, so reflection with a null target sets it on the class
        // itself.
        admobDisabled.setAccessible(true);
        admobDisabled.setBoolean(null, true);
        assertNull(manager.pickRandomNetwork());
        AdManager.resetCutOffs();
        assertFalse(admobDisabled.getBoolean(null));
        assertTrue(manager.pickRandomNetwork() instanceof AdMobNetwork);
    }

    @Test
    public void interstitialShowsBeforeTheLaunchAndTheTaskWaitsForItsClose() {
        Custompage416996 page = PageTest.start(Custompage416996.class);
        assertTrue(((InterstitialHelper) AdController.interstitial).ad.isLoaded());
        IntentTask task = new IntentTask(page, new Intent(page, Custompage416999.class));

        // While the interstitial shows, launch records the page as the current context and starts
        // nothing. After the looper idles, the context is cleared and the task's page has started.
        AdController.launch(page, task);
        assertSame(page, InterstitialHelperBase.currentContext);
        assertNull(shadowOf(page).getNextStartedActivity());
        idle();
        assertNull(InterstitialHelperBase.currentContext);
        assertEquals(Custompage416999.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // A task left waiting is dropped by reset.
        AdController.launch(page, task);
        AdController.reset();
        idle();
        assertNull(shadowOf(page).getNextStartedActivity());

        // With no ad loaded, the page starts at once.
        AdController.interstitial = new InterstitialHelper("unit");
        AdController.launch(page, task);
        assertNotNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void listenerEventsLoadStopAndRetry() {
        InterstitialHelper helper = new InterstitialHelper("unit");
        helper.prepare(RuntimeEnvironment.getApplication());
        InterstitialAd first = helper.ad;
        idle();
        assertTrue(first.isLoaded());

        // A loaded ad is not loaded again.
        helper.prepare(RuntimeEnvironment.getApplication());
        assertSame(first, helper.ad);

        new InterstitialAdListener(helper).onAdFailedToLoad(3);
        assertNull(helper.ad);
        // A failed load drops the ad and retries exactly RETRY_DELAY_MS later. Idling one
        // millisecond short leaves the ad null, and the last millisecond brings a loaded ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InterstitialHelper.RETRY_DELAY_MS - 1));
        assertNull(helper.ad);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(helper.ad.isLoaded());

        InterstitialAd beforeClose = helper.ad;
        InterstitialHelperBase.currentContext = RuntimeEnvironment.getApplication();
        // Closing clears the current context and replaces the ad with a new one, which is loaded
        // on the next idle.
        new InterstitialAdListener(helper).onAdClosed();
        assertNull(InterstitialHelperBase.currentContext);
        assertNotSame(beforeClose, helper.ad);
        idle();
        assertTrue(helper.ad.isLoaded());
    }
}
