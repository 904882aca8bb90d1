/*
 * Builds the app graph's single counter manager from the process lifecycle, the counters DAO, user
 * data, the unread source and the send-flag criterion, and starts its lifecycle observation before
 * handing it out.
 */
package mobi.garlavel.main.menu.di;

import androidx.lifecycle.Lifecycle;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.gallery.SendFlagIsNewCriterion;
import mobi.garlavel.gallery.unreadprogress.source.UnreadDataSource;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.orm.dao.CountersDao;

/**
 * The app-wide part of the main screen's menu: its unread counters, one for the app.
 */
@Module
public abstract class MenuAppModule {

    @Provides
    @Singleton
    static NotificationCounterManager provideNotificationCounterManager(Lifecycle processLifecycle,
                                                                        CountersDao countersDao,
                                                                        UserDataRepository userDataRepository,
                                                                        UnreadDataSource unreadDataSource,
                                                                        SendFlagIsNewCriterion sendFlagIsNewCriterion) {
        NotificationCounterManager manager = new NotificationCounterManager(processLifecycle, countersDao,
                userDataRepository, unreadDataSource, sendFlagIsNewCriterion);
        // Runs before the return, so every injection site gets a manager that already observes the
        // process lifecycle; with the singleton scope this runs once per component.
        manager.observeLifecycle();
        return manager;
    }
}
