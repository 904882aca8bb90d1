/*
 * Builds a MessengerOpenAnalytics from a MessengerOpenManager and an InnerAnalytic, asking each
 * provider again on every get() so that each call yields a new object.
 */
package mobi.garlavel.analytics.inner.messenger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.messenger.MessengerOpenManager;

@DaggerGenerated
public final class MessengerOpenAnalytics_Factory implements Factory<MessengerOpenAnalytics> {
  private final Provider<MessengerOpenManager> messengerOpenManagerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  public MessengerOpenAnalytics_Factory(
      Provider<MessengerOpenManager> messengerOpenManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    this.messengerOpenManagerProvider = messengerOpenManagerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  @Override
  public MessengerOpenAnalytics get() {
    // Fetches the manager first and the analytic second, then hands both to newInstance; whether
    // those arguments are shared between calls depends on the providers, not on this factory.
    return newInstance(messengerOpenManagerProvider.get(), innerAnalyticProvider.get());
  }

  public static MessengerOpenAnalytics_Factory create(
      Provider<MessengerOpenManager> messengerOpenManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new MessengerOpenAnalytics_Factory(messengerOpenManagerProvider, innerAnalyticProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static MessengerOpenAnalytics newInstance(MessengerOpenManager messengerOpenManager,
      InnerAnalytic innerAnalytic) {
    return new MessengerOpenAnalytics(messengerOpenManager, innerAnalytic);
  }
}
