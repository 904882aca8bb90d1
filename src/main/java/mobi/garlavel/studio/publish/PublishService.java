/*
 * One start follows one upload's task on a single worker thread. onStartCommand reads the task,
 * retry, publication and categories from the intent and shows the ongoing notification. On the
 * worker, finishTask polls through awaitTask, files the categories and reports to
 * PublicationManager. onWorkDone then hides the notification once the last job ends. The
 * awaitTask, errorOf and categoriesOf helpers are static, and PublishVideoService uses them too.
 */
package mobi.garlavel.studio.publish;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.Injector;
import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import com.google.gson.Gson;

import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.RestErrorsConsumer;
import mobi.garlavel.rest.content.GarlaVelRestErrorException;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesRepository;

/**
 * Follows the server's task that makes a content of an upload (a picture that the publish screen
 * uploaded) until it is done, puts the content in its categories and tells the publication's
 * watchers (PublicationManager) which content it made; a notification shows it meanwhile.
 */
public class PublishService extends Service {

    /**
     * Keys of the start intent's extras. A TaskInfo under EXTRA_TASK_INFO wins over the separate
     * task id and retry.
     */
    static final String EXTRA_TASK_ID = "task_id";
    static final String EXTRA_TASK_INFO = "info";
    static final String EXTRA_TASK_RETRY = "task_retry";
    static final String EXTRA_NOTIFICATION_ID = "notification.id";
    static final String EXTRA_FOR_SUBSCRIBERS_ONLY = "for.subscribers.only";
    static final String EXTRA_PUBLICATION_ID = "publication.id";
    static final String EXTRA_DELAYED = "is.delayed.content";
    static final String EXTRA_CATEGORIES = "content.categories.ids";

    /** How long to wait between two looks at a task when the server gives no time. */
    private static final long DEFAULT_RETRY_SECONDS = 1;
    /** How many looks at a task before the publication counts as failed. */
    private static final int MAX_TASK_POLLS = 60;
    private static final int NOTIFICATION_ID = 3701;

    @Inject
    ProfileUpdateHelper mProfileUpdateHelper;

    @Inject
    PushNotificationHandler mPushNotificationHandler;

    @Inject
    NotificationChannelCreator mNotificationChannelCreator;

    @Inject
    NotificationManager mNotificationManager;

    @Inject
    PrivacyController mPrivacyController;

    @Inject
    PublicationManager mPublicationManager;

    @Inject
    PublishMemeCategoriesRepository mPublishMemeCategoriesRepository;

    /**
     * A single thread, so the jobs of several starts run one at a time, in the order they were
     * started.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Jobs started and not yet finished. It is changed only under the service's lock, from both
     * the main thread and the worker.
     */
    private int running;

    public static Intent createIntent(Context context, String taskId, boolean taskRetry, int notificationId,
                                      boolean forSubscribersOnly, long publicationId, ArrayList<String> categories) {
        return new Intent(context, PublishService.class)
                .putExtra(EXTRA_TASK_ID, taskId)
                .putExtra(EXTRA_TASK_RETRY, taskRetry)
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                .putExtra(EXTRA_FOR_SUBSCRIBERS_ONLY, forSubscribersOnly)
                .putExtra(EXTRA_PUBLICATION_ID, publicationId)
                .putStringArrayListExtra(EXTRA_CATEGORIES, categories);
    }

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

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // With no intent there is nothing to follow, so only this start is stopped.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        TaskInfo task = (TaskInfo) intent.getSerializableExtra(EXTRA_TASK_INFO);
        String taskId = task != null ? task.id : intent.getStringExtra(EXTRA_TASK_ID);
        long publicationId = intent.getLongExtra(EXTRA_PUBLICATION_ID, -1L);
        // A TaskInfo's retry_after is taken as it is, even 0; awaitTask then falls back to one
        // second.
        long retrySeconds = task != null ? task.retry_after : retryOf(intent);
        List<String> categories = categoriesOf(intent);
        // The count goes up before the job is queued, so the onWorkDone of an earlier job cannot
        // cancel the notification this start has just shown.
        synchronized (this) {
            running++;
            showProgress(R.string.studio_publishing_notification);
        }
        // Runs on the worker. onWorkDone follows even when finishTask reported a failure, because
        // finishTask catches runtime errors itself.
        worker.execute(() -> {
            finishTask(publicationId, taskId, retrySeconds, categories);
            onWorkDone(startId);
        });
        return START_NOT_STICKY;
    }

    /** Waits for the task and hands its result to the publication's watchers. */
    void finishTask(long publicationId, @Nullable String taskId, long retrySeconds, List<String> categories) {
        try {
            if (taskId == null) {
                throw new IllegalStateException("No task to follow");
            }
            String contentId = awaitTask(taskId, retrySeconds);
            // blockingAwait rethrows a failed request, so a category that cannot be set turns the
            // whole publication into a failure.
            if (!categories.isEmpty()) {
                mPublishMemeCategoriesRepository.putContentCategories(contentId, categories).blockingAwait();
            }
            mProfileUpdateHelper.setNeedsUpdate(true);
            mProfileUpdateHelper.setNeedToRefreshProfileGrid(true);
            mPublicationManager.onPublished(publicationId, contentId);
        } catch (RuntimeException e) {
            mPublicationManager.onFailed(publicationId, errorOf(e));
        }
    }

    /**
     * Asks for the task until the server is done with it; its content's id, or an error when it
     * failed or took too long.
     */
    static String awaitTask(String taskId, long retrySeconds) {
        // A retry of zero or less falls back to DEFAULT_RETRY_SECONDS. A later positive
        // retry_after from the server replaces it for the next waits.
        long wait = retrySeconds > 0 ? retrySeconds : DEFAULT_RETRY_SECONDS;
        for (int poll = 0; poll < MAX_TASK_POLLS; poll++) {
            TaskInfo task = GarlaVelRestRequestRx.Studio.INSTANCE.getTask(taskId).blockingFirst();
            // A done task without a result or content id is not taken as done, and polling goes
            // on.
            if (TaskInfo.STATE_DONE.equals(task.state) && task.result != null && task.result.cid != null) {
                return task.result.cid;
            }
            if (TaskInfo.STATE_FAILED.equals(task.state)) {
                throw new IllegalStateException(task.error != null ? task.error : "task_failed");
            }
            // For example, a start of 0 gives a wait of 1; a poll with retry_after 5 then makes
            // every later sleep 5 seconds, until another positive value comes.
            if (task.retry_after > 0) {
                wait = task.retry_after;
            }
            try {
                TimeUnit.SECONDS.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The interrupt flag is set again first, so the worker thread still sees it when
                // the job fails.
                throw new IllegalStateException("interrupted", e);
            }
        }
        // MAX_TASK_POLLS polls passed without an end; with one second between them that is about a
        // minute of sleeping, plus the requests.
        throw new IllegalStateException("task_timeout");
    }

    /** The server's code of the error (e.g. forbidden_for_banned), or its message. */
    @Nullable
    static String errorOf(Throwable e) {
        // When the error carries no server code, the exception's message is used instead, for
        // example task_timeout from awaitTask.
        GarlaVelRestErrorException restError = new RestErrorsConsumer(new Gson()).tryConvertToRestError(e);
        if (restError != null && restError.getGarlaVelRestError() != null && restError.getGarlaVelRestError().error != null) {
            return restError.getGarlaVelRestError().error;
        }
        return e.getMessage();
    }

    void showProgress(int textRes) {
        String channelId = mNotificationChannelCreator.createNotificationChannel(new Channel.Other());
        // The same id is used each time, so several jobs share one indeterminate, ongoing
        // notification.
        mNotificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.notification_publish)
                .setContentTitle(getString(textRes))
                .setProgress(0, 0, true)
                .setOngoing(true)
                .build());
    }

    synchronized void onWorkDone(int startId) {
        if (--running == 0) {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
        // stopSelf(startId) ends the service only when this is the latest start, so queued jobs
        // keep it alive.
        stopSelf(startId);
    }

    private static long retryOf(Intent intent) {
        // Any number is taken as seconds; any other value, or none, gives the default.
        Object retry = intent.getExtras() == null ? null : intent.getExtras().get(EXTRA_TASK_RETRY);
        return retry instanceof Number ? ((Number) retry).longValue() : DEFAULT_RETRY_SECONDS;
    }

    @SuppressWarnings("unchecked")
    static List<String> categoriesOf(Intent intent) {
        // Any List is taken, with each item turned to text by String.valueOf; anything else gives
        // an empty list, which means no categories.
        Object ids = intent.getExtras() == null ? null : intent.getExtras().get(EXTRA_CATEGORIES);
        List<String> categories = new ArrayList<>();
        if (ids instanceof List) {
            for (Object id : (List<Object>) ids) {
                categories.add(String.valueOf(id));
            }
        }
        return categories;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }
}
