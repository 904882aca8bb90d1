/*
 * Supplies NotificationActionsAnalytics objects to Dagger. The factory keeps a provider of
 * InnerAnalytic, and on each get() it pulls one analytic from that provider and hands it to the
 * constructor through newInstance.
 */
package mobi.garlavel.notifications.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;

@DaggerGenerated
public final class NotificationActionsAnalytics_Factory implements Factory<NotificationActionsAnalytics> {
  private final Provider<InnerAnalytic> analyticProvider;

  public NotificationActionsAnalytics_Factory(Provider<InnerAnalytic> analyticProvider) {
    this.analyticProvider = analyticProvider;
  }

  @Override
  public NotificationActionsAnalytics get() {
    // The provider is asked only here, not when the factory is built, so each call resolves the
    // analytic anew and builds a new instance.
    return newInstance(analyticProvider.get());
  }

  public static NotificationActionsAnalytics_Factory create(
      Provider<InnerAnalytic> analyticProvider) {
    return new NotificationActionsAnalytics_Factory(analyticProvider);
  }

  public static NotificationActionsAnalytics newInstance(InnerAnalytic analytic) {
    return new NotificationActionsAnalytics(analytic);
  }
}
