/*
 * Adapts a Millennial Media inline MREC banner to MoPub's custom native ad flow. onLoadNativeAd
 * parses server and local extras, waits on the main thread for the Millennial SDK initializer,
 * then builds a MillennialStaticNativeAd and starts its load. In preload mode the inner ad
 * requests the banner first and reports loaded only after the SDK succeeds. Otherwise it reports
 * loaded at once and the banner is requested later through loadAdContent. SDK callbacks are
 * re-posted to the main thread and ignored after invalidation; onInvalidated destroys the inner ad
 * and cancels any pending initialization.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.milavia.bricks.AdLogger;
import co.milavia.bricks.ads.tracking.AdTracker;
import co.milavia.bricks.ads.util.init.AdInitializer;
import co.milavia.bricks.extras.common.ExtrasProvider;
import co.milavia.bricks.extras.os.MainThreadHandler;
import co.milavia.bricks.extras.view.ViewRecycler;

import com.millennialmedia.AppInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.MMSDK;
import com.mopub.mobileads.MillennialAdCreativeId;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.nativeads.events.NativeAdType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import lombok.SneakyThrows;

public final class MillennialMRECBiddingAd extends CustomEventNative implements PreloadableNativeMrec {

	/**
	 * Static native ad that owns the LinearLayout the Millennial banner renders into and serves as
	 * the SDK's listener for that banner.
	 */
	public static final class MillennialStaticNativeAd extends StaticNativeAd implements InlineAd.InlineListener {

		private final AdTracker adTracker;
		private final boolean preloadBanner;
		private final String placementId;
		private final String siteId;
		/**
		 * Every SDK callback is re-posted through this handler, so state changes and notify calls
		 * run on the main thread; destroy() empties its queue.
		 */
		private final MainThreadHandler mainHandler;
		private final ImpressionTracker impressionTracker;
		private ViewGroup adView;
		private InlineAd inlineAd;
		/**
		 * Optional observer told when a banner request starts, finishes or fails; set through the
		 * outer ad's setForceNativeLoadListener.
		 */
		private ForceNativeLoadListener forceNativeLoadListener;
		/**
		 * Becomes true only in onRequestSucceeded and false again on a failed request; it stays
		 * false until a request completes.
		 */
		private boolean loaded;

		public MillennialStaticNativeAd(CustomEventNative eventNative, Context context, boolean preloadBanner,
				String placementId, String siteId) {
			super();

			mainHandler = new MainThreadHandler(Looper.getMainLooper());
			adTracker = new AdTracker(ExtrasProvider.get());

			this.preloadBanner = preloadBanner;
			this.placementId = placementId;
			this.siteId = siteId;
			adView = new LinearLayout(context);
			setEventNative(eventNative);

			impressionTracker = new ImpressionTracker(context);

			// The banner container fills the parent's width, wraps its height and centers its
			// content horizontally.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_HORIZONTAL;

			if (adView != null) {
				adView.setLayoutParams(params);
				adView.setBackground(null);
			}
		}

		public final ViewGroup getAdView() {
			return adView;
		}

		public final boolean isLoaded() {
			return loaded;
		}

		public final void setForceNativeLoadListener(ForceNativeLoadListener forceNativeLoadListener) {
			this.forceNativeLoadListener = forceNativeLoadListener;
		}

		/**
		 * With preloading, the banner request runs first and notifyAdLoaded() waits for a successful
		 * response. Without it, notifyAdLoaded() runs at once and the banner is requested later
		 * through loadBanner.
		 */
		@Override
		public void loadAd() {
			super.loadAd();

			// Once invalidated, neither notifies nor requests a banner.
			if (isInvalidated()) return;

			if (!preloadBanner) {
				notifyAdLoaded();
			} else {
				loadBanner();
			}
		}

		@Override
		public void onAdLeftApplication(InlineAd inlineAd) {}

		@Override
		public void onClicked(InlineAd inlineAd) {
			// Clicks come from the SDK and are forwarded on the main thread.
			mainHandler.post(() -> notifyAdClicked());
		}

		@Override
		public void onCollapsed(InlineAd inlineAd) {}

		@Override
		public void onExpanded(InlineAd inlineAd) {}

		@Override
		public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
			mainHandler.post(() -> {
				// The posted task may run after invalidation, so the check is made inside it
				// rather than at callback time.
				if (!isInvalidated()) {
					loaded = false;
					// Codes are mapped for tracking only, e.g. 2 becomes NO_CONNECTION; 6 and any
					// other unlisted code fall to NETWORK_NO_FILL.
					MoPubErrorCode errorCode;
					// Millennial error status codes
					switch (inlineErrorStatus.getErrorCode()) {
						case 1:
							errorCode = MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR;
							break;
						case 2:
							errorCode = MoPubErrorCode.NO_CONNECTION;
							break;
						case 3:
							errorCode = MoPubErrorCode.WARMUP;
							break;
						case 4:
							errorCode = MoPubErrorCode.INTERNAL_ERROR;
							break;
						case 5:
							errorCode = MoPubErrorCode.NETWORK_NO_FILL;
							break;
						case 7:
							errorCode = MoPubErrorCode.UNSPECIFIED;
							break;
						default:
							errorCode = MoPubErrorCode.NETWORK_NO_FILL;
							break;
					}

					ForceNativeLoadListener forceNativeLoadListener = this.forceNativeLoadListener;
					if (forceNativeLoadListener != null) {
						forceNativeLoadListener.onLoadFailed();
					}

					// The mapped MoPub code reaches only the tracker; the native failure below
					// always reports NETWORK_NO_FILL.
					adTracker.trackLoadFailed(errorCode.toString());

					// Only preload mode fails the native ad, because otherwise notifyAdLoaded
					// already ran in loadAd; a deferred banner failure reaches only the tracker
					// and forceNativeLoadListener.
					if (preloadBanner) {
						notifyAdFailed(NativeErrorCode.NETWORK_NO_FILL);
					}
				}
			});
		}

		@Override
		public void onRequestSucceeded(InlineAd inlineAd) {
			mainHandler.post(() -> {
				if (!isInvalidated()) {
					// Stores the creative-id report, or null when CreativeInfo is missing or both
					// its values are empty.
					MillennialAdCreativeId id = MillennialAdCreativeId.fromAd(inlineAd);
					setCreativeIdReport(id != null ? id.toStringReport() : null);

					loaded = true;
					adTracker.trackLoadSucceeded();

					ForceNativeLoadListener forceNativeLoadListener = this.forceNativeLoadListener;
					if (forceNativeLoadListener != null) {
						forceNativeLoadListener.onLoadFinished();
					}

					// In deferred mode loadAd has already reported loaded, so only preload mode
					// notifies here.
					if (preloadBanner) {
						notifyAdLoaded();
					}
				}
			});
		}

		@Override
		public void onResize(InlineAd inlineAd, int width, int height) {}

		@Override
		public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {}

		/**
		 * Sets the Millennial app info, creates an inline ad inside adView and requests one
		 * MEDIUM_RECTANGLE banner with this ad as listener. Runs from loadAd in preload mode and
		 * through loadAdContent otherwise; it does nothing after invalidation.
		 */
		@SneakyThrows
		public final void loadBanner() {
			if (isInvalidated()) return;

			AppInfo ai = new AppInfo()
					.setMediator("mopubsdk");
			// App info is applied through a static SDK call before each request; an empty siteId
			// is sent as null.
			if (!TextUtils.isEmpty(siteId)) {
				ai.setSiteId(siteId);
			} else {
				ai.setSiteId(null);
			}
			MMSDK.setAppInfo(ai);

			try {
				// Create inline ad
				inlineAd = InlineAd.createInstance(placementId, adView);
			} catch (Exception e) {
				// If creation throws, only preload mode reports the failure, since deferred mode
				// already notified loaded; forceNativeLoadListener is not told in this case.
				if (preloadBanner) {
					notifyAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
				}
				return;
			}
			inlineAd.setListener(this);
			inlineAd.setRefreshInterval(0);

			InlineAd.InlineAdMetadata inlineAdMetadata = new InlineAd.InlineAdMetadata().setAdSize(InlineAd.AdSize.MEDIUM_RECTANGLE);

			inlineAd.request(inlineAdMetadata);

			// The start signal follows the request call, so a listener set after loadBanner misses
			// it.
			if (forceNativeLoadListener != null) {
				forceNativeLoadListener.onLoadStarted();
			}
		}

		@Override
		public void prepare(View view) {
			super.prepare(view);
			// Registers the view with ImpressionTracker, which reports back through
			// recordImpression.
			impressionTracker.addView(view, this);
		}

		@Override
		public void recordImpression(View view) {
			notifyAdImpressed();
		}

		@Override
		public void clear(View view) {
			super.clear(view);
			// Stops impression tracking for the view being released.
			impressionTracker.removeView(view);
		}

		@Override
		public void destroy() {
			super.destroy();

			// Drops queued SDK callbacks so none can notify after destroy.
			mainHandler.removeCallbacksAndMessages(null);

			if (inlineAd != null) {
				// Detaches this listener before aborting so the SDK cannot call back into a
				// destroyed ad.
				inlineAd.setListener(null);
				inlineAd.abort(null);
			}
			inlineAd = null;

			if (adView != null) {
				// The container is recycled and the field cleared; getAdView returns null
				// afterwards.
				ViewRecycler.recycle(adView);
			}
			adView = null;

			impressionTracker.destroy();
		}
	}

	/**
	 * Filled by parseExtras; all three must parse before initialization starts.
	 */
	private String placementId;
	private String siteId;
	private boolean preloadBanner;

	/**
	 * Created only in the init subscriber; loadAdContent, setForceNativeLoadListener and isLoaded
	 * dereference it without a check.
	 */
	private MillennialStaticNativeAd staticNativeAd;
	/**
	 * Subscription to the SDK initializer, disposed in onInvalidated so a late result cannot build
	 * an ad.
	 */
	private Disposable disposable;

	@Override
	protected void onLoadNativeAd(Context context, CustomEventNativeListener customEventNativeListener,
			Map<String, Object> localExtras, Map<String, String> serverExtras) {
		// Super receives the application context, while the inner ad below is built with the
		// original context.
		super.onLoadNativeAd(context.getApplicationContext(), customEventNativeListener, localExtras, serverExtras);
		setNativeAdType(NativeAdType.MillennialMREC);

		// A missing preload flag, placement id or site id fails the load before any SDK work.
		if (!parseExtras(serverExtras, localExtras)) {
			notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
			return;
		}

		// The result is observed on the main thread, where the inner ad and its views are created.
		disposable = AdInitializer.InitSource.getInstance().initialize(AdInitializer.AdNetwork.MILLENNIAL)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					// Invalidation can happen while initialization is pending; the late result is
					// then logged and dropped.
					if (isInvalidated()) {
						AdLogger.log("Tried to load native ad after invalidation");
						return;
					}

					staticNativeAd = new MillennialStaticNativeAd(this, context, preloadBanner, placementId, siteId);
					staticNativeAd.loadAd();
				}, new ErrorListener(customEventNativeListener));
	}

	@Override
	protected void onInvalidated() {
		super.onInvalidated();

		// Destroys the inner ad first, then cancels the init subscription if it is still active.
		if (staticNativeAd != null) {
			staticNativeAd.destroy();
		}
		staticNativeAd = null;

		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
		}
	}

	/**
	 * These calls require that initialization succeeded. staticNativeAd is null before then and
	 * after onInvalidated().
	 */
	@Override
	public void loadAdContent() {
		staticNativeAd.loadBanner();
	}

	@Override
	public void setForceNativeLoadListener(ForceNativeLoadListener forceNativeLoadListener) {
		staticNativeAd.setForceNativeLoadListener(forceNativeLoadListener);
	}

	@Override
	public boolean isNeedPreloadBanner() {
		// Exposes the preload_banner flag; when false the banner waits for loadAdContent.
		return preloadBanner;
	}

	@Override
	public boolean isLoaded() {
		return staticNativeAd.isLoaded();
	}

	private boolean parseExtras(Map<String, String> serverExtras, Map<String, ? extends Object> localExtras) {
		// preload_banner must be present; "1" enables preloading and any other non-empty value
		// disables it, e.g. "0" or "true" both give false.
		String preloadBanner = serverExtras.get("preload_banner");
		if (TextUtils.isEmpty(preloadBanner)) return false;

		this.preloadBanner = TextUtils.equals(preloadBanner, "1");

		final Object placementStringObject = localExtras.get("PLACEMENT_ID");
		// PLACEMENT_ID and SITE_ID must be non-empty Strings in localExtras; another type or an
		// empty string fails parsing, and fields set before the failure keep their values.
		if (placementStringObject instanceof String && !TextUtils.isEmpty((String) placementStringObject)) {
			placementId = (String) placementStringObject;
		} else {
			return false;
		}

		final Object siteIdStringObject = localExtras.get("SITE_ID");
		if (siteIdStringObject instanceof String && !TextUtils.isEmpty((String) siteIdStringObject)) {
			siteId = (String) siteIdStringObject;
		} else {
			return false;
		}

		return true;
	}
}
