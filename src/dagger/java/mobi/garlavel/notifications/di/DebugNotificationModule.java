/*
 * Provides the debug panel's push handler as a RealDebugNotificationHandler, wired with the
 * context, the stored debug pushes, the notification manager, channel creation and the panel
 * criterion.
 */
package mobi.garlavel.notifications.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.notifications.handlers.debug.DebugNotificationHandler;
import mobi.garlavel.notifications.handlers.debug.DebugNotificationsRepository;
import mobi.garlavel.notifications.handlers.debug.RealDebugNotificationHandler;

/** The debug panel's keeper of received pushes (it keeps none while the panel is off). */
@Module
public final class DebugNotificationModule {

    /**
     * Unscoped, so each injection gets a new handler; callers see it only through the
     * DebugNotificationHandler type.
     */
    @Provides
    static DebugNotificationHandler provideDebugNotificationHandler(Context context,
            DebugNotificationsRepository repository, NotificationManagerCompat notificationManager,
            NotificationChannelCreator channelCreator, DebugPanelCriterion criterion) {
        return new RealDebugNotificationHandler(context, repository, notificationManager, channelCreator, criterion);
    }
}
