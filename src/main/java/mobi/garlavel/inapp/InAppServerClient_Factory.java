/*
 * Supplies InAppServerClient objects by taking a Retrofit and an InAppsPrefsCache from two
 * providers and passing them, in that order, to the client constructor through newInstance. The
 * constructor and create only store the providers; nothing is resolved until get runs.
 */
package mobi.garlavel.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.Retrofit;

@DaggerGenerated
public final class InAppServerClient_Factory implements Factory<InAppServerClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<InAppsPrefsCache> prefsCacheProvider;

  public InAppServerClient_Factory(Provider<Retrofit> retrofitProvider,
      Provider<InAppsPrefsCache> prefsCacheProvider) {
    this.retrofitProvider = retrofitProvider;
    this.prefsCacheProvider = prefsCacheProvider;
  }

  @Override
  public InAppServerClient get() {
    // Both providers are resolved anew on each call, Retrofit first, so every get builds a
    // separate client.
    return newInstance(retrofitProvider.get(), prefsCacheProvider.get());
  }

  public static InAppServerClient_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<InAppsPrefsCache> prefsCacheProvider) {
    return new InAppServerClient_Factory(retrofitProvider, prefsCacheProvider);
  }

  public static InAppServerClient newInstance(Retrofit retrofit, InAppsPrefsCache prefsCache) {
    return new InAppServerClient(retrofit, prefsCache);
  }
}
