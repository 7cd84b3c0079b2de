package com.mivorio.dev548599.app620093;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The share item's provider, built by the menu inflater: its sub-menu lists the apps that take
 * the app's share intent.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    /**
     * Passed to ShareIntentFactory.create, which makes no use of it.
     */
    final String historyFileName = "share_history.xml";
    ShareEligibility shareEligibility;
    private final ShareAvailabilityCheck shareAvailabilityCheck = new ShareProviderGate(this);

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
        this.shareEligibility = ShareIntentFactory.create(context, historyFileName);
    }

    @Override
    public View onCreateActionView() {
        // No view of its own: the item shows as a plain item with a sub-menu.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared first so a menu prepared again does not list its targets twice.
        subMenu.clear();
        if (!shareAvailabilityCheck.isShareAvailable()) {
            return;
        }
        // Each item's id is its target's index, which ShareIntentFactory.getIntent takes.
        final PackageManager packageManager = context.getPackageManager();
        // getIntent queries the targets again, so an item id matches this list only while the same
        // apps are installed.
        final List<ResolveInfo> targets = ShareIntentFactory.create(context, historyFileName).getTargets();
        for (int i = 0; i < targets.size(); i++) {
            final ResolveInfo target = targets.get(i);
            // Group 0. Both id and order are i, so the items keep the query's order.
            subMenu.add(0, i, i, target.loadLabel(packageManager))
                .setIcon(target.loadIcon(packageManager))
                .setOnMenuItemClickListener(new ShareMenuItemClickListener(this));
        }
    }
}
