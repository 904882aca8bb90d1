/*
 * Dagger factory whose get resolves both providers, in-app manager first, and passes them to
 * newInstance, the only place the criterion constructor is invoked.
 */
package mobi.garlavel.inapp.promote.account.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.inapp.InAppManager;

/**
 * Supplies PromoteAccountCriterion, wiring in InAppManager and GarlaVelAppExperimentsHelper from
 * providers.
 */
@DaggerGenerated
public final class PromoteAccountCriterion_Factory implements Factory<PromoteAccountCriterion> {
  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public PromoteAccountCriterion_Factory(Provider<InAppManager> inAppManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.inAppManagerProvider = inAppManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public PromoteAccountCriterion get() {
    // A new criterion is built on every call. Both providers are queried again each time, so this
    // class reuses nothing between calls.
    return newInstance(inAppManagerProvider.get(), experimentsHelperProvider.get());
  }

  public static PromoteAccountCriterion_Factory create(
      Provider<InAppManager> inAppManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new PromoteAccountCriterion_Factory(inAppManagerProvider, experimentsHelperProvider);
  }

  /**
   * Lets callers that already hold the two collaborators build a criterion without wrapping them
   * in providers.
   */
  public static PromoteAccountCriterion newInstance(InAppManager inAppManager,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new PromoteAccountCriterion(inAppManager, experimentsHelper);
  }
}
