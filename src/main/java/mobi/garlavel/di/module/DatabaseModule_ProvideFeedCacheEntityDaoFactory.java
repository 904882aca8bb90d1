/*
 * Provides a FeedCacheEntityDao: get() resolves a DaoProvider and hands it, with the stored
 * DatabaseModule, to provideFeedCacheEntityDao, which calls the module and null-checks the result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.FeedCacheEntityDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideFeedCacheEntityDaoFactory implements Factory<FeedCacheEntityDao> {
  private final DatabaseModule module;

  /**
   * Queried on every get(); this factory holds the Provider, never a resolved DaoProvider.
   */
  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideFeedCacheEntityDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public FeedCacheEntityDao get() {
    return provideFeedCacheEntityDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideFeedCacheEntityDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideFeedCacheEntityDaoFactory(module, daoProvider);
  }

  /**
   * Usable without a factory instance when the module and the DaoProvider are already at hand; a
   * null DAO raises NullPointerException.
   */
  public static FeedCacheEntityDao provideFeedCacheEntityDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedCacheEntityDao(daoProvider));
  }
}
