/*
 * Starts a stored Animation on a view that is held only weakly, so a pending run does not keep the
 * view alive.
 */
package com.mivorio.dev548599.app620093;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Utility class for controlling animated views.
 */
final class AnimationRunnable implements Runnable
{
    private final WeakReference viewRef;
    private final Animation     animation;

    @Override
    public final void run()
    {
        final View view = ((View) viewRef.get());
        final Animation anim = animation;

        if ((null != view) && (null != anim))
        {
            // A collected or GONE view is skipped, while an INVISIBLE view still gets the
            // animation.
            if (view.getVisibility() != View.GONE)
            {
                view.startAnimation(anim);
            }
        }
    }

    public
    AnimationRunnable(View view, Animation anim)
    {
        viewRef = new WeakReference(view);
        this.animation = anim;
    }
}
