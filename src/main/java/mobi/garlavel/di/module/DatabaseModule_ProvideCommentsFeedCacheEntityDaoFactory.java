/*
 * Resolves a CommentsFeedCacheEntityDao: get() fetches a DaoProvider, then delegates to
 * provideCommentsFeedCacheEntityDao, which calls the same-named method on the DatabaseModule given
 * at construction.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.CommentsFeedCacheEntityDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideCommentsFeedCacheEntityDaoFactory implements Factory<CommentsFeedCacheEntityDao> {
  /**
   * Kept for the life of this factory and passed to each provideCommentsFeedCacheEntityDao call
   * made from get().
   */
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideCommentsFeedCacheEntityDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public CommentsFeedCacheEntityDao get() {
    return provideCommentsFeedCacheEntityDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideCommentsFeedCacheEntityDaoFactory create(
      DatabaseModule module, Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideCommentsFeedCacheEntityDaoFactory(module, daoProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException at this point,
   * so callers never see a null DAO.
   */
  public static CommentsFeedCacheEntityDao provideCommentsFeedCacheEntityDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsFeedCacheEntityDao(daoProvider));
  }
}
