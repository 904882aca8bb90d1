/*
 * Obtains the ExploreTwoUsersCacheDao for injection by resolving a DaoProvider on each get() and
 * passing it to the same-named method on the stored DatabaseModule.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.element.user.compilation.repository.ExploreTwoUsersCacheDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideExploreTwoUsersCacheDaoFactory implements Factory<ExploreTwoUsersCacheDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideExploreTwoUsersCacheDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ExploreTwoUsersCacheDao get() {
    return provideExploreTwoUsersCacheDao(module, daoProvider.get());
  }

  /**
   * Records the module and the Provider only; nothing is resolved until get() runs.
   */
  public static DatabaseModule_ProvideExploreTwoUsersCacheDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideExploreTwoUsersCacheDaoFactory(module, daoProvider);
  }

  /**
   * A null from the module is not passed on; checkNotNullFromProvides throws NullPointerException
   * instead.
   */
  public static ExploreTwoUsersCacheDao provideExploreTwoUsersCacheDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideExploreTwoUsersCacheDao(daoProvider));
  }
}
