/*
 * Supplies a ClientConnectionProvider by calling NewGalleryModule.provideClientConnectionProvider
 * with two arguments. The criterion is resolved immediately, while the connectivity monitor is
 * wrapped for deferred lookup. get() is the path taken through the Factory interface; the static
 * method does the same work for callers that already hold the arguments, and both end in a
 * non-null check.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.connection.MlClientConnectionCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideClientConnectionProviderFactory implements Factory<ClientConnectionProvider> {
  private final NewGalleryModule module;

  private final Provider<MlClientConnectionCriterion> criterionProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public NewGalleryModule_ProvideClientConnectionProviderFactory(NewGalleryModule module,
      Provider<MlClientConnectionCriterion> criterionProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public ClientConnectionProvider get() {
    // The criterion is fetched now. DoubleCheck.lazy calls connectivityMonitorProvider.get() only
    // the first time the Lazy is read and returns that cached value afterwards. A fresh Lazy is
    // made on every get() call, so the cache belongs to that Lazy, not to the factory.
    return provideClientConnectionProvider(module, criterionProvider.get(), DoubleCheck.lazy(connectivityMonitorProvider));
  }

  public static NewGalleryModule_ProvideClientConnectionProviderFactory create(NewGalleryModule module,
      Provider<MlClientConnectionCriterion> criterionProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new NewGalleryModule_ProvideClientConnectionProviderFactory(module, criterionProvider, connectivityMonitorProvider);
  }

  public static ClientConnectionProvider provideClientConnectionProvider(NewGalleryModule instance,
      MlClientConnectionCriterion criterion, Lazy<ConnectivityMonitor> connectivityMonitor) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideClientConnectionProvider(criterion, connectivityMonitor));
  }
}
