/*
 * Builds an InstallReferrerRepository from Prefs, an InstallReferrerMapper, a Retrofit and a
 * Context. get() takes the Context at once but wraps the other three providers in Lazy handles, so
 * those objects are not created until the repository first asks for them.
 */
package mobi.garlavel.analytics.install_referrer.data;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.rest.retrofit.Retrofit;

@DaggerGenerated
public final class InstallReferrerRepository_Factory implements Factory<InstallReferrerRepository> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<InstallReferrerMapper> mapperProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public InstallReferrerRepository_Factory(Provider<Prefs> prefsProvider,
      Provider<InstallReferrerMapper> mapperProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.prefsProvider = prefsProvider;
    this.mapperProvider = mapperProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallReferrerRepository get() {
    // DoubleCheck.lazy calls its provider at most once, on the first get() of the Lazy, and
    // returns the cached result after that, even across threads; a fresh Lazy is made per
    // repository, so the caching is per instance.
    return newInstance(DoubleCheck.lazy(prefsProvider), DoubleCheck.lazy(mapperProvider), DoubleCheck.lazy(retrofitProvider), contextProvider.get());
  }

  public static InstallReferrerRepository_Factory create(Provider<Prefs> prefsProvider,
      Provider<InstallReferrerMapper> mapperProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new InstallReferrerRepository_Factory(prefsProvider, mapperProvider, retrofitProvider, contextProvider);
  }

  /**
   * Takes ready Lazy handles, so a caller may supply its own deferral or caching instead of the
   * DoubleCheck wrappers.
   */
  public static InstallReferrerRepository newInstance(Lazy<Prefs> prefs,
      Lazy<InstallReferrerMapper> mapper, Lazy<Retrofit> retrofit, Context context) {
    return new InstallReferrerRepository(prefs, mapper, retrofit, context);
  }
}
