/*
 * Publishes a YouTube video as a still-thumbnail preview with the video icon shown. Without
 * schedule info, the video comes from the intent and its title prefills the description, and the
 * preview loads its best thumbnail; otherwise the preview loads the schedule info's URL.
 */
package mobi.garlavel.studio.publish;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.content.alien.YoutubeVideo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.util.EmailValidator;

public class PublishYoutubeActivity extends PublishStaticActivity {
	private YoutubeVideo video;

	@Override
	protected void setupMedia() {
		videoIcon.setVisibility(View.VISIBLE);
	}

	@Override
	protected void sendPublishRequest(String description, String[] tags, Long publishTs,
									  String tag, GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {
		// The title is passed through EmailValidator.truncate with a limit of 80, and the duration
		// is sent as a decimal string.
		GarlaVelRestRequest.Content.addVideo(this, description, "video",
										   EmailValidator.truncate(video.getTitle(), 80), tags, publishTs, tag, "youtube",
										   video.getId(), video.getBestThumbnail(),
										   Integer.toString(video.getDuration()), isSubscribersOnly(), callback);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (scheduleInfo == null) {
			video = getIntent().getParcelableExtra("intent.video");
			// A missing video extra throws at creation, before any later step reads the video.
			if (video == null) {
				throw new IllegalArgumentException();
			}

			setDescription(video.getTitle());
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		loadImage(Uri.parse(scheduleInfo == null ? video.getBestThumbnail() : scheduleInfo.getUrl()));
	}
}
