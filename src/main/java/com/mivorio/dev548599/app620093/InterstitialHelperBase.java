package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.content.Context;

/**
 * An interstitial that is loaded ahead and shown before a page is launched.
 */
abstract class InterstitialHelperBase
{
    /**
     * The activity that shows the ad, from show until the ad closes.
     */
    static Context currentContext;

    /**
     * Starts loading an ad unless one is loaded or loading.
     */
    abstract void prepare(Context context);

    /**
     * Shows a loaded ad and runs the task once it is closed; returns false, running nothing, when
     * no ad is loaded.
     */
    abstract boolean show(Activity activity, Runnable task);

    /**
     * Drops a task that waits for the ad to close.
     */
    abstract void dropWaitingTask();
}
