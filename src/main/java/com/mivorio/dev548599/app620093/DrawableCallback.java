/*
 * Receives a loaded drawable. ImageViewTarget implements it, and both delivery runnables call it.
 */
package com.mivorio.dev548599.app620093;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{
    void onDrawableLoaded(Drawable drawable);
}
