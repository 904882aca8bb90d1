package mobi.garlavel.videofeed.tracking;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import co.milavia.bricks.nets.http.HttpCallResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.garlavel.operation.callbacks.SimpleRestCallback;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;

/**
 * What the video feed's user watches: the time each video started to play, and the backend told
 * that a video was viewed as it starts.
 */
public class VideoActionsRepository {

	private final Map<String, Long> watchStarts = new HashMap<>();

	public void startWatching(@Nullable String contentId) {
		if (contentId != null) {
			watchStarts.put(contentId, SystemClock.elapsedRealtime());
		}
	}

	/** How long the video has played since it started, in milliseconds; 0 when it isn't playing. */
	public long stopWatching(@Nullable String contentId) {
		Long start = contentId == null ? null : watchStarts.remove(contentId);
		return start == null ? 0 : SystemClock.elapsedRealtime() - start;
	}

	public void clearWatching(@Nullable String contentId) {
		if (contentId != null) {
			watchStarts.remove(contentId);
		}
	}

	public void sendWatchStart(@Nullable GarlaVel content, SimpleRestCallback<Void> callback) {
		if (content == null) {
			return;
		}
		GarlaVelRestRequestRx.Content.INSTANCE.markViewed(java.util.Collections.singletonList(content.id))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> callback.onSuccess(new HttpCallResult<Void>().withCode(200)),
						error -> callback.onFailure(new HttpCallResult<Void>().error(String.valueOf(error.getMessage()))));
	}

	/** The end of a watch is not sent on its own: the start's view counts it. */
	public void sendWatchStop(@Nullable GarlaVel content, SimpleRestCallback<Void> callback) {
		callback.onSuccess(new HttpCallResult<Void>().withCode(200));
	}
}
