/*
 * Inert ad network: it reports disabled and priority 0, and both its banner and inline requests
 * decline with false.
 */
package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class PlaceholderAdNetwork extends AdNetwork {
    protected final boolean isEnabled() {
        return false;
    }

    protected final int getPriority() {
        return 0;
    }

    protected final boolean shouldShowBanner(Activity activity, View adView) {
        return false;
    }

    public final boolean shouldShowInline(Activity activity, ViewGroup parentView, AdPosition position) {
        return false;
    }
}
