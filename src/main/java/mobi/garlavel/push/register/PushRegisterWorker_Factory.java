/*
 * Creates PushRegisterWorker objects whose only dependency is the registration analytics. get()
 * resolves the analytics from its provider on each call and passes it to the constructor through
 * newInstance().
 */
package mobi.garlavel.push.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushRegisterWorker_Factory implements Factory<PushRegisterWorker> {
  private final Provider<PushRegisterAnalytics> analyticsProvider;

  public PushRegisterWorker_Factory(Provider<PushRegisterAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushRegisterWorker get() {
    return newInstance(analyticsProvider.get());
  }

  public static PushRegisterWorker_Factory create(
      Provider<PushRegisterAnalytics> analyticsProvider) {
    return new PushRegisterWorker_Factory(analyticsProvider);
  }

  /**
   * Lets a caller that already holds an analytics instance build a worker without going through a
   * provider.
   */
  public static PushRegisterWorker newInstance(PushRegisterAnalytics analytics) {
    return new PushRegisterWorker(analytics);
  }
}
