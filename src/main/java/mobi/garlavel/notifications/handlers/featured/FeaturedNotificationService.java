/*
 * Shows a featured notification that may carry a picture; the work runs on the IntentService
 * worker thread, one intent at a time. The service enters the foreground with a loading
 * notification when created and on each start. onHandleIntent then reads the NotificationParams
 * that Companion put in, posts the loading notification again, downloads the image with Glide and
 * hands the params to NotificationDisplayer. Foreground state is stopped after each intent,
 * whether it succeeded or threw.
 */
package mobi.garlavel.notifications.handlers.featured;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;

import com.bumptech.glide.Glide;

import core.debug.errors.ErrorReporter;

import java.util.concurrent.TimeUnit;

import kit.android.graph.ComponentHolder;

import mobi.garlavel.R;
import mobi.garlavel.notifications.NotificationParams;
import mobi.garlavel.notifications.NotificationParamsExtras;
import mobi.garlavel.notifications.display.NotificationDisplayer;
import mobi.garlavel.notifications.types.NotificationType;

public final class FeaturedNotificationService extends IntentService {
    /**
     * Shared by the foreground notification and the loading notification posted in
     * showNotification, so the second replaces the first.
     */
    private static final int ID_PREPARENT = 853;

    public static final Companion companion = new Companion();

    public NotificationDisplayer notificationDisplayer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first, because startForegroundNotification uses
        // notificationDisplayer.
        ComponentHolder.getAppComponent().inject(this);
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        ServiceCompat.stopForeground(this, 1);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            showNotification(intent);
        } catch (Throwable th) {
            ErrorReporter.reportThrowable(th);
        } finally {
            ServiceCompat.stopForeground(this, 1);
        }
    }

    private void showNotification(Intent intent) {
        // A null intent or missing params is reported, and nothing else is shown.
        NotificationParams notificationParams = intent != null ? NotificationParamsExtras.getNotificationParams(intent, "mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.NOTIFICATION_PARAMS_KEY") : null;
        if (notificationParams == null) {
            ErrorReporter.reportMessage("notificationParams is empty");
            return;
        }
        String imageUrl = notificationParams.getImageUrl();
        NotificationParams loadingParams = this.buildNotificationParams();
        NotificationManagerCompat compat = NotificationManagerCompat.from(this);
        compat.notify(ID_PREPARENT, this.notificationDisplayer.createNotification(loadingParams));
        // A null or empty URL skips the download and leaves the params' image as it was.
        if (!(imageUrl == null || imageUrl.length() == 0)) {
            Bitmap bitmap = null;
            try {
                // Blocks this worker thread for up to 5 seconds; a timeout or load error leaves
                // bitmap null, and null is then set as the image.
                bitmap = (Bitmap) Glide.with(this.getApplicationContext()).asBitmap().load(imageUrl).submit().get(5L, TimeUnit.SECONDS);
            } catch (Throwable ignored) {
            }
            notificationParams.setImage(bitmap);
        }

        NotificationDisplayer.showNotification$default(this.notificationDisplayer, notificationParams, false, 2, null);
    }

    private void startForegroundNotification() {
        NotificationParams notificationParams = this.buildNotificationParams();
        this.startForeground(ID_PREPARENT, this.notificationDisplayer.createNotification(notificationParams));
    }

    private NotificationParams buildNotificationParams() {
        return new NotificationParams("", this.getString(R.string.notification_with_picture_loading_text), "", null, 1, NotificationType.FEATURED, null, null, null, true, null, 1024, null);
    }

    public FeaturedNotificationService() {
        super("FeaturedNotificationService");
        // If the process dies before onHandleIntent returns, the intent is delivered again.
        this.setIntentRedelivery(true);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Writes the params under the same key that showNotification reads, and returns the passed
         * intent so the call can be chained.
         */
        public final Intent putNotificationParams(NotificationParams notificationParams, Intent intent) {
            NotificationParamsExtras.putNotificationParams(intent, "mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService.NOTIFICATION_PARAMS_KEY", notificationParams);
            return intent;
        }
    }
}
