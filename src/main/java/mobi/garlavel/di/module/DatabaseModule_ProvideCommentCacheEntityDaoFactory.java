/*
 * Hands out a CommentCacheEntityDao: get() pulls a DaoProvider from its Provider and calls
 * provideCommentCacheEntityDao on the DatabaseModule instance held here, with a null check on the
 * result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.CommentCacheEntityDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideCommentCacheEntityDaoFactory implements Factory<CommentCacheEntityDao> {
  /**
   * The module is held as an instance because the DAO method is called on it. It is fixed at
   * construction and reused for every get().
   */
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideCommentCacheEntityDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public CommentCacheEntityDao get() {
    return provideCommentCacheEntityDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideCommentCacheEntityDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideCommentCacheEntityDaoFactory(module, daoProvider);
  }

  public static CommentCacheEntityDao provideCommentCacheEntityDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    // A null DAO from the module ends in NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentCacheEntityDao(daoProvider));
  }
}
