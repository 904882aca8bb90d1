/*
 * Supplies ExtraElementDao instances by fetching a DaoProvider and calling provideExtraElementDao
 * on the DatabaseModule stored at construction.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ExtraElementDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideExtraElementDaoFactory implements Factory<ExtraElementDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideExtraElementDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  /**
   * Each call repeats both steps, fetching a DaoProvider and asking the module, so reuse of one
   * DAO depends on the module or the Provider, not on this class.
   */
  @Override
  public ExtraElementDao get() {
    return provideExtraElementDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideExtraElementDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideExtraElementDaoFactory(module, daoProvider);
  }

  /**
   * A null from the module surfaces here as NullPointerException.
   */
  public static ExtraElementDao provideExtraElementDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtraElementDao(daoProvider));
  }
}
