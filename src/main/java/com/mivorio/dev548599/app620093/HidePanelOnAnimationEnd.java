/*
 * Animation listener that sets the given SlidingPanel to GONE when an animation ends, while start
 * and repeat do nothing. It keeps a strong reference to the panel for as long as it lives.
 */
package com.mivorio.dev548599.app620093;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelOnAnimationEnd implements Animation.AnimationListener {
    final SlidingPanel panel;

    HidePanelOnAnimationEnd(SlidingPanel slidingPanel) {
        this.panel = slidingPanel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.panel.setVisibility(View.GONE);
    }

    @Override
    final public void onAnimationRepeat(Animation animation) {
        // do nothing
    }

    @Override
    final public void onAnimationStart(Animation animation) {
        // do nothing
    }
}
