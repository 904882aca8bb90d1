/*
 * Yields a ContentDao on each get() by fetching a DaoProvider and calling provideContentDao on the
 * held DatabaseModule instance.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ContentDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideContentDaoFactory implements Factory<ContentDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideContentDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  /**
   * The DaoProvider is fetched fresh each time before the module is asked, so a Provider that
   * creates new DaoProviders yields one per call.
   */
  @Override
  public ContentDao get() {
    return provideContentDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideContentDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideContentDaoFactory(module, daoProvider);
  }

  /**
   * Rejects a null ContentDao from the module with NullPointerException.
   */
  public static ContentDao provideContentDao(DatabaseModule instance, DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentDao(daoProvider));
  }
}
