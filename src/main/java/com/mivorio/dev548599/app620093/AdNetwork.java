package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the ad networks. The managers set who a network reports back to and whether it has
 * shown, and pass the pages' lifecycle on to it.
 */
public abstract class AdNetwork {
    FallbackListener manager;
    boolean shown;
    FallbackListener fallbackListener;
    boolean isFallback;

    protected abstract boolean isEnabled();

    /**
     * The id of the view, under the page's layout, that holds this network's banner.
     */
    protected abstract int getPriority();

    /**
     * False tells AdController to try the fallback slots instead.
     */
    protected abstract boolean shouldShowBanner(Activity activity, View adView);

    public abstract boolean shouldShowInline(Activity activity, ViewGroup parentView, AdPosition position);

    /**
     * The lifecycle hooks do nothing by default. Networks override only the ones they need.
     */
    void onCreate(Activity activity) {
    }

    void onPause(Activity activity) {
    }

    void onDestroy(Activity activity) {
    }
}
