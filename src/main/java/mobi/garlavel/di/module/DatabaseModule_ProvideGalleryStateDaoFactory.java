/*
 * Yields a GalleryStateDao: each get() pulls a DaoProvider from its provider and lets the static
 * provideGalleryStateDao ask the held module for the DAO.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.GalleryStateDao;
import mobi.garlavel.orm.db.DaoProvider;

/**
 * Keeps the DatabaseModule instance because provideGalleryStateDao is an instance method. Each
 * get() asks the DaoProvider again.
 */
@DaggerGenerated
public final class DatabaseModule_ProvideGalleryStateDaoFactory implements Factory<GalleryStateDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideGalleryStateDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public GalleryStateDao get() {
    // Resolving the provider on each get() rather than once keeps the construction of this factory
    // free of any DaoProvider lookup.
    return provideGalleryStateDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideGalleryStateDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideGalleryStateDaoFactory(module, daoProvider);
  }

  public static GalleryStateDao provideGalleryStateDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    // checkNotNullFromProvides turns a null from the module's method into an exception, so the
    // graph never holds a null GalleryStateDao.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryStateDao(daoProvider));
  }
}
