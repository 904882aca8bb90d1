package mobi.garlavel.di.module;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.orm.dao.WorkLogsEntityDao;
import mobi.garlavel.orm.db.DaoProvider;

/**
 * Where the analytics batches wait for their send work (AnalyticsDataTransmitter): the app
 * database's work_logs table, as JSON.
 */
@Module
public class AnalyticsStoreModule {

    @Provides
    static WorkLogsEntityDao provideWorkLogsEntityDao(DaoProvider daoProvider) {
        return daoProvider.workLogsEntityDao();
    }

    @Provides
    static mobi.garlavel.data.orm.room.analytics.logs.StorageInfoDao provideStorageInfoDao(DaoProvider daoProvider) {
        return daoProvider.storageInfoDao();
    }

    /** The subscriptions' user cache (SubscriberRepository, under UserSubscribesManager); its DAO has no members. */
    @Provides
    static mobi.garlavel.data.dao.UserDao provideUserDao(DaoProvider daoProvider) {
        return daoProvider.userDao();
    }

    @Provides
    static Gson provideGson() {
        return new Gson();
    }
}
