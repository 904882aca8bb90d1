/*
 * Builds CommentOrmRepository objects for Dagger, each wrapping a CommentCacheEntityDao. get
 * fetches the DAO from the stored provider and passes it to newInstance, so a new repository is
 * made on every call.
 */
package mobi.garlavel.data.cache.orm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.CommentCacheEntityDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentOrmRepository_Factory implements Factory<CommentOrmRepository> {
  private final Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider;

  public CommentOrmRepository_Factory(
      Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider) {
    this.commentCacheEntityDaoProvider = commentCacheEntityDaoProvider;
  }

  @Override
  public CommentOrmRepository get() {
    // The DAO is fetched when get runs, not when the factory is created, so the factory can exist
    // before any DAO is obtained.
    return newInstance(commentCacheEntityDaoProvider.get());
  }

  public static CommentOrmRepository_Factory create(
      Provider<CommentCacheEntityDao> commentCacheEntityDaoProvider) {
    return new CommentOrmRepository_Factory(commentCacheEntityDaoProvider);
  }

  public static CommentOrmRepository newInstance(
      CommentCacheEntityDao commentCacheEntityDao) {
    return new CommentOrmRepository(commentCacheEntityDao);
  }
}
