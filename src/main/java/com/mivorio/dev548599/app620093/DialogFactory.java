/*
 * Builds an indeterminate progress dialog with the app's wait message and returns it unshown,
 * leaving show and dismiss to the caller.
 */
package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * Builds the pages' dialogs.
 */
final class DialogFactory {

	static Dialog createProgressDialog(Activity activity) {
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setMessage(activity.getString(R.string.progress_dialog_message));
		dialog.setIndeterminate(true);
		return dialog;
	}
}
