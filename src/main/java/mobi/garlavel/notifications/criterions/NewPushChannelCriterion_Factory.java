/*
 * Builds NewPushChannelCriterion objects for Dagger: get() asks the stored provider for a
 * GarlaVelAppExperimentsHelper and hands it to newInstance, which calls the constructor, so each
 * get() yields a new criterion. create() and the constructor only store the provider.
 */
package mobi.garlavel.notifications.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class NewPushChannelCriterion_Factory implements Factory<NewPushChannelCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public NewPushChannelCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NewPushChannelCriterion get() {
    // The helper is fetched at each call, not when the factory is built, so whether callers share
    // one helper depends on the provider behind this field.
    return newInstance(experimentsHelperProvider.get());
  }

  public static NewPushChannelCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new NewPushChannelCriterion_Factory(experimentsHelperProvider);
  }

  public static NewPushChannelCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new NewPushChannelCriterion(experimentsHelper);
  }
}
