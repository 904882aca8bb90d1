/*
 * Builds NewMultipleExoPlayerViewProvider objects for injection from a single ExoPlayerViewFactory
 * dependency. The static create wraps a provider in a factory, get resolves that provider and
 * hands the result to newInstance, and newInstance can be called directly when the dependency is
 * already at hand.
 */
package mobi.garlavel.gallery_new.items.controllers.exo.view.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.controllers.exo.view.ExoPlayerViewFactory;

@DaggerGenerated
public final class NewMultipleExoPlayerViewProvider_Factory implements Factory<NewMultipleExoPlayerViewProvider> {
  private final Provider<ExoPlayerViewFactory> exoPlayerViewFactoryProvider;

  public NewMultipleExoPlayerViewProvider_Factory(
      Provider<ExoPlayerViewFactory> exoPlayerViewFactoryProvider) {
    this.exoPlayerViewFactoryProvider = exoPlayerViewFactoryProvider;
  }

  @Override
  public NewMultipleExoPlayerViewProvider get() {
    // Resolves the factory dependency on every call and builds a new provider object each time, so
    // nothing is cached here; any sharing depends on what the supplied Provider returns.
    return newInstance(exoPlayerViewFactoryProvider.get());
  }

  public static NewMultipleExoPlayerViewProvider_Factory create(
      Provider<ExoPlayerViewFactory> exoPlayerViewFactoryProvider) {
    return new NewMultipleExoPlayerViewProvider_Factory(exoPlayerViewFactoryProvider);
  }

  public static NewMultipleExoPlayerViewProvider newInstance(ExoPlayerViewFactory exoPlayerViewFactory) {
    return new NewMultipleExoPlayerViewProvider(exoPlayerViewFactory);
  }
}
