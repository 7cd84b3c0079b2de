/*
 * Runnable that ImageWorker posts when the index is already cached. On the handler's thread, it
 * reads the drawable from the cache again and hands it to the callback.
 */
package com.mivorio.dev548599.app620093;

import android.graphics.drawable.Drawable;

/**
 * Runnable to make the callback and apply cached bitmap
 */
final class RequestDelivery implements Runnable
{
    final ImageWorker worker;
    final ImageRequest request;

    @Override
    public final void run()
    {
        if (null != request.callback)
        {
            // The cache is read when this runs, not when it was posted. If the entry was evicted
            // or the context was lost in between, this yields null and no callback fires.
            final Drawable icon = worker.loader.listener.getDrawable(request.index);

            if (icon != null)
            {
                request.callback.onDrawableLoaded(icon);
            }
        }
    }

    RequestDelivery(ImageWorker imageWorker, final ImageRequest imageRequest)
    {
        worker = imageWorker;
        request = imageRequest;
    }
}
