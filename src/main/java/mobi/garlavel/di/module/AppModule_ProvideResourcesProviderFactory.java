/*
 * Wraps a Context into a ResourcesProvider through the static
 * AppModule.provideResourcesProvider(). The factory keeps just the context provider and needs no
 * module instance.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.util.resources.ResourcesProvider;

@DaggerGenerated
public final class AppModule_ProvideResourcesProviderFactory implements Factory<ResourcesProvider> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    return provideResourcesProvider(contextProvider.get());
  }

  public static AppModule_ProvideResourcesProviderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesProviderFactory(contextProvider);
  }

  public static ResourcesProvider provideResourcesProvider(Context context) {
    // Callers that already hold a Context can call this directly; a null from the module method
    // throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.provideResourcesProvider(context));
  }
}
