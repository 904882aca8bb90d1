/*
 * Creates a new PasswordResetAnalyticsManager on every get call. The InnerAnalytic it needs is
 * taken from the provider this factory holds, and newInstance passes it to the manager's
 * constructor.
 */
package mobi.garlavel.profile.settings.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;

@DaggerGenerated
public final class PasswordResetAnalyticsManager_Factory implements Factory<PasswordResetAnalyticsManager> {
  private final Provider<InnerAnalytic> analyticProvider;

  public PasswordResetAnalyticsManager_Factory(Provider<InnerAnalytic> analyticProvider) {
    this.analyticProvider = analyticProvider;
  }

  @Override
  public PasswordResetAnalyticsManager get() {
    // Nothing is cached in this class, so two get calls build two managers. Each shares whatever
    // InnerAnalytic the provider returns.
    return newInstance(analyticProvider.get());
  }

  public static PasswordResetAnalyticsManager_Factory create(
      Provider<InnerAnalytic> analyticProvider) {
    return new PasswordResetAnalyticsManager_Factory(analyticProvider);
  }

  public static PasswordResetAnalyticsManager newInstance(InnerAnalytic analytic) {
    return new PasswordResetAnalyticsManager(analytic);
  }
}
