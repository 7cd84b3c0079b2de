package com.mivorio.dev548599.app620093;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Holds the app's share intent and finds the apps that take it. Sharing is available while at
 * least one app does.
 */
final class ShareIntentFactory implements ShareEligibility {
    private final Context context;
    private final Intent shareIntent;

    private ShareIntentFactory(Context context) {
        // The application context is held, not the page that built the factory.
        this.context = context.getApplicationContext();
        this.shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The text is read once, when the factory is built.
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
    }

    /**
     * Built anew for each use. The share history that the file name names is not kept, so every
     * name gives the same targets.
     */
    static ShareIntentFactory create(Context context, String historyFileName) {
        return new ShareIntentFactory(context);
    }

    /**
     * The apps that take the share intent, asked anew each time so that newly installed ones
     * show.
     */
    List<ResolveInfo> getTargets() {
        // With flags 0, activities lacking the default category are listed too.
        return context.getPackageManager().queryIntentActivities(shareIntent, 0);
    }

    /**
     * The share intent aimed at the target with this index, null when there is none.
     */
    Intent getIntent(int itemId) {
        final List<ResolveInfo> targets = getTargets();
        // A negative index or one past the list gives null, not an exception.
        if (itemId < 0 || itemId >= targets.size()) {
            return null;
        }
        final ActivityInfo activityInfo = targets.get(itemId).activityInfo;
        // A copy, so the held share intent never gets a component.
        final Intent intent = new Intent(shareIntent);
        intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
        return intent;
    }

    @Override
    public boolean isAvailable() {
        // Queries the package manager on every call. No matching app means false.
        return !getTargets().isEmpty();
    }
}
