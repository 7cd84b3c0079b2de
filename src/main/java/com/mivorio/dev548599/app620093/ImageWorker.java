/*
 * Runs the background loop for ImageLoader. It drains requestQueue under its own monitor and
 * answers cached indices by posting RequestDelivery to the loader's Handler. Otherwise it reads
 * the drawable from the icon TypedArray, stores it in the cache and posts DrawableDelivery.
 * Callbacks therefore run where loader.handler posts them, not on the worker thread. If the weakly
 * held TypedArray has been collected, it is obtained again from the context's resources before
 * use.
 */
package com.mivorio.dev548599.app620093;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Runnable implementation for the background thread of the ImageLoader class.
 */
final class ImageWorker implements Runnable
{
    final ImageLoader loader;

    @Override
    public final void run()
    {
        // ImageLoader.loadDrawable adds requests under this same monitor, so adding and removing
        // are not interleaved.
        synchronized (this)
        {
            while (loader.requestQueue.size() > 0)
            {
                final ImageRequest request = (ImageRequest)loader.requestQueue.remove(0);

                if (null != request)
                {
                    // Both checks are needed. hasDrawable can be true while getDrawable returns
                    // null because the cache's context is gone, and then the icon is loaded
                    // afresh.
                    if ((loader.listener.hasDrawable(request.index))
                        && (loader.listener.getDrawable(request.index) != null)
                        )
                    {
                        loader.handler.post(new RequestDelivery(this, request));
                    }
                    else
                    {
                        final Context context = ((null != loader.contextRef) ? ((Context)loader.contextRef.get()) : null);
                        TypedArray iconArray = (null != loader.iconsRef ? ((TypedArray)loader.iconsRef.get()) : null);

                        if ((null == iconArray) && (context != null))
                        {
                            loader.reloadIcons(context.getResources());
                            iconArray = (null != loader.iconsRef ? ((TypedArray)loader.iconsRef.get()) : null);
                        }

                        // The index must be non-negative, below 16777215 and inside the array. For
                        // example, index 3 with a two-entry array is dropped silently, and no
                        // callback fires.
                        if (
                            (context != null)
                            && (iconArray != null)
                            && (request != null)
                            && (request.index >= 0) && (request.index < 16777215)
                            && (request.index < iconArray.length())
                            )
                        {
                            try
                            {
                                // A missing resource throws NotFoundException. It is caught, so
                                // one bad entry does not stop the rest of the queue.
                                final Drawable updatedDrawable = iconArray.getDrawable(request.index);
                                if (updatedDrawable != null)
                                {
                                    // The drawable is cached before the post, so a later request
                                    // for the same index takes the RequestDelivery path.
                                    loader.listener.putDrawable(request.index, updatedDrawable);
                                    loader.handler.post(new DrawableDelivery(this, request, updatedDrawable));
                                }
                            }
                            catch (Resources.NotFoundException error)
                            {}
                        }
                    }
                }
            }
        }
    }

    ImageWorker(ImageLoader imageLoader)
    {
        loader = imageLoader;
    }
}
