package mobi.garlavel.data.orm.room.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.FeedCacheEntityDao;

/**
 * Wraps a FeedCacheEntityDao in an GarlaVelContentRepository. FeedCacheOrmRepository_Factory takes
 * the same DAO type, and whether the two share one DAO depends on that provider's binding.
 */
@DaggerGenerated
public final class GarlaVelContentRepository_Factory implements Factory<GarlaVelContentRepository> {
  private final Provider<FeedCacheEntityDao> daoProvider;

  public GarlaVelContentRepository_Factory(Provider<FeedCacheEntityDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public GarlaVelContentRepository get() {
    return newInstance(daoProvider.get());
  }

  public static GarlaVelContentRepository_Factory create(Provider<FeedCacheEntityDao> daoProvider) {
    return new GarlaVelContentRepository_Factory(daoProvider);
  }

  public static GarlaVelContentRepository newInstance(FeedCacheEntityDao dao) {
    return new GarlaVelContentRepository(dao);
  }
}
