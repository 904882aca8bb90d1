/*
 * When enabled, every stat event passed to onStatEvent is stored by timestamp, and one fixed
 * notification is re-posted listing the newest events as "event: id", newest first. The enabled
 * flag is read from Prefs on lifecycle start and saved on stop, once register() has attached the
 * observer. Access to enabled and recentEvents is synchronized on this instance, so concurrent
 * events and switch changes do not interleave.
 */
package mobi.garlavel.debugpanel;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import javax.inject.Inject;

import lifecycleutils.LifecycleObservers;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.json.InnerStatEvent;
import mobi.garlavel.notifications.channels.Channel;

/**
 * Class for showing notification about last stat events
 */
public class EventsNotificationController {

    // number of events, shown in notification
    private static final int EVENTS_LIMIT = 10;

    /**
     * One fixed id, so each new notify replaces the previous events notification instead of adding
     * another.
     */
    private static final int EVENTS_NOTIFICATION_ID = 1138;

    private final Context context;
    private final mobi.garlavel.notifications.channels.NotificationChannelManager channelManager;
    private final NotificationManager notificationManager;
    /**
     * LongSparseArray keeps keys in ascending order, so index 0 holds the oldest timestamp and the
     * last index the newest. An event with a timestamp already present replaces the earlier one.
     */
    private final LongSparseArray<InnerStatEvent> recentEvents = new LongSparseArray<>();
    private final Lifecycle lifecycleOwner;
    private final mobi.garlavel.app.prefs.Prefs preferences;

    private boolean enabled;

    @SuppressWarnings("FieldCanBeLocal")
    private final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            // Defaults to false, so the notification stays off until the switch has been turned on
            // and saved.
            setEnabled(preferences.getBoolean("prefs.debug_panel.events_notification_state", false));
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            preferences.putBoolean("prefs.debug_panel.events_notification_state", enabled);
        }
    };

    @Inject
    public EventsNotificationController(
            Context context,
            Lifecycle lifecycleOwner,
            mobi.garlavel.notifications.channels.NotificationChannelManager channelManager,
            NotificationManager notificationManager,
            mobi.garlavel.app.prefs.Prefs preferences) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.channelManager = channelManager;
        this.notificationManager = notificationManager;
        this.preferences = preferences;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    /** The debug panel's switch (AnalyticsModule); kept in the preferences when the app stops. */
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private synchronized void addRecentEvent(InnerStatEvent event) {
        // After the put, the size can reach 11; removeAt(0) then drops the smallest timestamp. For
        // example, if ten events are stored and an older-timestamped event arrives, that new event
        // itself is the one removed.
        recentEvents.put(event.getTimestamp(), event);

        if (recentEvents.size() > EVENTS_LIMIT) {
            recentEvents.removeAt(0);
        }
    }

    /**
     * Rebuilt from recentEvents on every accepted event, so the notification always shows the
     * current list.
     */
    private NotificationCompat.Builder buildNotification(@NonNull String channelId) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        notificationBuilder.setSmallIcon(R.drawable.dp_events_ic_notification_24dp);
        notificationBuilder.setContentTitle(context.getString(R.string.events_notification_title));

        notificationBuilder.setOngoing(true);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setAutoCancel(true);

        notificationBuilder.setStyle(buildInboxStyle(notificationBuilder));

        return notificationBuilder;
    }

    @NonNull
    private NotificationCompat.InboxStyle buildInboxStyle(@NonNull NotificationCompat.Builder notificationBuilder) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        int eventsCounter = 0;
        // Walks from the last index down so the newest event comes first. The counter check caps
        // the output at EVENTS_LIMIT lines even though addRecentEvent already limits the array.
        for (int i = recentEvents.size() - 1; i >= 0; --i, ++eventsCounter) {
            if (eventsCounter < EVENTS_LIMIT) {
                String line = recentEvents.valueAt(i).getEvent() + ": " + recentEvents.valueAt(i).getId();
                // the newest event also becomes the collapsed text
                if (eventsCounter == 0) {
                    notificationBuilder.setContentText(line);
                }
                inboxStyle.addLine(line);
            }
        }
        return inboxStyle;
    }

    public void register() {
        LifecycleObservers.addObserver(lifecycleOwner, lifecycleObserver);
    }

    /**
     * When disabled, the event is neither stored nor shown, so nothing from that period appears
     * after re-enabling. The channel id is looked up again for every event.
     */
    public synchronized void onStatEvent(InnerStatEvent event) {
        if (isEnabled()) {
            addRecentEvent(event);
            String eventsChannelId = channelManager.getChannelId(new Channel.Other());
            notificationManager.notify(EVENTS_NOTIFICATION_ID, buildNotification(eventsChannelId).build());
        }
    }
}
