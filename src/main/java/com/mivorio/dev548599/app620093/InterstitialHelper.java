/*
 * Loads one AdMob interstitial ahead, shows it on request, and runs the caller's waiting task when
 * prepareNext is called. prepare records the context and starts the first load. Later loads come
 * from prepareNext, either directly or one retry delay after a failure through scheduleRetry. The
 * loading flag is set by load and cleared only by stopLoading, and while it is set no second load
 * starts.
 */
package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One AdMob interstitial at a time; InterstitialAdListener reports its events back here.
 */
final class InterstitialHelper extends InterstitialHelperBase
{
    /**
     * How long after a failed load the next load starts.
     */
    static final long RETRY_DELAY_MS = 60000;

    InterstitialAd ad;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private Runnable waitingTask;
    private boolean loading;

    InterstitialHelper(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    @Override
    final void prepare(Context context)
    {
        // The application context, so the ad does not hold the page that prepared it.
        this.context = context.getApplicationContext();
        if (ad == null)
        {
            load();
        }
    }

    @Override
    final boolean show(Activity activity, Runnable task)
    {
        if ((ad == null) || !ad.isLoaded())
        {
            return false;
        }
        currentContext = activity;
        waitingTask = task;
        ad.show();
        return true;
    }

    @Override
    final void dropWaitingTask()
    {
        waitingTask = null;
    }

    /**
     * Runs the task that waited for the closed ad, then loads the next ad.
     */
    final void prepareNext()
    {
        final Runnable task = waitingTask;
        // Cleared before running, so each waiting task runs only once.
        waitingTask = null;
        if (task != null)
        {
            task.run();
        }
        load();
    }

    final void stopLoading()
    {
        loading = false;
    }

    final void scheduleRetry()
    {
        // Posted on the main looper; after 60000 ms, one minute, prepareNext runs any waiting task
        // and loads again.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                prepareNext();
            }
        }, RETRY_DELAY_MS);
    }

    private void load()
    {
        if (loading || (context == null))
        {
            return;
        }
        loading = true;
        ad = new InterstitialAd(context);
        ad.setAdUnitId(adUnitId);
        ad.setAdListener(new InterstitialAdListener(this));
        ad.loadAd(new AdRequest.Builder().build());
    }
}
