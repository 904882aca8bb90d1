package mobi.garlavel.videofeed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.analytics.experiments.VideoExperiments;
import mobi.garlavel.analytics.tracking.AnalyticsTracker;
import mobi.garlavel.audio.VolumeController;
import mobi.garlavel.gallery.feed.model.ContentItem;
import mobi.garlavel.player.PlayerFeaturesConfig;
import mobi.garlavel.player.VideoCacheManager;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.videofeed.events.VideoFeedCallbacks;
import mobi.garlavel.videofeed.tracking.VideoActionsRepository;

/**
 * The video feed list's pages: the contents it shows (which its pages look their content up in)
 * and the page holders, made with what a page plays and reports with.
 */
public class FeedDataSource {

	private final ContentItem contents = new ContentItem();
	private final Activity activity;
	private final VideoFeedCallbacks callbacks;
	private final VideoCacheManager cacheManager;
	private final PlayerFeaturesConfig featuresConfig;
	private final AnalyticsTracker analyticsTracker;
	private final VideoActionsRepository actionsRepository;
	private final VolumeController volumeController;
	private final VideoExperiments experiments;

	public FeedDataSource(Activity activity, VideoFeedCallbacks callbacks, VideoCacheManager cacheManager,
						  PlayerFeaturesConfig featuresConfig, AnalyticsTracker analyticsTracker,
						  VideoActionsRepository actionsRepository, VolumeController volumeController,
						  VideoExperiments experiments) {
		this.activity = activity;
		this.callbacks = callbacks;
		this.cacheManager = cacheManager;
		this.featuresConfig = featuresConfig;
		this.analyticsTracker = analyticsTracker;
		this.actionsRepository = actionsRepository;
		this.volumeController = volumeController;
		this.experiments = experiments;
	}

	public void setItems(List<GarlaVel> items) {
		contents.setItems(new ArrayList<>(items));
	}

	public GarlaVel getItem(int position) {
		return contents.getItems().get(position);
	}

	public int getCount() {
		return contents.getCount();
	}

	public VideoFeedViewHolder createViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(activity).inflate(R.layout.video_feed_item, parent, false);
		return new VideoFeedViewHolder(view, activity, callbacks, cacheManager, featuresConfig, analyticsTracker,
				actionsRepository, volumeController, experiments, contents);
	}
}
