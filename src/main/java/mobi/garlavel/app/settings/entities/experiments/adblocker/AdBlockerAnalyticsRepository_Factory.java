/*
 * Dagger factory that builds an AdBlockerAnalyticsRepository from a provider of
 * OkHttpClientFactory. create() wraps the provider without reading it. get() resolves it and hands
 * the client factory to the static newInstance, which calls the constructor directly. Nothing is
 * cached, so every get() gives a new repository.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.http.OkHttpClientFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdBlockerAnalyticsRepository_Factory implements Factory<AdBlockerAnalyticsRepository> {
  private final Provider<OkHttpClientFactory> clientFactoryProvider;

  public AdBlockerAnalyticsRepository_Factory(
      Provider<OkHttpClientFactory> clientFactoryProvider) {
    this.clientFactoryProvider = clientFactoryProvider;
  }

  @Override
  public AdBlockerAnalyticsRepository get() {
    // The client factory is read on each call, so if its own binding is unscoped, each repository
    // may receive a different OkHttpClientFactory.
    return newInstance(clientFactoryProvider.get());
  }

  public static AdBlockerAnalyticsRepository_Factory create(
      Provider<OkHttpClientFactory> clientFactoryProvider) {
    return new AdBlockerAnalyticsRepository_Factory(clientFactoryProvider);
  }

  public static AdBlockerAnalyticsRepository newInstance(OkHttpClientFactory clientFactory) {
    return new AdBlockerAnalyticsRepository(clientFactory);
  }
}
