/*
 * Publishes a single JPEG image: its URI comes from the launching intent's data, or from the
 * inherited schedule info's URL when that is set, and it is previewed after creation and uploaded
 * as a file.
 */
package mobi.garlavel.studio.publish;

import android.net.Uri;
import android.os.Bundle;

import java.io.File;

import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class PublishImageActivity extends PublishStaticActivity {
	private Uri contentUri;

	@Override
	protected void sendPublishRequest(String description, String[] tags, Long publishTs,
									  String tag, GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {
		// Only the URI's path is used to build the file, so any scheme or authority is dropped.
		GarlaVelRestRequest.Content.uploadImage(this, description, "pic", tags, publishTs,
											  "image/jpeg",
											  new File(contentUri.getPath()), null, isSubscribersOnly(), callback);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (scheduleInfo == null) {
			contentUri = getIntent().getData();
			// Without schedule info the intent data is required, and a missing URI throws at
			// creation.
			if (contentUri == null) {
				throw new IllegalStateException();
			}
		} else {
			contentUri = Uri.parse(scheduleInfo.getUrl());
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		loadImage(contentUri);
	}

}
