package com.mivorio.dev548599.app620093;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's progress view in the refresh item while a page loads.
 */
final class CustomChromeClient416997 extends WebChromeClient {

	private final Custompage416997 page;

	CustomChromeClient416997(Custompage416997 page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// progressVisible is kept so that onCreateOptionsMenu can apply it once the menu exists.
		if (newProgress < 100) {
			// Shows only on the first update below 100, not on every progress step.
			if (!page.progressVisible) {
				page.progressVisible = true;
				page.showProgress();
			}
		}
		else {
			// Reaching 100 always hides the view, even if it was never shown.
			page.progressVisible = false;
			page.hideProgress();
		}
	}
}
