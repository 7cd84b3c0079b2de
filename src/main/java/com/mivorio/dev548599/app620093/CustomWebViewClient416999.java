package com.mivorio.dev548599.app620093;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps web and file links in the WebView and hands links of other schemes (mailto:, tel:,
 * market:, ...) to an app that can open them.
 */
final class CustomWebViewClient416999 extends WebViewClient {

	/**
	 * Lower-case, matched against the lower-cased scheme, so "HTTP" and "http" count alike.
	 */
	private static final List<String> webSchemes = Arrays.asList("http", "https", "file", "about", "data", "javascript");

	private final Custompage416999 page;

	CustomWebViewClient416999(Custompage416999 page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		// A URL with no scheme stays in the WebView too. Returning false lets the WebView load it.
		if (scheme == null || webSchemes.contains(scheme.toLowerCase())) {
			return false;
		}
		try {
			page.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		catch (ActivityNotFoundException e) {
			// No app takes this link, so it is left alone.
		}
		// True even when no app took the link, so the WebView never tries to load a foreign scheme
		// itself.
		return true;
	}
}
