package com.mivorio.dev548599.app620093;

import android.app.Activity;

/**
 * Caches the home-as-up decision from the first call for the life of this instance.
 */
public final class HomeUpChecker {
    private boolean homeUpEnabled;
    private boolean homeUpChecked;

    public final boolean shouldUseHomeAsUp(Activity activity, String navigationMode) {
        // Later calls return the cached answer and ignore both arguments.
        if (!this.homeUpChecked) {
            // Home-as-up is off only in mode "none" on an activity without an action bar.
            this.homeUpEnabled = !"none".equals(navigationMode) || ActionBarUtil.getActionBar(activity) != null;
            this.homeUpChecked = true;
        }
        return this.homeUpEnabled;
    }
}
