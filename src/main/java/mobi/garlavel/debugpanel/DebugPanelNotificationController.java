/*
 * Shows two ongoing notifications, one for each NotificationKind, while the injected Lifecycle is
 * started, and cancels them when it stops. Nothing happens until register() attaches the observer.
 * On start, showNotification builds each notification: buildNotification first obtains a channel
 * id from channelManager, and buildContentIntent supplies the tap action. The notification id
 * stored on each kind is what links a later cancel to the notification that notify posted.
 */
package mobi.garlavel.debugpanel;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import javax.inject.Inject;

import lifecycleutils.LifecycleObservers;

import mobi.garlavel.R;
import mobi.garlavel.debugpanel.ads.AdsDebugPanelActivity;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.notifications.channels.NotificationChannelParams;

public class DebugPanelNotificationController {

    /**
     * Each constant bundles the channel, the activity opened on tap, and a fixed notification id.
     * The ids (42 and 43) must stay distinct; otherwise showing one kind would replace the other,
     * and cancelling one would remove both.
     */
    private enum NotificationKind {
        USUAL(new Channel.DebugPanel(), DebugPanelActivity.class, 42),
        ADS(new Channel.AdsDebugPanel(), AdsDebugPanelActivity.class, 43);

        @NonNull
        public final Channel channel;
        @NonNull
        public final Class<?> activityClass;
        public final int notificationId;

        NotificationKind(@NonNull Channel channel, @NonNull Class<?> activityClass, int notificationId) {
            this.channel = channel;
            this.activityClass = activityClass;
            this.notificationId = notificationId;
        }
    }

    private final Application application;
    private final Lifecycle lifecycleOwner;
    private final NotificationChannelCreator channelManager;
    private final NotificationManager notificationManager;

    /**
     * Posting in onStart and cancelling in onStop means the two notifications exist only while the
     * lifecycle is at least started. USUAL is always handled before ADS.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            showNotification(NotificationKind.USUAL);
            showNotification(NotificationKind.ADS);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            cancelNotification(NotificationKind.USUAL);
            cancelNotification(NotificationKind.ADS);
        }
    };

    @Inject
    public DebugPanelNotificationController(Application application,
                                            Lifecycle lifecycleOwner,
                                            NotificationManager notificationManager,
                                            NotificationChannelCreator channelManager) {
        this.application = application;
        this.lifecycleOwner = lifecycleOwner;
        this.channelManager = channelManager;
        this.notificationManager = notificationManager;
    }

    @NonNull
    private Notification buildNotification(@NonNull NotificationKind notificationKind) {
        // The channel is requested on every build because NotificationCompat.Builder needs the id
        // that createNotificationChannel returns. The null second argument is passed through
        // unchanged.
        NotificationChannelParams channelRequest = new NotificationChannelParams(notificationKind.channel, null);
        String channelId = channelManager.createNotificationChannel(channelRequest);
        // setOngoing stops the user from swiping the notification away; only onStop removes it.
        // setOnlyAlertOnce keeps a re-notify under the same id from alerting again while the
        // notification is still showing.
        return new NotificationCompat.Builder(application, channelId)
                .setContentTitle(notificationKind.channel.getName())
                .setContentText("tap to start")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_STATUS)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_debug_panel)
                .setOngoing(true)
                .setColorized(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(buildContentIntent(notificationKind))
                .build();
    }

    @Nullable
    private PendingIntent buildContentIntent(@NonNull NotificationKind notificationKind) {
        // Both kinds use request code 0, but their PendingIntents stay separate because the
        // intents target different activity classes. Because of that, FLAG_UPDATE_CURRENT never
        // overwrites one kind with the other.
        Intent notificationIntent = new Intent(application, notificationKind.activityClass);
        // addParentStack adds the parent activities declared for the target, so Back from the
        // tapped screen goes to its parent instead of leaving the app. FLAG_IMMUTABLE is required
        // for PendingIntents on newer Android releases.
        return TaskStackBuilder.create(application)
                .addParentStack(notificationKind.activityClass)
                .addNextIntent(notificationIntent)
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void cancelNotification(NotificationKind notificationKind) {
        notificationManager.cancel(notificationKind.notificationId);
    }

    private void showNotification(NotificationKind notificationKind) {
        notificationManager.notify(notificationKind.notificationId, buildNotification(notificationKind));
    }

    /**
     * Must be called after construction; without it the observer is never attached and no
     * notification appears.
     */
    public void register() {
        LifecycleObservers.addObserver(lifecycleOwner, lifecycleObserver);
    }
}
