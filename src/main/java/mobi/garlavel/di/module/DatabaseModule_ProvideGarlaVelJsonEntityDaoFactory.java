/*
 * Produces a GarlaVelJsonEntityDao: get() resolves the DaoProvider and passes it, with the stored
 * module, to the static provideGarlaVelJsonEntityDao, which returns the module's result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao;
import mobi.garlavel.orm.db.DaoProvider;

/**
 * Keeps the DatabaseModule instance because provideGarlaVelJsonEntityDao is an instance method. Each
 * get() asks the DaoProvider again.
 */
@DaggerGenerated
public final class DatabaseModule_ProvideGarlaVelJsonEntityDaoFactory implements Factory<GarlaVelJsonEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideGarlaVelJsonEntityDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public GarlaVelJsonEntityDao get() {
    // The DaoProvider is fetched here on each call; the constructor only keeps the provider, so
    // creating the factory looks nothing up.
    return provideGarlaVelJsonEntityDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideGarlaVelJsonEntityDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideGarlaVelJsonEntityDaoFactory(module, daoProvider);
  }

  /**
   * Being static, this lets the graph call the module's method directly when it already holds a
   * DaoProvider.
   */
  public static GarlaVelJsonEntityDao provideGarlaVelJsonEntityDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    // A null result from the module is rejected by checkNotNullFromProvides with an exception
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGarlaVelJsonEntityDao(daoProvider));
  }
}
