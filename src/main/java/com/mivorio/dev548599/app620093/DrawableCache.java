/*
 * Cache contract keyed by integer icon index. ImageWorker calls hasDrawable and getDrawable before
 * loading, and putDrawable after.
 */
package com.mivorio.dev548599.app620093;

import android.graphics.drawable.Drawable;

/**
 * The cache interface.
 */
public interface DrawableCache
{
    Drawable getDrawable(int index);
    void putDrawable(int index, Drawable drawable);
    boolean hasDrawable(int index);
}
