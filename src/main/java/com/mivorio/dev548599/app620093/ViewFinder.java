package com.mivorio.dev548599.app620093;

import android.view.View;

/**
 * Finds a view by id under a parent view.
 */
final class ViewFinder {
    /**
     * Returns null when no view under parentView has this id; a null parentView throws.
     */
    static View findView(View parentView, int id) {
        return parentView.findViewById(id);
    }
}
