/*
 * Hands the graph a GalleryAdapterItemsDao: get() resolves the DaoProvider, then the static
 * provideGalleryAdapterItemsDao calls the held module's method with it and returns what it gives.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.GalleryAdapterItemsDao;
import mobi.garlavel.orm.db.DaoProvider;

/**
 * Keeps the DatabaseModule instance because provideGalleryAdapterItemsDao is an instance method. Each
 * get() asks the DaoProvider again.
 */
@DaggerGenerated
public final class DatabaseModule_ProvideGalleryAdapterItemsDaoFactory implements Factory<GalleryAdapterItemsDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideGalleryAdapterItemsDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public GalleryAdapterItemsDao get() {
    // The constructor only stores the provider, so the DaoProvider is first requested when a DAO
    // is first requested.
    return provideGalleryAdapterItemsDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideGalleryAdapterItemsDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideGalleryAdapterItemsDaoFactory(module, daoProvider);
  }

  /**
   * Static so the graph can call the module's method directly with a DaoProvider it already has,
   * without going through a factory instance.
   */
  public static GalleryAdapterItemsDao provideGalleryAdapterItemsDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    // A null from the module fails here with an exception rather than reaching the code that
    // injects the DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryAdapterItemsDao(daoProvider));
  }
}
