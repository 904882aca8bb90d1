/*
 * Supplies a CommentedContentDao by taking a DaoProvider from the injected Provider and asking the
 * stored DatabaseModule for the DAO.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.CommentedContentDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideCommentedContentDaoFactory implements Factory<CommentedContentDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideCommentedContentDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  /**
   * The DaoProvider Provider is called and the module method runs on every get(), so nothing is
   * cached in this class.
   */
  @Override
  public CommentedContentDao get() {
    return provideCommentedContentDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideCommentedContentDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideCommentedContentDaoFactory(module, daoProvider);
  }

  /**
   * Static form for callers with a module and a DaoProvider in hand; it throws
   * NullPointerException if the module returns null.
   */
  public static CommentedContentDao provideCommentedContentDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentedContentDao(daoProvider));
  }
}
