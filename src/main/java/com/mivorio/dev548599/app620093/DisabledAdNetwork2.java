/*
 * Ad network that never shows anything. Its priority is 0, and the banner, inline and enabled
 * checks all return false for any activity, view or position.
 */
package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdNetwork2 extends AdNetwork {

    @Override
    protected final int getPriority() {
        return 0;
    }

    @Override
    protected final boolean shouldShowBanner(Activity activity, View adView) {
        return false;
    }

    @Override
    public final boolean shouldShowInline(Activity activity, ViewGroup parentView, AdPosition position) {
        return false;
    }

    @Override
    protected final boolean isEnabled() {
        return false;
    }
}
