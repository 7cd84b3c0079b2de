package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Idle AdNetwork implementation.
 */
public final class IdleAdNetwork extends AdNetwork
{
    @Override
    protected final boolean isEnabled()
    {
        return false;
    }

    @Override
    protected final boolean shouldShowBanner(Activity context, View adBannerView)
    {
        return false;
    }

    @Override
    protected final int getPriority()
    {
        return 0;
    }

    @Override
    public final boolean shouldShowInline(Activity context, ViewGroup inlineFrame, AdPosition adPosition)
    {
        // The inline frame and ad position are ignored, and no view is added.
        return false;
    }
}
