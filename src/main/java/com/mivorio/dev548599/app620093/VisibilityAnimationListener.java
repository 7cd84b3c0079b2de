/*
 * Holds the target view only through a weak reference, so a pending animation does not keep that
 * view alive. The visibility to apply is fixed at construction, and start and repeat events do
 * nothing.
 */
package com.mivorio.dev548599.app620093;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class VisibilityAnimationListener implements Animation.AnimationListener {
    final WeakReference viewRef;
    final int hiddenVisibility;

    /**
     * Sets the view to GONE after the animation has ended.
     */
    public VisibilityAnimationListener(View view) {
        this.viewRef = new WeakReference(view);
        this.hiddenVisibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = (View) this.viewRef.get();
        // get() returns null once the view has been garbage collected; in that case the end of the
        // animation changes nothing.
        if (view != null) {
            view.setVisibility(this.hiddenVisibility);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // do nothing
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // do nothing
    }
}
