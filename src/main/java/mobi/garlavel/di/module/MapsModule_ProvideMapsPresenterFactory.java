/*
 * Binds IMapFragmentPresenter by passing a resolved NewMapFragmentPresenter to
 * MapsModule.provideMapsPresenter, which returns the interface-typed result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.map.IMapFragmentPresenter;
import mobi.garlavel.map.clustering_exp.NewMapFragmentPresenter;

@DaggerGenerated
public final class MapsModule_ProvideMapsPresenterFactory implements Factory<IMapFragmentPresenter> {
  private final MapsModule module;

  private final Provider<NewMapFragmentPresenter> presenterProvider;

  public MapsModule_ProvideMapsPresenterFactory(MapsModule module,
      Provider<NewMapFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IMapFragmentPresenter get() {
    // Each get() resolves a presenter from presenterProvider before calling the module, so anyone
    // asking for IMapFragmentPresenter gets what that provider yields. A null from the module
    // throws NullPointerException in provideMapsPresenter.
    return provideMapsPresenter(module, presenterProvider.get());
  }

  public static MapsModule_ProvideMapsPresenterFactory create(MapsModule module,
      Provider<NewMapFragmentPresenter> presenterProvider) {
    return new MapsModule_ProvideMapsPresenterFactory(module, presenterProvider);
  }

  public static IMapFragmentPresenter provideMapsPresenter(MapsModule instance,
      NewMapFragmentPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapsPresenter(presenter));
  }
}
