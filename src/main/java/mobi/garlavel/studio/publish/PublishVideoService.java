/*
 * One start uploads one file and follows its task on a single worker thread. onStartCommand reads
 * the publication id and an UploadRequest from the intent on the main thread. The worker then
 * uploads, waits with PublishService.awaitTask, reports to PublicationManager and stops that
 * start. Subclasses change only contentType, which picks what the server makes of the file.
 */
package mobi.garlavel.studio.publish;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.Injector;
import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;

/**
 * Uploads a video file the studio made (its tags, schedule, place and audience with it, and its
 * caption drawn as a picture), follows the server's task until the content is made and tells the
 * publication's watchers (PublicationManager) which one it is.
 */
public class PublishVideoService extends Service {

    @Inject
    NotificationChannelCreator mNotificationChannelCreator;

    @Inject
    NotificationManager mNotificationManager;

    @Inject
    PrivacyController mPrivacyController;

    @Inject
    PublicationManager mPublicationManager;

    @Inject
    PushNotificationHandler mPushNotificationHandler;

    /**
     * Uploads from several starts run one after another.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        Injector.inject(Injector.getAppComponent(), this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The content type the server makes of the file. */
    protected String contentType() {
        return "video";
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Without a file name there is nothing to upload, so this start ends with no publication
        // reported.
        if (intent == null || intent.getStringExtra("INTENT_FILENAME") == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        long publicationId = intent.getLongExtra("INTENT_PUBLICATION_ID", -1L);
        // -1 means the caller gave no id. A new one is registered as loading, so its watchers find
        // an entry at once.
        if (publicationId == -1L) {
            publicationId = mPublicationManager.generatePublicationId();
            mPublicationManager.addPublication(publicationId);
        }
        long id = publicationId;
        UploadRequest request = new UploadRequest(intent);
        // The categories extra is wrapped again under PublishService's key, so categoriesOf
        // applies the same rule: a List becomes its items as text, and anything else gives none.
        List<String> categories = PublishService.categoriesOf(new Intent().putExtra(PublishService.EXTRA_CATEGORIES,
                intent.getSerializableExtra("INTENT_CONTENT_CATEGORIES_IDS")));
        worker.execute(() -> {
            try {
                // blockingFirst holds the worker until the upload is answered. A failed upload
                // throws into the catch, as a failed or timed-out task does.
                TaskInfo task = GarlaVelRestRequestRx.Studio.INSTANCE.uploadContent(contentType(), request.file,
                        request.tags, request.publishAt, request.description, request.forSubscribersOnly,
                        request.latitude, request.longitude, categories, request.caption, request.captionPosition).blockingFirst();
                // The retry from the upload's answer sets the first wait; 0 falls back to one
                // second.
                String contentId = PublishService.awaitTask(task.id, task.retry_after);
                mPublicationManager.onPublished(id, contentId);
            } catch (RuntimeException e) {
                mPublicationManager.onFailed(id, PublishService.errorOf(e));
            }
            // Reached after success or failure. It ends the service only if this is the latest
            // start.
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Queued uploads still run after shutdown, but new ones are refused.
        worker.shutdown();
        super.onDestroy();
    }

    /** What the intent asks to publish. */
    static final class UploadRequest {
        final File file;
        final String[] tags;
        @Nullable
        final Long publishAt;
        @Nullable
        final String description;
        final boolean forSubscribersOnly;
        @Nullable
        final Double latitude;
        @Nullable
        final Double longitude;
        /** The caption drawn as a picture (the studio's editor made it), or none. */
        @Nullable
        final File caption;
        /** Where the caption goes: 1 above the content, 2 below. */
        @Nullable
        final Integer captionPosition;

        UploadRequest(Intent intent) {
            // onStartCommand checked this extra, so the intent has extras and getExtras() below is
            // not null.
            file = new File(intent.getStringExtra("INTENT_FILENAME"));
            String[] given = intent.getStringArrayExtra("INTENT_TAGS");
            // No tags give an empty array, never null.
            tags = given == null ? new String[0] : given;
            Object at = intent.getExtras().get("INTENT_PUBLISH_AT");
            // Any number counts as the time; an absent or other value gives null.
            publishAt = at instanceof Number ? ((Number) at).longValue() : null;
            description = intent.getStringExtra("INTENT_DESCRIPTION");
            forSubscribersOnly = intent.getBooleanExtra("INTENT_FOR_SUBSCRIBERS_ONLY", false);
            Object lat = intent.getExtras().get("INTENT_LAT");
            Object lon = intent.getExtras().get("INTENT_LON");
            // Each coordinate is read on its own, so one may be set without the other.
            latitude = lat instanceof Number ? ((Number) lat).doubleValue() : null;
            longitude = lon instanceof Number ? ((Number) lon).doubleValue() : null;
            String captionFile = intent.getStringExtra("INTENT_CAPTION_FILENAME");
            caption = captionFile == null ? null : new File(captionFile);
            Object position = intent.getExtras().get("INTENT_CAPTION_POSITION");
            // For example, an Integer 2 gives 2, and a missing extra gives null.
            captionPosition = position instanceof Number ? ((Number) position).intValue() : null;
        }
    }
}
