/*
 * DrawableCache backed by Picasso's LruCache, which stores bitmaps under the decimal string of the
 * index. Drawables are stored as bitmaps. They come back as new BitmapDrawables built with the
 * weakly held context's resources, so each get returns a fresh object and returns null once the
 * context is gone.
 */
package com.mivorio.dev548599.app620093;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Drawable cache implementation, based on the Picasso LRU cache.
 */
public final class LruDrawableCache implements DrawableCache
{
    private final LruCache cache;
    private WeakReference contextRef = null;

    @Override
    public final Drawable getDrawable(int index)
    {
        Drawable result = null;
        // For example, index 12 is looked up under the key "12".
        final Bitmap bitmap = cache.get(Integer.toString(index));
        final Context context = ((null != contextRef) ? ((Context)contextRef.get()) : null);
        final Resources resources = ((null != context) ? context.getResources() : null);

        if ((null != bitmap) && (null != resources)) result = new BitmapDrawable(resources, bitmap);

        return result;
    }

    @Override
    public final void putDrawable(int index, Drawable drawable)
    {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable)
        {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        }
        else
        {
            // Drawables without an intrinsic size report -1. Clamping to 1 gives a 1x1 bitmap,
            // because createBitmap rejects sizes below 1.
            final int width = Math.max(drawable.getIntrinsicWidth(), 1);
            final int height = Math.max(drawable.getIntrinsicHeight(), 1);

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            // The bounds match the bitmap so that the drawable fills it completely.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        // A BitmapDrawable can hold no bitmap, and then nothing is stored.
        if (null != bitmap) cache.set(Integer.toString(index), bitmap);
    }

    @Override
    public final boolean hasDrawable(int index)
    {
        // This checks only the bitmap, so it can be true while getDrawable returns null for lack
        // of resources.
        return null != cache.get(Integer.toString(index));
    }

    public
    LruDrawableCache(Context context)
    {
        cache = new LruCache(context);
        contextRef = new WeakReference(context);
    }
}
