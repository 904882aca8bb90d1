/*
 * Creates InAppNotificationHandler objects from a Context, a notification channel creator, the
 * in-app preferences cache and Android's NotificationManager. get() resolves the four providers in
 * that order and passes them to the handler constructor, so every call makes a new handler.
 */
package mobi.garlavel.inapp;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.channels.NotificationChannelCreator;

@DaggerGenerated
public final class InAppNotificationHandler_Factory implements Factory<InAppNotificationHandler> {
    private final Provider<Context> contextProvider;

    private final Provider<NotificationChannelCreator> channelCreatorProvider;

    private final Provider<InAppsPrefsCache> prefsCacheProvider;

    /**
     * The NotificationManager is taken from the graph rather than fetched from the Context here,
     * so it is whatever object the NotificationManager binding returns.
     */
    private final Provider<NotificationManager> notificationManagerProvider;

    public InAppNotificationHandler_Factory(Provider<Context> contextProvider,
            Provider<NotificationChannelCreator> channelCreatorProvider,
            Provider<InAppsPrefsCache> prefsCacheProvider,
            Provider<NotificationManager> notificationManagerProvider) {
        this.contextProvider = contextProvider;
        this.channelCreatorProvider = channelCreatorProvider;
        this.prefsCacheProvider = prefsCacheProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    @Override
    public InAppNotificationHandler get() {
        // A provider that throws ends the call before the handler is built, and the later
        // providers are not asked.
        return newInstance(contextProvider.get(), channelCreatorProvider.get(), prefsCacheProvider.get(),
                notificationManagerProvider.get());
    }

    public static InAppNotificationHandler_Factory create(Provider<Context> contextProvider,
            Provider<NotificationChannelCreator> channelCreatorProvider,
            Provider<InAppsPrefsCache> prefsCacheProvider,
            Provider<NotificationManager> notificationManagerProvider) {
        return new InAppNotificationHandler_Factory(contextProvider, channelCreatorProvider, prefsCacheProvider,
                notificationManagerProvider);
    }

    /**
     * Lets callers with ready objects skip the providers; no argument is checked here.
     */
    public static InAppNotificationHandler newInstance(Context context,
            NotificationChannelCreator channelCreator, InAppsPrefsCache prefsCache,
            NotificationManager notificationManager) {
        return new InAppNotificationHandler(context, channelCreator, prefsCache, notificationManager);
    }
}
