/*
 * Supplies NotificationsFrequencyControllerImpl objects from six providers: the notifications
 * store factory, coroutine dispatchers, the event-to-intent and label-to-command transformers, an
 * Android Context and analytics. The constructor or create() stores the providers and leaves them
 * unresolved. get() resolves one value from each and passes them to newInstance(), which calls the
 * controller constructor. Each get() returns a new controller.
 */
package mobi.garlavel.onboarding.notifications.ui.controller;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.onboarding.notifications.analytics.NotificationsFrequencyAnalytics;
import mobi.garlavel.onboarding.notifications.domain.store.factory.NotificationsFrequencyStoreFactory;
import mobi.garlavel.onboarding.notifications.ui.transformers.EventToIntentTransformer;
import mobi.garlavel.onboarding.notifications.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
public final class NotificationsFrequencyControllerImpl_Factory implements Factory<NotificationsFrequencyControllerImpl> {
  private final Provider<NotificationsFrequencyStoreFactory> storeFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider;

  /**
   * Both transformer providers are resolved on every get(), so with unscoped bindings each
   * controller receives its own transformer instances.
   */
  private final Provider<EventToIntentTransformer> eventToIntentTransformerProvider;

  private final Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

  /**
   * Which Context arrives here, application or another kind, is decided by the binding that
   * supplies this provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsFrequencyAnalytics> analyticsProvider;

  public NotificationsFrequencyControllerImpl_Factory(
      Provider<NotificationsFrequencyStoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider,
      Provider<EventToIntentTransformer> eventToIntentTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<Context> contextProvider,
      Provider<NotificationsFrequencyAnalytics> analyticsProvider) {
    // No null checks: a null provider is stored as is and only fails with a NullPointerException
    // when get() calls it.
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.eventToIntentTransformerProvider = eventToIntentTransformerProvider;
    this.labelToCommandTransformerProvider = labelToCommandTransformerProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationsFrequencyControllerImpl get() {
    // Resolves the six providers left to right; if one throws, the rest are skipped and no
    // controller is built.
    return newInstance(storeFactoryProvider.get(), dispatchersProviderProvider.get(), eventToIntentTransformerProvider.get(), labelToCommandTransformerProvider.get(), contextProvider.get(), analyticsProvider.get());
  }

  public static NotificationsFrequencyControllerImpl_Factory create(
      Provider<NotificationsFrequencyStoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider,
      Provider<EventToIntentTransformer> eventToIntentTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<Context> contextProvider,
      Provider<NotificationsFrequencyAnalytics> analyticsProvider) {
    return new NotificationsFrequencyControllerImpl_Factory(storeFactoryProvider, dispatchersProviderProvider, eventToIntentTransformerProvider, labelToCommandTransformerProvider, contextProvider, analyticsProvider);
  }

  public static NotificationsFrequencyControllerImpl newInstance(
      NotificationsFrequencyStoreFactory storeFactory,
      CoroutinesDispatchersProvider dispatchersProvider,
      EventToIntentTransformer eventToIntentTransformer,
      LabelToCommandTransformer labelToCommandTransformer, Context context,
      NotificationsFrequencyAnalytics analytics) {
    // Arguments pass straight through in constructor order; the six parameters all have distinct
    // types, so a swapped pair would not compile.
    return new NotificationsFrequencyControllerImpl(storeFactory, dispatchersProvider, eventToIntentTransformer, labelToCommandTransformer, context, analytics);
  }
}
