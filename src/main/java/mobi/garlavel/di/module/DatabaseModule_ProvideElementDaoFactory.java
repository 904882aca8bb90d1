/*
 * Returns an ElementDao per get() by taking a DaoProvider from its Provider and delegating to the
 * DatabaseModule held since construction.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ElementDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideElementDaoFactory implements Factory<ElementDao> {
  private final DatabaseModule module;

  /**
   * Consulted anew on each get(); this factory stores no DaoProvider of its own.
   */
  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideElementDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ElementDao get() {
    return provideElementDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideElementDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideElementDaoFactory(module, daoProvider);
  }

  /**
   * Delegates to the module instance and raises NullPointerException on a null DAO.
   */
  public static ElementDao provideElementDao(DatabaseModule instance, DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideElementDao(daoProvider));
  }
}
