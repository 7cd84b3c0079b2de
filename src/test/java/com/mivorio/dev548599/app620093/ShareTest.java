/*
 * Robolectric tests for the share item. ACTION_SEND text/plain targets are registered with the
 * shadow package manager, the page's options menu is built, and the provider fills the share
 * submenu when the item is invoked. The tests check that target order and labels carry over, that
 * a chosen target is started with the app's share text, and when sharing is offered at all.
 */
package com.mivorio.dev548599.app620093;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private static void addShareTarget(String packageName, String label) {
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = packageName;
        target.activityInfo.name = packageName + ".ShareActivity";
        target.nonLocalizedLabel = label;
        // Registers the target for text/plain ACTION_SEND intents; the submenu lists targets in
        // the order they were added.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
    }

    private static MenuItem shareItem(Custompage416996 page) {
        MenuBuilder menu = new MenuBuilder(page);
        page.onCreateOptionsMenu(menu);
        // Performing the share action builds its submenu of targets before the item is returned.
        menu.performIdentifierAction(R.id.share, 0);
        return menu.findItem(R.id.share);
    }

    @Test
    public void shareItemListsTheTargetsAndStartsTheChosenOne() {
        Custompage416996 page = PageTest.start(Custompage416996.class);
        addShareTarget("com.example.mail", "Mail");
        addShareTarget("com.example.chat", "Chat");

        SubMenu targets = shareItem(page).getSubMenu();
        assertEquals(2, targets.size());
        assertEquals("Mail", targets.getItem(0).getTitle().toString());
        assertEquals("Chat", targets.getItem(1).getTitle().toString());

        // Submenu id 1 is the second target, Chat, so ids count from 0 in the order of
        // registration.
        targets.performIdentifierAction(1, 0);
        Intent shared = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.example.chat", shared.getComponent().getPackageName());
        assertEquals(page.getString(R.string.share_text), shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void targetsAreOfferedOnlyWhenEligibleAndUnknownIdsStartNothing() {
        Custompage416996 page = PageTest.start(Custompage416996.class);
        ShareActionProvider provider = new ShareActionProvider(page);
        SubMenu subMenu = shareItem(page).getSubMenu();

        // No app takes a share: the factory says sharing is unavailable.
        assertFalse(new ShareProviderGate(provider).isShareAvailable());
        addShareTarget("com.example.mail", "Mail");
        assertTrue(new ShareProviderGate(provider).isShareAvailable());

        // Clearing shareEligibility makes the gate refuse and leaves a prepared submenu empty,
        // even with a target registered.
        provider.shareEligibility = null;
        assertFalse(new ShareProviderGate(provider).isShareAvailable());
        provider.onPrepareSubMenu(subMenu);
        assertEquals(0, subMenu.size());

        ShareIntentFactory factory = ShareIntentFactory.create(page, provider.historyFileName);
        // With a single target, the factory returns null both for index 1, past that target, and
        // for a negative index.
        assertNull(factory.getIntent(1));
        assertNull(factory.getIntent(-1));
        subMenu.add(0, 7, 0, "gone").setOnMenuItemClickListener(new ShareMenuItemClickListener(provider));
        // A click on an item whose id matches no target is still consumed, but it starts nothing.
        assertTrue(subMenu.performIdentifierAction(7, 0));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
