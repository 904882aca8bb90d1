// Stand-in for the renamed Verizon Ads SDK's inline ad factory (the SDK is not served; ad networks
// are not rebuilt): every load and every bid request is answered with no fill, through the
// listener the caller gave.
package com.pelvatix.ads.inlineplacement;

import android.content.Context;

import com.pelvatix.ads.Bid;
import com.pelvatix.ads.ErrorInfo;
import com.pelvatix.ads.RequestMetadata;

import java.util.List;

public class InlineAdFactory {

	public static final int ERROR_NO_FILL = -1;

	public interface InlineAdFactoryListener {
		void onLoaded(InlineAdFactory inlineAdFactory, InlineAdView inlineAdView);

		void onError(InlineAdFactory inlineAdFactory, ErrorInfo errorInfo);
	}

	public interface BidRequestListener {
		void onComplete(Bid bid, ErrorInfo errorInfo);
	}

	private final String placementId;
	private InlineAdFactoryListener listener;
	private RequestMetadata requestMetadata;

	/**
	 * Context and ad sizes are ignored here.
	 */
	public InlineAdFactory(Context context, String placementId, List<AdSize> adSizes, InlineAdFactoryListener listener) {
		this.placementId = placementId;
		this.listener = listener;
	}

	public static void requestBid(Context context, String placementId, List<AdSize> adSizes,
	                              RequestMetadata requestMetadata, BidRequestListener listener) {
		listener.onComplete(null, noFill(placementId));
	}

	public void setListener(InlineAdFactoryListener listener) {
		this.listener = listener;
	}

	public void setRequestMetaData(RequestMetadata requestMetadata) {
		this.requestMetadata = requestMetadata;
	}

	public RequestMetadata getRequestMetadata() {
		return requestMetadata;
	}

	/**
	 * Never loads an ad, unlike the SDK: the given ad listener is ignored and the factory listener
	 * gets a no-fill error before load returns.
	 */
	public void load(InlineAdView.InlineAdListener inlineAdListener) {
		reportNoFill();
	}

	public void load(Bid bid, InlineAdView.InlineAdListener inlineAdListener) {
		reportNoFill();
	}

	public void abortLoad() {
	}

	private void reportNoFill() {
		if (listener != null) {
			listener.onError(this, noFill(placementId));
		}
	}

	private static ErrorInfo noFill(String placementId) {
		return new ErrorInfo("No fill for placement " + placementId, ERROR_NO_FILL);
	}
}
