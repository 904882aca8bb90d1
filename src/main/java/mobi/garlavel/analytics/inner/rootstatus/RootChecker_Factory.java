/*
 * Makes a RootChecker from an Android Context taken from the provider on every get(), so each call
 * constructs a fresh checker.
 */
package mobi.garlavel.analytics.inner.rootstatus;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RootChecker_Factory implements Factory<RootChecker> {
  private final Provider<Context> contextProvider;

  public RootChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootChecker get() {
    return newInstance(contextProvider.get());
  }

  public static RootChecker_Factory create(Provider<Context> contextProvider) {
    return new RootChecker_Factory(contextProvider);
  }

  /**
   * Direct construction path that needs a caller-supplied Context instead of the provider.
   */
  public static RootChecker newInstance(Context context) {
    return new RootChecker(context);
  }
}
