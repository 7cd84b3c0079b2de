/*
 * Runnable that ImageWorker posts to the loader's Handler after a fresh load, so the callback runs
 * on the handler's thread with the drawable just read.
 */
package com.mivorio.dev548599.app620093;

import android.graphics.drawable.Drawable;

/**
 * Runnable to make the callback and apply loaded bitmap
 */
final class DrawableDelivery implements Runnable
{
    final ImageWorker worker;
    final ImageRequest request;
    final Drawable drawable;

    @Override
    public final void run()
    {
        // A request without a callback is still cached by the worker, but nothing is delivered.
        if (null != request.callback)
        {
            request.callback.onDrawableLoaded(drawable);
        }
    }

    DrawableDelivery(ImageWorker imageWorker, final ImageRequest imageRequest, Drawable updatedDrawable)
    {
        worker = imageWorker;
        request = imageRequest;
        drawable = updatedDrawable;
    }
}
