/*
 * Dagger bindings that expose each DAO of the app's database by calling the matching accessor on
 * the injected DaoProvider. None of these bindings carries a scope, so each injection calls
 * DaoProvider again; whether the same DAO object comes back depends on DaoProvider. The methods
 * are instance methods, so their factories hold a DatabaseModule instance and reject a null result
 * before it is injected.
 */
package mobi.garlavel.di.module;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.orm.dao.CountersDao;
import mobi.garlavel.orm.dao.ExtraElementDao;
import mobi.garlavel.orm.dao.FeedCacheEntityDao;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao;
import mobi.garlavel.orm.dao.GalleryStateDao;
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao;
import mobi.garlavel.orm.dao.CommentCacheEntityDao;
import mobi.garlavel.orm.dao.CommentedContentDao;
import mobi.garlavel.orm.dao.CommentsFeedCacheEntityDao;
import mobi.garlavel.orm.dao.ContentDao;
import mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoDao;
import mobi.garlavel.orm.dao.ElementDao;
import mobi.garlavel.orm.dao.ExternalSourceDao;
import mobi.garlavel.orm.db.DaoProvider;

/**
 * The DAOs of the app's database (the DatabaseModule_*Factory classes beside it).
 */
@Module
public class DatabaseModule {

    /**
     * The pattern is the same for every binding below: one DaoProvider accessor per DAO type, with
     * no extra logic, so adding a DAO means adding its accessor to DaoProvider and one method
     * here.
     */
    @Provides
    CountersDao provideCountersDao(DaoProvider daoProvider) {
        return daoProvider.countersDao();
    }

    @Provides
    ExtraElementDao provideExtraElementDao(DaoProvider daoProvider) {
        return daoProvider.extraElementDao();
    }

    @Provides
    FrequencyStateDao provideFrequencyStateDao(DaoProvider daoProvider) {
        return daoProvider.frequencyStateDao();
    }

    @Provides
    GalleryStateDao provideGalleryStateDao(DaoProvider daoProvider) {
        return daoProvider.galleryStateDao();
    }

    @Provides
    GalleryAdapterItemsDao provideGalleryAdapterItemsDao(DaoProvider daoProvider) {
        return daoProvider.galleryAdapterItemsDao();
    }

    @Provides
    GarlaVelJsonEntityDao provideGarlaVelJsonEntityDao(DaoProvider daoProvider) {
        return daoProvider.garlaVelJsonEntityDao();
    }

    @Provides
    FeedCacheEntityDao provideFeedCacheEntityDao(DaoProvider daoProvider) {
        return daoProvider.feedCacheEntityDao();
    }

    @Provides
    CommentCacheEntityDao provideCommentCacheEntityDao(DaoProvider daoProvider) {
        return daoProvider.commentCacheEntityDao();
    }

    @Provides
    CommentedContentDao provideCommentedContentDao(DaoProvider daoProvider) {
        return daoProvider.commentedContentDao();
    }

    @Provides
    CommentsFeedCacheEntityDao provideCommentsFeedCacheEntityDao(DaoProvider daoProvider) {
        return daoProvider.commentsFeedCacheEntityDao();
    }

    @Provides
    ContentDao provideContentDao(DaoProvider daoProvider) {
        return daoProvider.contentDao();
    }

    /**
     * CrashLogsInfoDao belongs to a Room analytics package rather than orm.dao, yet it is still
     * served by the same DaoProvider as the others.
     */
    @Provides
    CrashLogsInfoDao provideCrashLogsInfoDao(DaoProvider daoProvider) {
        return daoProvider.crashLogsInfoDao();
    }

    @Provides
    ElementDao provideElementDao(DaoProvider daoProvider) {
        return daoProvider.elementDao();
    }

    @Provides
    ExternalSourceDao provideExternalSourceDao(DaoProvider daoProvider) {
        return daoProvider.externalSourceDao();
    }

    /**
     * Fully qualified return types are used here instead of imports; these two cache DAOs come
     * from the explore feature's repository packages but are still taken from DaoProvider.
     */
    @Provides
    mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ExploreTwoChatsCacheDao provideExploreTwoChatsCacheDao(DaoProvider daoProvider) {
        return daoProvider.exploreTwoChatsCacheDao();
    }

    @Provides
    mobi.garlavel.explore2.ui.element.user.compilation.repository.ExploreTwoUsersCacheDao provideExploreTwoUsersCacheDao(DaoProvider daoProvider) {
        return daoProvider.exploreTwoUsersCacheDao();
    }
}
