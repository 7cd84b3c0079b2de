/*
 * Robolectric tests for the four page activities. They cover which page the launcher starts, the
 * asset URL each page loads from the NAVIGATION_PAGE extra or from its saved history, the refresh
 * item's progress view, back stepping through web history, handing foreign links and downloads to
 * other apps, and dialog 0 with its screen-view log. The start and webView helpers are shared with
 * the other test classes.
 */
package com.mivorio.dev548599.app620093;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PageTest {

    /**
     * Every page class, in the order the page list shows them.
     */
    private static final Class<?>[] PAGES = {
        Custompage416996.class, Custompage416997.class, Custompage416998.class, Custompage416999.class };

    static <T extends Activity> T start(Class<T> page) {
        // setup runs create, start, post-create, resume and visible, so the page is fully shown
        // when it is returned.
        return Robolectric.buildActivity(page).setup().get();
    }

    static WebView webView(Activity page) {
        return page.findViewById(R.id.webView1);
    }

    @Test
    public void launcherEntryStartsTheFirstPageWithItsContent() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(Custompage416996.class.getName(), entry.activityInfo.name);

        Activity page = start(Class.forName(entry.activityInfo.name).asSubclass(Activity.class));
        assertEquals("file:///android_asset/Custompage416996/index.html", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void eachPageLoadsItsContentItsSubPageOrItsSavedHistory() {
        for (Class<?> type : PAGES) {
            Class<? extends Activity> page = type.asSubclass(Activity.class);
            String folder = "file:///android_asset/" + page.getSimpleName();

            assertEquals(folder + "/index.html", shadowOf(webView(start(page))).getLastLoadedUrl());

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), page)
                    .putExtra("com.mivorio.dev548599.app620093.NAVIGATION_PAGE", "/sub.html");
            Activity withExtra = Robolectric.buildActivity(page, intent).setup().get();
            assertEquals(folder + "/sub.html", shadowOf(webView(withExtra)).getLastLoadedUrl());

            ActivityController<? extends Activity> controller = Robolectric.buildActivity(page).setup();
            shadowOf(webView(controller.get())).pushEntryToHistory(folder + "/index.html");
            shadowOf(webView(controller.get())).pushEntryToHistory(folder + "/other.html");
            Bundle saved = new Bundle();
            controller.saveInstanceState(saved).pause().stop().destroy();
            // The views' and the action bar's own state is saved beside the history.
            assertNotNull(saved.getBundle("android:viewHierarchyState"));
            // The saved bundle carries both pushed history entries. The restored page shows the
            // later one and can go back to the first.
            Activity restored = Robolectric.buildActivity(page).setup(saved).get();
            assertTrue(webView(restored).canGoBack());
            assertEquals(folder + "/other.html", webView(restored).getUrl());
        }
    }

    @Test
    public void refreshShowsProgressWhileLoadingAndReloads() {
        Custompage416997 page = start(Custompage416997.class);
        // Progress that starts before the menu exists is applied when the menu is made.
        page.progressVisible = false;
        // Starting from not visible, progress 30 marks loading, and onCreateOptionsMenu must then
        // give the refresh item its progress action view.
        shadowOf(webView(page)).getWebChromeClient().onProgressChanged(webView(page), 30);
        MenuBuilder menu = new MenuBuilder(page);
        page.onCreateOptionsMenu(menu);
        MenuItem refresh = menu.findItem(R.id.refresh);
        assertNotNull(refresh.getActionView());

        // At 100 loading is over, so the flag clears and the action view is removed; a lower value
        // such as 10 shows it again.
        shadowOf(webView(page)).getWebChromeClient().onProgressChanged(webView(page), 100);
        assertFalse(page.progressVisible);
        assertNull(refresh.getActionView());
        shadowOf(webView(page)).getWebChromeClient().onProgressChanged(webView(page), 10);
        assertNotNull(refresh.getActionView());

        // Choosing refresh is reported as handled and reloads the web view once.
        assertTrue(page.onOptionsItemSelected(refresh));
        assertEquals(1, shadowOf(webView(page)).getReloadInvocations());
    }

    private static void pressBack(Activity page) {
        // Sends a full key press, down and then up.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        Custompage416998 page = start(Custompage416998.class);
        shadowOf(webView(page)).pushEntryToHistory("file:///android_asset/Custompage416998/index.html");
        shadowOf(webView(page)).pushEntryToHistory("file:///android_asset/Custompage416998/next.html");

        // With two history entries, the first back returns to index.html and keeps the page. The
        // second, with nothing left to go back to, finishes it.
        pressBack(page);
        assertEquals("file:///android_asset/Custompage416998/index.html", webView(page).getUrl());
        assertFalse(page.isFinishing());

        pressBack(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void linksOfOtherSchemesAndDownloadsGoToApps() {
        Custompage416999 page = start(Custompage416999.class);
        WebView webView = webView(page);

        // http(s) and file links stay in the web view. mailto, tel and market links are taken out
        // and opened with ACTION_VIEW on the same URI.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/"));
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/a.html"));
        assertNull(shadowOf(page).getNextStartedActivity());

        for (String link : new String[] { "mailto:someone@example.com", "tel:123", "market://details?id=x" }) {
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse(link), started.getData());
        }

        // A download starts an ACTION_VIEW intent typed with the reported MIME type.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/a.pdf", "agent", "", "application/pdf", 10);
        Intent download = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("application/pdf", download.getType());

        // With no app for the link, nothing happens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:nobody@example.com"));
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/b.zip", "agent", "", "application/zip", 10);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void dialogZeroIsTheProgressDialogAndTheViewIsRecorded() {
        Custompage416996 page = start(Custompage416996.class);
        // Dialog id 0 creates a ProgressDialog that is showing.
        page.showDialog(0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Starting the page logs a screen-view line under the Analytics tag: the words screen view
        // and a colon, followed by the class name.
        assertEquals("screen view: Custompage416996", ShadowLog.getLogsForTag("Analytics").get(0).msg);
    }
}
