// Stand-in for the Millennial Media SDK's com.millennialmedia.InlineAd (the SDK is defunct and not
// served; ad networks are not rebuilt): an inline ad of a placement in the app's container. No
// request leaves the device: a request is answered with NO_FILL on the main thread.
package com.millennialmedia;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

public class InlineAd {

	public interface InlineListener {
		void onRequestSucceeded(InlineAd inlineAd);

		void onRequestFailed(InlineAd inlineAd, InlineErrorStatus errorStatus);

		void onClicked(InlineAd inlineAd);

		void onResize(InlineAd inlineAd, int width, int height);

		void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize);

		void onExpanded(InlineAd inlineAd);

		void onCollapsed(InlineAd inlineAd);

		void onAdLeftApplication(InlineAd inlineAd);
	}

	public interface InlineAbortListener {
		void onAborted(InlineAd inlineAd);

		void onAbortFailed(InlineAd inlineAd);
	}

	public static class InlineErrorStatus {
		public static final int NO_NETWORK = 2;
		public static final int LOAD_FAILED = 5;

		private final int errorCode;
		private final String description;

		public InlineErrorStatus(int errorCode, String description) {
			this.errorCode = errorCode;
			this.description = description;
		}

		public int getErrorCode() {
			return errorCode;
		}

		@Override
		public String toString() {
			return errorCode + ": " + description;
		}
	}

	public static class AdSize {
		public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

		public final int width;
		public final int height;

		public AdSize(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	public static class InlineAdMetadata {
		private AdSize adSize;

		public InlineAdMetadata setAdSize(AdSize adSize) {
			this.adSize = adSize;
			return this;
		}
	}

	private final String placementId;
	private final ViewGroup adContainer;
	private InlineListener listener;
	private int refreshInterval;
	private boolean aborted;

	private InlineAd(String placementId, ViewGroup adContainer) {
		this.placementId = placementId;
		this.adContainer = adContainer;
	}

	public static InlineAd createInstance(String placementId, ViewGroup adContainer) {
		if (TextUtils.isEmpty(placementId) || adContainer == null) {
			throw new IllegalArgumentException("Placement id and ad container are required");
		}
		return new InlineAd(placementId, adContainer);
	}

	public void setListener(InlineListener listener) {
		this.listener = listener;
	}

	/**
	 * The interval is only stored, and no ad is ever refreshed.
	 */
	public void setRefreshInterval(int refreshInterval) {
		this.refreshInterval = refreshInterval;
	}

	/**
	 * Sends nothing: each call posts a LOAD_FAILED report on the main thread to the listener that
	 * is set when the post runs, and skips it if abort came first.
	 */
	public void request(InlineAdMetadata metadata) {
		aborted = false;
		new Handler(Looper.getMainLooper()).post(() -> {
			InlineListener current = listener;
			if (!aborted && current != null) {
				current.onRequestFailed(this, new InlineErrorStatus(InlineErrorStatus.LOAD_FAILED,
						"No ad for placement " + placementId));
			}
		});
	}

	/**
	 * Always reports onAborted at once, even when no request is running.
	 */
	public void abort(InlineAbortListener abortListener) {
		aborted = true;
		if (abortListener != null) {
			abortListener.onAborted(this);
		}
	}

	/**
	 * The creative of the loaded ad; null, as no ad is ever loaded.
	 */
	public CreativeInfo getCreativeInfo() {
		return null;
	}
}
