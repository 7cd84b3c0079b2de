package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.util.Log;

/**
 * Stands in for an analytics service, which the app names nowhere: each screen view is written
 * to the Android log under the tag "Analytics".
 */
final class AnalyticsTracker {

	static void trackActivity(Activity activity) {
		// Info level, tagged "Analytics". The simple class name, without package, names the
		// screen.
		Log.i("Analytics", "screen view: " + activity.getClass().getSimpleName());
	}
}
