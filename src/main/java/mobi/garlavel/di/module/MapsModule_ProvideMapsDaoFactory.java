package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.MapsDao;
import mobi.garlavel.orm.db.DaoProvider;

/**
 * Binds MapsDao to the app database's map cache (written for the Dagger step: MapsModule is
 * compiled with the app, so the step can't generate its factories).
 */
@DaggerGenerated
public final class MapsModule_ProvideMapsDaoFactory implements Factory<MapsDao> {
  private final MapsModule module;

  private final Provider<DaoProvider> daoProvider;

  public MapsModule_ProvideMapsDaoFactory(MapsModule module, Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public MapsDao get() {
    return provideMapsDao(module, daoProvider.get());
  }

  public static MapsModule_ProvideMapsDaoFactory create(MapsModule module,
      Provider<DaoProvider> daoProvider) {
    return new MapsModule_ProvideMapsDaoFactory(module, daoProvider);
  }

  public static MapsDao provideMapsDao(MapsModule instance, DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapsDao(daoProvider));
  }
}
