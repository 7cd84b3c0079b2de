package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.view.View;

/**
 * Walks the fallback slots, showing the next network's banner under the given view.
 */
public interface FallbackListener {
    void resetFallbackIndex();

    /**
     * view is the page layout that AdController passes in.
     */
    void loadNextFallbackNetwork(Activity activity, View view);
}
