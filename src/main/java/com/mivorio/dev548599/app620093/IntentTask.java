/*
 * A Runnable that starts an intent from a given activity, so a launch can wait until an
 * interstitial closes.
 */
package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts its intent from its activity when run.
 */
final class IntentTask implements Runnable
{
    final Activity activity;
    final Intent intent;

    IntentTask(Activity activity, Intent intent)
    {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run()
    {
        activity.startActivity(intent);
    }
}
