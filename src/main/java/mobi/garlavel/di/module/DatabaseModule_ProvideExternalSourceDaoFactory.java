/*
 * Produces an ExternalSourceDao each time get() runs: a DaoProvider comes from the injected
 * Provider, and the held DatabaseModule turns it into the DAO.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ExternalSourceDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideExternalSourceDaoFactory implements Factory<ExternalSourceDao> {
  /**
   * Set once in the constructor and used by every get(), so all DAOs from this factory come
   * through one module object.
   */
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideExternalSourceDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ExternalSourceDao get() {
    return provideExternalSourceDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideExternalSourceDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideExternalSourceDaoFactory(module, daoProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static ExternalSourceDao provideExternalSourceDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalSourceDao(daoProvider));
  }
}
