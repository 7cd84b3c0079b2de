/*
 * Handles a share menu click. It builds a ShareIntentFactory from the provider's context and
 * history file name, looks up the intent for the item's id, and starts it only when one is
 * returned. It always returns true, marking the click as handled.
 */
package com.mivorio.dev548599.app620093;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    ShareMenuItemClickListener(ShareActionProvider shareActionProvider) {
        this.provider = shareActionProvider;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ShareIntentFactory shareIntentFactory = ShareIntentFactory.create(this.provider.context, this.provider.historyFileName);
        int itemId = menuItem.getItemId();
        Intent intent = shareIntentFactory.getIntent(itemId);
        if (intent != null) {
            this.provider.context.startActivity(intent);
        }
        return true;
    }
}
