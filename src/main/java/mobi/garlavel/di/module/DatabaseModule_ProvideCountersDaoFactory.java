/*
 * Provides CountersDao instances: get() obtains a DaoProvider and passes it, with the stored
 * DatabaseModule, to provideCountersDao, which forwards to the module.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.CountersDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideCountersDaoFactory implements Factory<CountersDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideCountersDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public CountersDao get() {
    return provideCountersDao(module, daoProvider.get());
  }

  /**
   * Same as calling the constructor; it only records the module and the DaoProvider Provider
   * without resolving either.
   */
  public static DatabaseModule_ProvideCountersDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideCountersDaoFactory(module, daoProvider);
  }

  /**
   * The returned DAO is never null: a null from the module raises NullPointerException.
   */
  public static CountersDao provideCountersDao(DatabaseModule instance, DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountersDao(daoProvider));
  }
}
