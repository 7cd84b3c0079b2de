/*
 * Puts a loaded drawable into an ImageView only while the view's tag still equals the request id,
 * so a view that was reassigned to another id keeps its current image.
 */
package com.mivorio.dev548599.app620093;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * An adapter class, to display an image loaded into an ImageView by a background thread task.
 */
public final class ImageViewTarget implements DrawableCallback
{
    /**
     * A soft reference lets the view be reclaimed under memory pressure, and a delivery that
     * arrives afterwards is dropped.
     */
    private final SoftReference viewRef;
    private final int requestId;

    @Override
    public final void onDrawableLoaded(Drawable drawable)
    {
        ImageView view = (ImageView) viewRef.get();

        if (null != view)
        {
            final Object cookie = view.getTag();

            // For example, tag Integer 5 with requestId 5 matches, while tag 7, a String tag or no
            // tag does not.
            final boolean sameCookie
                = ((cookie != null))
                && (cookie instanceof Integer)
                && (requestId == ((Integer) cookie).intValue());

            if (sameCookie)
            {
                // Clearing the tag makes any later delivery for the same id fail the match and be
                // ignored.
                view.setTag(null);
                view.setImageDrawable(drawable);
            }
        }
    }

    public
    ImageViewTarget(ImageView view, int resourceId)
    {
        viewRef = new SoftReference(view);
        requestId = resourceId;
    }
}
