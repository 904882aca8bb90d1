/*
 * Supplies the geo-request push handler, built from the displayer proxy, Gson and the FCM data
 * parser.
 */
package mobi.garlavel.notifications.di;

import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;
import mobi.garlavel.notifications.handlers.map.GeoRequestNotificationHandler;
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler;

/** The one geo-request handler of the app: the map's requests screen observes what it holds. */
@Module
public final class GeoRequestNotificationModule {

    /**
     * Singleton scope keeps one instance per root component; callers see it only as
     * IGeoRequestNotificationHandler, so the concrete class can change without touching them.
     */
    @Provides
    @Singleton
    static IGeoRequestNotificationHandler geoRequestNotificationHandler(NotificationDisplayerProxy displayer, Gson gson,
                                                                        FcmDataParser fcmDataParser) {
        return new GeoRequestNotificationHandler(displayer, gson, fcmDataParser);
    }
}
