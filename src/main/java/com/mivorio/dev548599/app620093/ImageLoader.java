package com.mivorio.dev548599.app620093;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

//
// Class to load images on demand.
//
public final class ImageLoader
{
    final ArrayList requestQueue;
    final DrawableCache listener;
    final Handler handler = new Handler();
    final ImageWorker worker = new ImageWorker(this);

    WeakReference contextRef = null;
    WeakReference iconsRef = null;
    private int iconsResId = 0;
    /**
     * The worker thread is created here but not started here.
     */
    Thread workerThread = new Thread(worker);

    ImageLoader(DrawableCache drawableCache, Context context)
    {
        listener = drawableCache;
        requestQueue = new ArrayList();

        iconsResId = R.array.activity_000_icons;

        contextRef = new WeakReference(context);
        final Resources resources = context.getResources();
        if (null != resources)
        {
            // The TypedArray is held only weakly; once it is collected, the worker obtains it
            // again through reloadIcons.
            iconsRef = new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    public final void
    loadDrawable(int index, DrawableCallback callback)
    {
        final ImageRequest request = new ImageRequest(this);
        request.index = index;
        request.callback = callback;

        // The worker drains the queue holding its own lock, so the request is added under it.
        synchronized (worker)
        {
            requestQueue.add(request);
        }

        // A thread runs once: one that has started is replaced, so a request queued while the
        // last one is finishing is still served.
        if (workerThread.getState() != Thread.State.NEW) workerThread = new Thread(worker);
        workerThread.start();
    }

    public final void
    recycleIcons()
    {
        // Recycling returns the array to the system, so it must not be read after this call.
        if (null != iconsRef)
        {
            final TypedArray iconArray = ((TypedArray) iconsRef.get());
            if (null != iconArray) iconArray.recycle();
        }
    }

    public final void
    reloadIcons(Resources resources)
    {
        // The old array is recycled before a new one is obtained, so only one is held at a time.
        recycleIcons();

        if (null != resources)
        {
            iconsRef = new WeakReference(resources.obtainTypedArray(iconsResId));
        }
    }
}
