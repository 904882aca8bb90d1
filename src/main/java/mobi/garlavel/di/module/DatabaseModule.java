package mobi.garlavel.di.module;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.orm.dao.CountersDao;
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
}
