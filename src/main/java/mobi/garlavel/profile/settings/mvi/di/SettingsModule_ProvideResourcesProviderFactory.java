/*
 * Builds a ResourcesProvider for Dagger by passing a Context to
 * SettingsModule.provideResourcesProvider and rejects a null result. The Context is fetched from
 * its Provider on every get(), so how long a Context lives depends on that Provider.
 */
package mobi.garlavel.profile.settings.mvi.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider;

@DaggerGenerated
public final class SettingsModule_ProvideResourcesProviderFactory implements Factory<ResourcesProvider> {
  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideResourcesProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    return provideResourcesProvider(contextProvider.get());
  }

  public static SettingsModule_ProvideResourcesProviderFactory create(
      Provider<Context> contextProvider) {
    // Unlike the stateless store factories, each instance here holds its own Context provider, so
    // every call builds a new factory.
    return new SettingsModule_ProvideResourcesProviderFactory(contextProvider);
  }

  public static ResourcesProvider provideResourcesProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.provideResourcesProvider(context));
  }
}
