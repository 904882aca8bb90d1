package mobi.garlavel.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

/**
 * Takes the app's own links out of a web page: they open in the app instead of the page.
 */
public class LinkHandler {

	private final DeepLinkingProcessor deepLinkingProcessor = new DeepLinkingProcessor();

	public boolean canHandle(Uri uri) {
		return deepLinkingProcessor.isDeeplink(uri);
	}

	/**
	 * Resolves the link's intent to the app's screen that opens it; a link the app has no screen
	 * for is cancelled.
	 */
	public void handle(Activity activity, Intent intent, boolean external, IntentCallback callback) {
		if (activity == null) {
			callback.onCancelled();
			return;
		}
		if (!external) {
			intent.setPackage(activity.getPackageName());
		}
		if (intent.resolveActivity(activity.getPackageManager()) != null) {
			callback.onResolved(intent);
		} else {
			callback.onCancelled();
		}
	}

	public interface IntentCallback {

		void onCancelled();

		void onResolved(Intent intent);
	}
}
