/*
 * Publishes a video clip from an external source. Without schedule info, the source comes from the
 * intent and supplies the video, logo, title and tags. With schedule info, the video URL and the
 * logo come from it instead. After the downloaded file is handed to the player, a trackback URL,
 * when present, is requested once.
 */
package mobi.garlavel.studio.publish;

import android.os.Bundle;
import android.text.TextUtils;

import co.milavia.bricks.nets.tasks.RequestTask;
import co.milavia.bricks.nets.tasks.ResponseParsers;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Arrays;

import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class PublishVideoClipActivity extends PublishAVActivity {
	private ExternalSource externalSource;

	@Override
	protected void sendPublishRequest(String description, String[] tags, Long publishTs,
									  String tag, GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {
		// The published URL is the external source's url field, not the videoUrl that is
		// downloaded for the preview.
		GarlaVelRestRequest.Content.addVideoClip(this, description, tags, publishTs, tag, scheduleInfo == null ? externalSource.url : scheduleInfo.getUrl(),
											   isSubscribersOnly(), callback);
	}

	@Override
	protected boolean hasCopyright() {
		return true;
	}

	@Override
	protected void onVideoFileReady(File file) {
		super.onVideoFileReady(file);
		final String trackbackUrl;
		if (scheduleInfo == null) {
			trackbackUrl = externalSource.trackbackUrl;
		} else {
			trackbackUrl = scheduleInfo.getTrackbackUrl();
		}
		// Skipped when the URL is null or empty, or when a task with this tag is already present;
		// the response is parsed as empty and no result is used.
		if (!hasTask("TAG_POST_TRACKBACK") && !TextUtils.isEmpty(trackbackUrl)) {
			new RequestTask<>(this, "TAG_POST_TRACKBACK", null, ResponseParsers.EMPTY)
					.execute(trackbackUrl);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (scheduleInfo == null) {
			// externalSource stays null when schedule info is set; every later use checks
			// scheduleInfo first.
			externalSource = getIntent().getParcelableExtra("EXTRA_VIDEO_CLIP_SOURCE");
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (scheduleInfo == null) {
			if (!TextUtils.isEmpty(externalSource.logoUrl)) {
				Glide.with(this).load(externalSource.logoUrl).into(mCopyrightView);
			}

			loadVideo(externalSource.videoUrl);
			setDescription(externalSource.title);
			tagsEditor.setTags(Arrays.asList(externalSource.tags));
		} else {
			if (!TextUtils.isEmpty(scheduleInfo.getCopyrightLogoUrl())) {
				Glide.with(this).load(scheduleInfo.getCopyrightLogoUrl()).into(mCopyrightView);
			}
			loadVideo(scheduleInfo.getUrl());
		}
	}
}
