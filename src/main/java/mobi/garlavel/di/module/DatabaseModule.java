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
import mobi.garlavel.orm.db.DaoProvider;

/**
 * The DAOs of the app's database (the DatabaseModule_*Factory classes beside it).
 */
@Module
public class DatabaseModule {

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
}
