/*
 * Turns a Context provider into a ResourcesProvider through SettingsModule.Companion. get() reads
 * the context afresh and calls the module on every invocation, so any reuse of one instance must
 * come from a caching wrapper around this factory. The static method lets callers pass a Context
 * directly, and a null result from the module raises NullPointerException.
 */
package mobi.garlavel.profile.settings.mvi.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_Companion_ProvideResourcesProviderFactory implements Factory<ResourcesProvider> {
  private final Provider<Context> contextProvider;

  public SettingsModule_Companion_ProvideResourcesProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    return provideResourcesProvider(contextProvider.get());
  }

  public static SettingsModule_Companion_ProvideResourcesProviderFactory create(
      Provider<Context> contextProvider) {
    return new SettingsModule_Companion_ProvideResourcesProviderFactory(contextProvider);
  }

  public static ResourcesProvider provideResourcesProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.provideResourcesProvider(context));
  }
}
