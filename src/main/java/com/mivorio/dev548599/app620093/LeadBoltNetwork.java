package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * LeadBolt ad network: not used by this app, so it is disabled and never shows a banner or inline ad.
 */
public final class LeadBoltNetwork extends AdNetwork {

    @Override
    protected final boolean isEnabled() {
        return false;
    }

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
}
