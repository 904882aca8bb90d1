/*
 * Builds ProfileSettingsControllerImpl objects for Dagger from seven providers. These cover the
 * settings store factory, coroutine dispatchers, four transformers that convert between UI events,
 * store state, labels and pending requests, and an analytics object. The constructor and create
 * only keep the providers. get fetches one value from each, in parameter order, and passes them to
 * newInstance, which calls the controller constructor. The factory holds only the provider
 * references, so each get yields a new controller.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.analytics.ProfileSettingsAnalytics;
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStoreFactory;
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.StateToViewModelTransformer;
import mobi.garlavel.profile.settings.mvi.ui.transformers.UiEventToIntentTransformer;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

/**
 * Implements Dagger's Factory, so a component can obtain controllers through get instead of
 * calling the constructor directly.
 */
@DaggerGenerated
public final class ProfileSettingsControllerImpl_Factory implements Factory<ProfileSettingsControllerImpl> {
  /**
   * Supplies a SettingsStoreFactory, the type that SettingsStoreFactory_Factory.newInstance builds
   * from its own thirteen dependencies.
   */
  private final Provider<SettingsStoreFactory> settingsStoreFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  /**
   * Each of the four transformer providers is called exactly once per get, so each controller
   * receives whatever instances those providers return at that moment.
   */
  private final Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

  private final Provider<UiEventToIntentTransformer> uiEventToIntentTransformerProvider;

  private final Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider;

  private final Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

  private final Provider<ProfileSettingsAnalytics> profileSettingsAnalyticsProvider;

  /**
   * Stores the providers without calling them. A null provider is not rejected here and only fails
   * when get dereferences it.
   */
  public ProfileSettingsControllerImpl_Factory(
      Provider<SettingsStoreFactory> settingsStoreFactoryProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<UiEventToIntentTransformer> uiEventToIntentTransformerProvider,
      Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<ProfileSettingsAnalytics> profileSettingsAnalyticsProvider) {
    this.settingsStoreFactoryProvider = settingsStoreFactoryProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.stateToViewModelTransformerProvider = stateToViewModelTransformerProvider;
    this.uiEventToIntentTransformerProvider = uiEventToIntentTransformerProvider;
    this.pendingRequestToCommandTransformerProvider = pendingRequestToCommandTransformerProvider;
    this.labelToCommandTransformerProvider = labelToCommandTransformerProvider;
    this.profileSettingsAnalyticsProvider = profileSettingsAnalyticsProvider;
  }

  @Override
  public ProfileSettingsControllerImpl get() {
    // Providers run left to right in argument order. If one throws, the remaining providers are
    // skipped and no controller is constructed.
    return newInstance(settingsStoreFactoryProvider.get(), coroutinesDispatchersProvider.get(), stateToViewModelTransformerProvider.get(), uiEventToIntentTransformerProvider.get(), pendingRequestToCommandTransformerProvider.get(), labelToCommandTransformerProvider.get(), profileSettingsAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on every call, and no provider
   * is invoked until get.
   */
  public static ProfileSettingsControllerImpl_Factory create(
      Provider<SettingsStoreFactory> settingsStoreFactoryProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<UiEventToIntentTransformer> uiEventToIntentTransformerProvider,
      Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<ProfileSettingsAnalytics> profileSettingsAnalyticsProvider) {
    return new ProfileSettingsControllerImpl_Factory(settingsStoreFactoryProvider, coroutinesDispatchersProvider, stateToViewModelTransformerProvider, uiEventToIntentTransformerProvider, pendingRequestToCommandTransformerProvider, labelToCommandTransformerProvider, profileSettingsAnalyticsProvider);
  }

  /**
   * Constructs the controller from ready values in the same order as the constructor parameters,
   * with no checks. get uses it, and it can be called directly when the dependencies are already
   * at hand.
   */
  public static ProfileSettingsControllerImpl newInstance(
      SettingsStoreFactory settingsStoreFactory,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      StateToViewModelTransformer stateToViewModelTransformer,
      UiEventToIntentTransformer uiEventToIntentTransformer,
      PendingRequestToCommandTransformer pendingRequestToCommandTransformer,
      LabelToCommandTransformer labelToCommandTransformer,
      ProfileSettingsAnalytics profileSettingsAnalytics) {
    return new ProfileSettingsControllerImpl(settingsStoreFactory, coroutinesDispatchersProvider, stateToViewModelTransformer, uiEventToIntentTransformer, pendingRequestToCommandTransformer, labelToCommandTransformer, profileSettingsAnalytics);
  }
}
