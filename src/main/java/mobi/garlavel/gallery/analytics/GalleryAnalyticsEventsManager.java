/*
 * Reports gallery content events to the inner analytics service: views, view durations,
 * long-content opens, scrolls, zooms, error screens and progress-bar displays. Each report adds
 * context read at call time: the category and value from the tracking value provider, whether
 * sound is on and, for most events, the position held by the viewed-position controller. Methods
 * given a GarlaVel item also send a feed source that the item derives from the category. Those
 * item methods first require a non-null item with a non-empty id, and they return true only when
 * an event was sent.
 */
package mobi.garlavel.gallery.analytics;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.rest.content.GarlaVel;

@GalleryScope
public class GalleryAnalyticsEventsManager {
	private final InnerAnalytic innerAnalytic;
	private final SoundController soundController;
	private final ContentViewedPositionController contentViewedPositionController;
	private final TrackingValueProvider trackingValueProvider;

	@Inject
	public GalleryAnalyticsEventsManager(InnerAnalytic innerAnalytic, SoundController soundController,
	                                     ContentViewedPositionController contentViewedPositionController,
	                                     TrackingValueProvider trackingValueProvider) {
		this.innerAnalytic = innerAnalytic;
		this.soundController = soundController;
		this.contentViewedPositionController = contentViewedPositionController;
		this.trackingValueProvider = trackingValueProvider;
	}

	/**
	 * Sends a view-completed event without checking contentId, unlike the item-based methods; the
	 * caller supplies the duration, feed source and type.
	 */
	public void trackContentViewedTime(@NonNull String contentId, @Nullable String feedSource, long timeViewedMs,
	                                   @Nullable String contentType) {
		innerAnalytic.innerEvents().trackContentViewCompleted(trackingValueProvider.getCategory(), contentId, trackingValueProvider.getValue(),
		                                                      timeViewedMs, soundController.isSoundEnabled(),
		                                                      contentViewedPositionController.getContentViewedPosition(),
		                                                      feedSource, contentType);
	}

	public boolean trackInnerStatContentEvent(@Nullable GarlaVel data, int scrolled) {
		// TextUtils.isEmpty treats both null and "" as empty, so an item without an id is skipped
		// and the method returns false.
		if (data != null && !TextUtils.isEmpty(data.id)) {
			// This call must stay ahead of the delegate, which reads the viewed position; that way
			// any change handleContentViewed makes for this scroll count is included in the event.
			contentViewedPositionController.handleContentViewed(scrolled);
			return trackInnerStatContentEvent(data);
		}
		return false;
	}

	public boolean trackInnerStatErrorEvent(@Nullable GarlaVel data, String reason, @Nullable String contentType, @Nullable String errorDetails) {
		if (data != null && !TextUtils.isEmpty(data.id)) {
			// Marks the error as a "retry" case and carries the caller's reason, content type and
			// details.
			ErrorProperty errorProperty = new ErrorProperty("retry", reason, contentType, errorDetails);
			innerAnalytic.innerEvents().trackErrorViewed(errorProperty,
			                                             trackingValueProvider.getCategory(),
			                                             data.id, trackingValueProvider.getValue(),
			                                             data.getFeedSource(trackingValueProvider.getCategory()));
			return true;
		}
		return false;
	}

	public boolean trackInnerStatProgressEvent(@Nullable GarlaVel data) {
		if (data != null && !TextUtils.isEmpty(data.id)) {
			// A progress-bar display is reported through the error-viewed event, using the
			// two-argument ErrorProperty with null as its second value.
			ErrorProperty errorProperty = new ErrorProperty("progress_bar", null);
			innerAnalytic.innerEvents().trackErrorViewed(errorProperty,
			                                             trackingValueProvider.getCategory(),
			                                             data.id, trackingValueProvider.getValue(),
			                                             data.getFeedSource(trackingValueProvider.getCategory()));
			return true;
		}
		return false;
	}

	public boolean trackLongContentOpened(@Nullable GarlaVel data) {
		if (data != null && !TextUtils.isEmpty(data.id)) {
			Integer contentViewedPosition = contentViewedPositionController.getContentViewedPosition();
			innerAnalytic.innerEvents().trackLongContentOpened(trackingValueProvider.getCategory(), data.id, trackingValueProvider.getValue(),
			                                                   soundController.isSoundEnabled(), contentViewedPosition,
			                                                   data.getFeedSource(trackingValueProvider.getCategory()), data.type);
			return true;
		}
		return false;
	}

	public boolean trackScrolledContentEvent(@Nullable GarlaVel data) {
		if (data != null && !TextUtils.isEmpty(data.id)) {
			Integer contentViewedPosition = contentViewedPositionController.getContentViewedPosition();
			// The category is read once here and reused for both the feed type and the feed
			// source, while the other methods ask the provider twice.
			String feedType = trackingValueProvider.getCategory();
			innerAnalytic.innerEvents().trackContentScrolled(feedType, data.id, trackingValueProvider.getValue(),
			                                                 contentViewedPosition,
			                                                 data.getFeedSource(feedType), data.type);
			return true;
		}
		return false;
	}

	/**
	 * Returns nothing and checks only that contentId is non-empty; feedSource and type may be null
	 * and are passed on as given.
	 */
	public void trackZoomInContentEvent(@Nullable String contentId, @Nullable String feedSource, @Nullable String type) {
		if (!TextUtils.isEmpty(contentId)) {
			innerAnalytic.innerEvents().trackContentZoomed(trackingValueProvider.getCategory(), contentId,
			                                               trackingValueProvider.getValue(), soundController.isSoundEnabled(), feedSource, type);
		}
	}

	/**
	 * The two-argument overload also reaches this method after its position update, and this is
	 * the only method that reports the item's isLong flag.
	 */
	public boolean trackInnerStatContentEvent(@Nullable GarlaVel data) {
		if (data != null && !TextUtils.isEmpty(data.id)) {
			Integer contentViewedPosition = contentViewedPositionController.getContentViewedPosition();
			innerAnalytic.innerEvents().trackContentViewed(trackingValueProvider.getCategory(), data.id, trackingValueProvider.getValue(),
			                                               soundController.isSoundEnabled(), data.isLong, contentViewedPosition,
			                                               data.getFeedSource(trackingValueProvider.getCategory()), data.type);
			return true;
		}
		return false;
	}
}
