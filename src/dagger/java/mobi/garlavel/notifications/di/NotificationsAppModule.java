/*
 * Gathers the app graph's notification wiring. DisplayerChoice picks the displayer by SDK level,
 * the builder is bound to NotificationBuilderSelector, and eleven customizers go into one
 * Set<NotificationCustomizer>. The module also pulls in the geo-request and debug handler modules.
 * Whoever injects that set receives every customizer bound here, together with any others
 * contributed to the same set elsewhere.
 */
package mobi.garlavel.notifications.di;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;
import mobi.garlavel.notifications.NotificationCustomizer;
import mobi.garlavel.notifications.builder.NotificationBuilder;
import mobi.garlavel.notifications.builder.NotificationBuilderSelector;
import mobi.garlavel.notifications.decorators.CommonNotificationCustomizer;
import mobi.garlavel.notifications.decorators.actions.NotificationActionsCustomizer;
import mobi.garlavel.notifications.decorators.category.CategoryNotificationsCustomizer;
import mobi.garlavel.notifications.decorators.defaults.DefaultsNotificationCustomizer;
import mobi.garlavel.notifications.decorators.group.NotificationGroupCustomizer;
import mobi.garlavel.notifications.decorators.lights.LightsNotificationsCustomizer;
import mobi.garlavel.notifications.decorators.progress.ProgressNotificationCustomizer;
import mobi.garlavel.notifications.decorators.sound.SoundNotificationCustomizer;
import mobi.garlavel.notifications.decorators.style.NotificationStyleCustomizer;
import mobi.garlavel.notifications.decorators.intent.content.ContentIntentCustomizer;
import mobi.garlavel.notifications.decorators.intent.delete.DeleteIntentCustomizer;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.displayers.NougatNotificationDisplayer;

/**
 * The app graph's notification bindings: pushes are shown by the displayer of the system's version, built (in the
 * system's view or the custom one, NotificationBuilderSelector) by the customizers in the build.
 */
@Module(includes = {NotificationsAppModule.DisplayerChoice.class, GeoRequestNotificationModule.class, DebugNotificationModule.class})
public interface NotificationsAppModule {

    /**
     * Android 7 groups a chat's notices under the chat's summary (NougatNotificationDisplayer);
     * before it, one notice a chat lists the chat's messages (BaseNotificationDisplayer).
     */
    @Module
    abstract class DisplayerChoice {
        /**
         * Unscoped, so the version check runs each time a displayer is requested; the Provider
         * parameters keep Dagger from building the displayer that is not chosen.
         */
        @dagger.Provides
        static NotificationDisplayer notificationDisplayer(javax.inject.Provider<NougatNotificationDisplayer> nougat,
                                                           javax.inject.Provider<mobi.garlavel.notifications.displayers.BaseNotificationDisplayer> base) {
            // When geNougat() returns true, the Nougat displayer is built through its provider,
            // otherwise the base one; only the chosen provider's get() is called.
            return co.milavia.bricks.utils.SdkUtil.geNougat() ? nougat.get() : base.get();
        }
    }

    // Callers depend only on the NotificationBuilder interface; the selector class is the one
    // implementation bound here.
    @Binds
    NotificationBuilder notificationBuilder(NotificationBuilderSelector builder);

    // Each @IntoSet method adds one element to Set<NotificationCustomizer>; deleting a method
    // removes that customizer from the set with no other code change, and a new customizer needs
    // only another method like these.
    @Binds
    @IntoSet
    NotificationCustomizer commonCustomizer(CommonNotificationCustomizer customizer);

    @Binds
    @IntoSet
    NotificationCustomizer deleteIntentCustomizer(DeleteIntentCustomizer customizer);

    @Binds
    @IntoSet
    NotificationCustomizer contentIntentCustomizer(ContentIntentCustomizer customizer);

    @Binds
    @IntoSet
    NotificationCustomizer actionsCustomizer(NotificationActionsCustomizer customizer);

    @Binds
    @IntoSet
    NotificationCustomizer categoryNotificationsCustomizer(CategoryNotificationsCustomizer customizer);

    @Binds
    @IntoSet
    NotificationCustomizer defaultsNotificationCustomizer(DefaultsNotificationCustomizer customizer);

    @Binds
    @IntoSet
    NotificationCustomizer notificationGroupCustomizer(NotificationGroupCustomizer customizer);

    @Binds
    @IntoSet
    NotificationCustomizer lightsNotificationsCustomizer(LightsNotificationsCustomizer customizer);

    @Binds
    @IntoSet
    NotificationCustomizer soundNotificationCustomizer(SoundNotificationCustomizer customizer);

    @Binds
    @IntoSet
    NotificationCustomizer notificationStyleCustomizer(NotificationStyleCustomizer customizer);

    @Binds
    @IntoSet
    NotificationCustomizer progressNotificationCustomizer(ProgressNotificationCustomizer customizer);
}
