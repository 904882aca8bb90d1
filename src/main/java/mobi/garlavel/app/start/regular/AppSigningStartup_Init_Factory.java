/*
 * Builds AppSigningStartup.Init around one AppSigningHolder. get() fetches the holder from its
 * provider and hands it to newInstance, which calls the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.AppSigningHolder;

@DaggerGenerated
public final class AppSigningStartup_Init_Factory implements Factory<AppSigningStartup.Init> {
  private final Provider<AppSigningHolder> appSigningHolderProvider;

  public AppSigningStartup_Init_Factory(Provider<AppSigningHolder> appSigningHolderProvider) {
    this.appSigningHolderProvider = appSigningHolderProvider;
  }

  @Override
  public AppSigningStartup.Init get() {
    // Asks the provider on every call, so each new Init gets whatever instance the provider
    // returns at that moment.
    return newInstance(appSigningHolderProvider.get());
  }

  public static AppSigningStartup_Init_Factory create(
      Provider<AppSigningHolder> appSigningHolderProvider) {
    return new AppSigningStartup_Init_Factory(appSigningHolderProvider);
  }

  public static AppSigningStartup.Init newInstance(AppSigningHolder appSigningHolder) {
    return new AppSigningStartup.Init(appSigningHolder);
  }
}
