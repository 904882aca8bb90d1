/*
 * Supplies a FrequencyStateDao to the graph: get() takes a DaoProvider from its provider and
 * passes it, with the held module, to the static provideFrequencyStateDao, which calls the
 * module's method.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.orm.db.DaoProvider;

/**
 * Keeps the DatabaseModule instance because provideFrequencyStateDao is an instance method. Each
 * get() asks the DaoProvider again.
 */
@DaggerGenerated
public final class DatabaseModule_ProvideFrequencyStateDaoFactory implements Factory<FrequencyStateDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideFrequencyStateDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public FrequencyStateDao get() {
    // The DaoProvider is resolved here on each call, not in the constructor, so building the
    // factory needs no DaoProvider yet.
    return provideFrequencyStateDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideFrequencyStateDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideFrequencyStateDaoFactory(module, daoProvider);
  }

  public static FrequencyStateDao provideFrequencyStateDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    // If the module's method returns null, checkNotNullFromProvides throws instead of giving the
    // graph a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideFrequencyStateDao(daoProvider));
  }
}
