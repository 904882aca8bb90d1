/*
 * Obtains a MapFragmentViewModel from MapsModule for the fragment supplied by fragmentProvider.
 * The fragment is resolved on every get(), and a null result from the module is rejected with
 * NullPointerException.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.map.MapFragmentViewModel;

@DaggerGenerated
public final class MapsModule_ProvideMapFragmentViewModelFactory implements Factory<MapFragmentViewModel> {
  private final MapsModule module;

  private final Provider<Fragment> fragmentProvider;

  public MapsModule_ProvideMapFragmentViewModelFactory(MapsModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MapFragmentViewModel get() {
    // The fragment is fetched at call time. The view model is therefore tied to whatever
    // fragmentProvider returns at that moment, not to the fragment current when the factory was
    // made.
    return provideMapFragmentViewModel(module, fragmentProvider.get());
  }

  public static MapsModule_ProvideMapFragmentViewModelFactory create(MapsModule module,
      Provider<Fragment> fragmentProvider) {
    return new MapsModule_ProvideMapFragmentViewModelFactory(module, fragmentProvider);
  }

  public static MapFragmentViewModel provideMapFragmentViewModel(MapsModule instance,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapFragmentViewModel(fragment));
  }
}
