/*
 * Publishes a video given by the launching intent's data Uri. After creation, an owned background
 * task copies that content to a local File and reports its start, success, failure and finish back
 * to the activity. On a publish request, a verification check runs on the main thread; if it
 * passes, the file path and post details are passed to PublishVideoService through intent extras
 * and the published gallery is opened. The Rx subscription is kept in a field so overlapping
 * requests are ignored, and it is disposed in onDestroy.
 */
package mobi.garlavel.studio.publish;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import co.milavia.bricks.extras.utils.FileUtils;
import co.milavia.bricks.rx.RxUtils;
import core.kit.android.tasks.OwnedAsyncTask;
import common.android.base.feedback.toast.MessageToaster;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.studio.publish.time.PublishAtConverter;

public class PublishGeneralVideoActivity extends PublishAVActivity {
    private Uri videoUri;
    private Disposable uploadSubscription;

    @Override
    protected void sendPublishRequest(String name, String[] tags, Long publishDate, String descriptionPost, final GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {
        // Publishing needs the local copy of the video, so without a file the request stops with
        // the source error.
        if (videoFile == null) {
            showUnknownSourceError();
            return;
        }
        // A new request is dropped while the previous verification call is still active, so
        // repeated taps start only one publish.
        if (RxUtils.isActive(uploadSubscription)) {
            return;
        }
        uploadSubscription = pendingStore.get().checkVerification()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(result -> showPublishProgress())
                .doFinally(this::onPublishError)
                .subscribe((verificationResult) -> {
                    // A passing verification starts the upload service; otherwise the user is sent
                    // to choose a meme type instead.
                    if (verificationResult.getResult()) {
                        startPublishService(tags, publishDate, descriptionPost);
                    } else {
                        selectMemeType();
                    }
                }, (t) -> {
                    // A failed verification call only shows a connection toast, and no service is
                    // started.
                    MessageToaster.getInstance().show(this, R.string.error_connection_general);
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The video source comes only from the intent data, so a missing Uri makes the activity
        // fail at once.
        videoUri = getIntent().getData();
        if (videoUri == null) {
            throw new IllegalStateException();
        }
    }

    @Override
    protected void onDestroy() {
        RxUtils.dispose(uploadSubscription);
        uploadSubscription = null;
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The copy starts only when no file exists yet and no task under the same name is running,
        // which avoids a second copy if onPostCreate runs again.
        if (videoFile == null && !isTaskRunning(CopyVideoTask.TASK_NAME)) {
            new CopyVideoTask(this, videoUri).execute();
        }
    }

    /**
     * The task stores the application context for the copy, so doInBackground does not use the
     * owner activity.
     */
    private static class CopyVideoTask extends OwnedAsyncTask<PublishGeneralVideoActivity, Void, Void, File> {
        private static final String TASK_NAME = "TASK_COPY_VIDEO";
        private Uri videoUri;
        private Context context;

        private CopyVideoTask(PublishGeneralVideoActivity owner, Uri videoUri) {
            super(owner, TASK_NAME);
            this.videoUri = videoUri;
            this.context = owner.getApplicationContext();
        }

        @Override
        protected void onStarted(PublishGeneralVideoActivity owner) {
            super.onStarted(owner);
            owner.onLoadStarted();
        }

        @Override
        protected File doInBackground(Void... params) {
            return FileUtils.copyToFile(context, videoUri);
        }

        @Override
        protected boolean onFailed(PublishGeneralVideoActivity owner, Exception exception) {
            owner.showUnknownSourceError();
            return true;
        }

        @Override
        protected void onSucceeded(PublishGeneralVideoActivity owner, File result) {
            super.onSucceeded(owner, result);
            owner.onVideoFileReady(result);
        }

        @Override
        protected void onFinished(PublishGeneralVideoActivity owner) {
            super.onFinished(owner);
            owner.onLoadFinished();
        }
    }

    private void startPublishService(String[] tagArray, Long publishDate, String descriptionPost) {
        String fileName = videoFile.getAbsolutePath();
        long publicationId = PublicationIdGenerator.generate();
        // asSchedule is true only when publishDate is non-null, and it is passed on to
        // openPublishedGallery.
        boolean asSchedule = true;
        if (publishDate == null) {
            asSchedule = false;
        }
        // The generated id is registered before the service starts, and the same id goes to both
        // the service and the gallery so both refer to one publication.
        PublicationIdGenerator.register(publicationId);
        Intent intent = new Intent(this, PublishVideoService.class);
        intent.putExtra("INTENT_FILENAME", fileName);
        intent.putExtra("INTENT_TAGS", tagArray);
        intent.putExtra("INTENT_FOR_SUBSCRIBERS_ONLY", isSubscribersOnly());
        intent.putExtra("INTENT_PUBLICATION_ID", publicationId);
        intent.putExtra("INTENT_PUBLISH_AT", PublishAtConverter.convert(publishDate));
        intent.putExtra("INTENT_DESCRIPTION", descriptionPost);
        startService(intent);
        openPublishedGallery(publicationId, asSchedule);
    }
}
