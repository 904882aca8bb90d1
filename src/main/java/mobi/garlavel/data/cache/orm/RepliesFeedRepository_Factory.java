/*
 * Builds RepliesFeedRepository objects for Dagger, each given a RepliesFeedEntityDao. create wraps
 * the DAO provider, and get resolves it and calls newInstance, producing a new repository per
 * call.
 */
package mobi.garlavel.data.cache.orm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.RepliesFeedEntityDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepliesFeedRepository_Factory implements Factory<RepliesFeedRepository> {
  private final Provider<RepliesFeedEntityDao> repliesFeedEntityDaoProvider;

  public RepliesFeedRepository_Factory(
      Provider<RepliesFeedEntityDao> repliesFeedEntityDaoProvider) {
    this.repliesFeedEntityDaoProvider = repliesFeedEntityDaoProvider;
  }

  @Override
  public RepliesFeedRepository get() {
    // The provider is asked again on every get, so this factory caches neither the DAO nor the
    // repository.
    return newInstance(repliesFeedEntityDaoProvider.get());
  }

  public static RepliesFeedRepository_Factory create(
      Provider<RepliesFeedEntityDao> repliesFeedEntityDaoProvider) {
    return new RepliesFeedRepository_Factory(repliesFeedEntityDaoProvider);
  }

  public static RepliesFeedRepository newInstance(RepliesFeedEntityDao repliesFeedEntityDao) {
    return new RepliesFeedRepository(repliesFeedEntityDao);
  }
}
