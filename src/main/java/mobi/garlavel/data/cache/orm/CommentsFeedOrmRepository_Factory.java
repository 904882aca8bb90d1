/*
 * Builds CommentsFeedOrmRepository objects for Dagger around a CommentsFeedCacheEntityDao. create
 * stores the DAO provider in a new factory, and get asks that provider for a DAO on each call and
 * hands it to newInstance, which builds a fresh repository.
 */
package mobi.garlavel.data.cache.orm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.CommentsFeedCacheEntityDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsFeedOrmRepository_Factory implements Factory<CommentsFeedOrmRepository> {
  private final Provider<CommentsFeedCacheEntityDao> commentsFeedCacheEntityDaoProvider;

  public CommentsFeedOrmRepository_Factory(
      Provider<CommentsFeedCacheEntityDao> commentsFeedCacheEntityDaoProvider) {
    this.commentsFeedCacheEntityDaoProvider = commentsFeedCacheEntityDaoProvider;
  }

  @Override
  public CommentsFeedOrmRepository get() {
    return newInstance(commentsFeedCacheEntityDaoProvider.get());
  }

  public static CommentsFeedOrmRepository_Factory create(
      Provider<CommentsFeedCacheEntityDao> commentsFeedCacheEntityDaoProvider) {
    return new CommentsFeedOrmRepository_Factory(commentsFeedCacheEntityDaoProvider);
  }

  // Can be used directly when a DAO is already at hand, skipping the Provider step and the
  // factory.
  public static CommentsFeedOrmRepository newInstance(
      CommentsFeedCacheEntityDao commentsFeedCacheEntityDao) {
    return new CommentsFeedOrmRepository(commentsFeedCacheEntityDao);
  }
}
