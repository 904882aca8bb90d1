package mobi.garlavel.data.orm.room.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.FeedCacheEntityDao;

/**
 * Builds a FeedCacheOrmRepository over a FeedCacheEntityDao, the same DAO type
 * GarlaVelContentRepository_Factory uses. A new repository is created on every get().
 */
@DaggerGenerated
public final class FeedCacheOrmRepository_Factory implements Factory<FeedCacheOrmRepository> {
  private final Provider<FeedCacheEntityDao> daoProvider;

  public FeedCacheOrmRepository_Factory(Provider<FeedCacheEntityDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FeedCacheOrmRepository get() {
    return newInstance(daoProvider.get());
  }

  public static FeedCacheOrmRepository_Factory create(Provider<FeedCacheEntityDao> daoProvider) {
    return new FeedCacheOrmRepository_Factory(daoProvider);
  }

  public static FeedCacheOrmRepository newInstance(FeedCacheEntityDao dao) {
    return new FeedCacheOrmRepository(dao);
  }
}
