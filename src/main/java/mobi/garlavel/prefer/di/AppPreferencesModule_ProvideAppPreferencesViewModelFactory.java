/*
 * Dagger factory for AppPreferencesViewModel. get() takes the current Fragment from its provider,
 * hands it to the module's provideAppPreferencesViewModel, and rejects a null result through
 * Preconditions.checkNotNullFromProvides with a NullPointerException.
 */
package mobi.garlavel.prefer.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.prefer.AppPreferencesViewModel;

@DaggerGenerated
public final class AppPreferencesModule_ProvideAppPreferencesViewModelFactory implements Factory<AppPreferencesViewModel> {
  private final AppPreferencesModule module;

  /**
   * The fragment is fetched anew on each get(), so the view model is built for whatever fragment
   * the provider yields at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  public AppPreferencesModule_ProvideAppPreferencesViewModelFactory(AppPreferencesModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppPreferencesViewModel get() {
    return provideAppPreferencesViewModel(module, fragmentProvider.get());
  }

  public static AppPreferencesModule_ProvideAppPreferencesViewModelFactory create(
      AppPreferencesModule module, Provider<Fragment> fragmentProvider) {
    return new AppPreferencesModule_ProvideAppPreferencesViewModelFactory(module, fragmentProvider);
  }

  public static AppPreferencesViewModel provideAppPreferencesViewModel(AppPreferencesModule instance,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferencesViewModel(fragment));
  }
}
