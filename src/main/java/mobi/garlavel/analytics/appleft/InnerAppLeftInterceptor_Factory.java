/*
 * Supplies InnerAppLeftInterceptor to Dagger from four dependencies: an events tracker, an Android
 * Context, the AppLeftStateMachine and an AdOnStartManager. The factory keeps one provider per
 * dependency and resolves nothing when it is created. get() resolves all four together and hands
 * them to newInstance(), which forwards them to the constructor in the same order.
 */
package mobi.garlavel.analytics.appleft;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.interstitial.AdOnStartManager;

@DaggerGenerated
public final class InnerAppLeftInterceptor_Factory implements Factory<InnerAppLeftInterceptor> {
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppLeftStateMachine> machineProvider;

  private final Provider<AdOnStartManager> managerProvider;

  public InnerAppLeftInterceptor_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<Context> contextProvider, Provider<AppLeftStateMachine> machineProvider,
      Provider<AdOnStartManager> managerProvider) {
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
    this.machineProvider = machineProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public InnerAppLeftInterceptor get() {
    // All four providers are called on every get(), in constructor parameter order. Each new
    // interceptor receives whatever instances those bindings hand out at that moment.
    return newInstance(trackerProvider.get(), contextProvider.get(), machineProvider.get(), managerProvider.get());
  }

  public static InnerAppLeftInterceptor_Factory create(
      Provider<InnerEventsTracker> trackerProvider, Provider<Context> contextProvider,
      Provider<AppLeftStateMachine> machineProvider, Provider<AdOnStartManager> managerProvider) {
    return new InnerAppLeftInterceptor_Factory(trackerProvider, contextProvider, machineProvider, managerProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies; it bypasses the
   * providers.
   */
  public static InnerAppLeftInterceptor newInstance(InnerEventsTracker tracker, Context context,
      AppLeftStateMachine machine, AdOnStartManager manager) {
    return new InnerAppLeftInterceptor(tracker, context, machine, manager);
  }
}
