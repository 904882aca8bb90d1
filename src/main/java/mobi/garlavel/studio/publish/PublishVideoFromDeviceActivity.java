/*
 * Copies a video chosen on the device into a temporary file in the app cache on a background task,
 * then publishes that copy by starting PublishVideoService with its path, the tags, the title and
 * the subscribers-only flag. onCreate reads the video URI from the launching intent, and
 * onPostCreate starts CopyVideoTask unless a copy already exists or one is running. The task's
 * callbacks drive the progress indicator and hand the copied file or the failure back to the
 * activity. publish depends on the inherited videoFile field and reports a file error when it is
 * still null.
 */
package mobi.garlavel.studio.publish;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import co.milavia.bricks.extras.io.StreamUtils;
import co.milavia.bricks.tasks.BaseTask;

import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;

public class PublishVideoFromDeviceActivity extends PublishAVActivity {

	private Uri videoUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		videoUri = intent.getData();
		// Without a content URI there is nothing to copy, so the activity fails at once rather
		// than starting a task with a null URI.
		if (videoUri == null) {
			throw new IllegalStateException();
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Copy the video only if it has not been copied yet and no copy task is running
		if (videoFile == null && !isTaskRunning(CopyVideoTask.NAME)) {
			new CopyVideoTask(this, videoUri).execute();
		}
	}

	@Override
	protected void publish(String title, String[] tags, GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {
		// With no copied file there is no path to give the service, so the error callback runs
		// instead.
		if (videoFile != null) {
			String fileName = videoFile.getAbsolutePath();
			// The upload itself runs in PublishVideoService, which gets the absolute path of the
			// cached copy with the metadata; onPublishStarted is called right after startService
			// returns, without waiting for the upload.
			Intent intent = new Intent(this, PublishVideoService.class);
			intent.putExtra("INTENT_FILENAME", fileName);
			intent.putExtra("INTENT_TAGS", tags);
			intent.putExtra("INTENT_DESCRIPTION", title);
			intent.putExtra("INTENT_FOR_SUBSCRIBERS_ONLY", isForSubscribersOnly());
			startService(intent);
			onPublishStarted();
		} else {
			onVideoFileError();
		}
	}

	/**
	 * Being static, the task keeps no hidden reference to the activity; the activity goes to
	 * BaseTask with NAME and comes back as the parameter of each callback, and onPostCreate checks
	 * NAME to avoid starting a second copy.
	 */
	private static class CopyVideoTask extends BaseTask<PublishVideoFromDeviceActivity, Void, File> {
		private static final String NAME = "TASK_COPY_VIDEO";
		private Uri uri;
		private Context context;

		private CopyVideoTask(PublishVideoFromDeviceActivity fragment, Uri uri) {
			super(fragment, NAME);
			this.uri = uri;
			// The application context is kept so the background work can reach the cache directory
			// and content resolver without holding the activity.
			this.context = fragment.getApplicationContext();
		}

		@Override
		protected void onStarted(PublishVideoFromDeviceActivity fragment) {
			super.onStarted(fragment);
			fragment.showProgress();
		}

		@Override
		protected File doInBackground(Void[] params) throws Exception {
			String fileName = uri.getLastPathSegment();
			ContentResolver resolver = context.getContentResolver();
			File tmpFile = null;
			InputStream inputStream = null;
			FileOutputStream fileOutputStream = null;
			try {
				// The last path segment of the URI becomes the temp file prefix, and
				// createTempFile adds a generated part and the default .tmp suffix, so repeated
				// copies of one video get distinct files.
				tmpFile = File.createTempFile(fileName, null, context.getCacheDir());
				fileOutputStream = new FileOutputStream(tmpFile);
				inputStream = resolver.openInputStream(uri);
				byte[] buf = new byte[1024];
				int len;
				// Reads up to 1024 bytes at a time until read returns -1, writing only the len
				// bytes actually read.
				while ((len = inputStream.read(buf)) != -1) {
					fileOutputStream.write(buf, 0, len);
				}
			} catch (IOException e) {
				//Print the stack trace, drop the partial copy and report the failure.
				e.printStackTrace();
				if (tmpFile != null) {
					tmpFile.delete();
				}
				// The exception leaves doInBackground, so a partly copied file is never returned.
				throw e;
			} finally {
				// The finally block closes both streams whether the copy succeeded or threw.
				StreamUtils.closeQuietly(inputStream);
				StreamUtils.closeQuietly(fileOutputStream);
			}
			return tmpFile;
		}

		@Override
		protected void onSucceeded(PublishVideoFromDeviceActivity fragment, File result) {
			super.onSucceeded(fragment, result);
			fragment.onVideoCopied(result);
		}

		@Override
		protected boolean onFailed(PublishVideoFromDeviceActivity fragment, Exception error) {
			fragment.onVideoFileError();
			return true;
		}

		@Override
		protected void onFinished(PublishVideoFromDeviceActivity fragment) {
			super.onFinished(fragment);
			// Hides the progress indicator shown in onStarted, once the task is done either way.
			fragment.hideProgress();
		}
	}
}
