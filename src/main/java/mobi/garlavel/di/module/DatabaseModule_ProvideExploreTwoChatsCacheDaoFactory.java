/*
 * Makes the ExploreTwoChatsCacheDao available for injection: get() pulls a DaoProvider, and
 * provideExploreTwoChatsCacheDao asks the held DatabaseModule for the DAO and refuses a null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ExploreTwoChatsCacheDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideExploreTwoChatsCacheDaoFactory implements Factory<ExploreTwoChatsCacheDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideExploreTwoChatsCacheDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  /**
   * There is no Lazy wrapping here, so the DaoProvider is resolved immediately and its creation
   * happens inside whichever call reaches get().
   */
  @Override
  public ExploreTwoChatsCacheDao get() {
    return provideExploreTwoChatsCacheDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideExploreTwoChatsCacheDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideExploreTwoChatsCacheDaoFactory(module, daoProvider);
  }

  /**
   * Throws NullPointerException if the module yields null, so this method never returns a null
   * DAO.
   */
  public static ExploreTwoChatsCacheDao provideExploreTwoChatsCacheDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideExploreTwoChatsCacheDao(daoProvider));
  }
}
