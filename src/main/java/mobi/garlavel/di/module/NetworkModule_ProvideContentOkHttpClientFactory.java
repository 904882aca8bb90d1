/*
 * Supplies the content OkHttpClient by passing a resolved OkHttpClientFactory to
 * NetworkModule.provideContentOkHttpClient and null-checking the client it returns.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.http.OkHttpClientFactory;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideContentOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClientFactory> factoryProvider;

  public NetworkModule_ProvideContentOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClientFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory calls the module on each get() and caches nothing. The one-instance rule
    // declared by @Singleton on the module method has to be enforced by whatever holds this
    // factory.
    return provideContentOkHttpClient(module, factoryProvider.get());
  }

  public static NetworkModule_ProvideContentOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClientFactory> factoryProvider) {
    return new NetworkModule_ProvideContentOkHttpClientFactory(module, factoryProvider);
  }

  public static OkHttpClient provideContentOkHttpClient(NetworkModule instance,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentOkHttpClient(okHttpClientFactory));
  }
}
