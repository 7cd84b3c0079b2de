package com.mivorio.dev548599.app620093;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to an app that can open it.
 */
final class CustomDownloadListener416996 implements DownloadListener {

	private final Custompage416996 page;

	CustomDownloadListener416996(Custompage416996 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Nothing is fetched here. The mime type narrows which apps are offered, and userAgent,
		// contentDisposition and contentLength go unused.
		intent.setDataAndType(Uri.parse(url), mimetype);
		try {
			page.startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			// No app opens this download, so it is left alone.
		}
	}
}
