/*
 * Builds RenameSubscribeToFollowCriterion objects for Dagger from a provided
 * GarlaVelAppExperimentsHelper. create wraps the provider in a new factory, and get asks the
 * provider for a helper on each call and passes it to newInstance. newInstance can also be called
 * directly with a helper already in hand.
 */
package mobi.garlavel.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenameSubscribeToFollowCriterion_Factory implements Factory<RenameSubscribeToFollowCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public RenameSubscribeToFollowCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public RenameSubscribeToFollowCriterion get() {
    // A new criterion is constructed on every call, because this factory keeps no instance of its
    // own.
    return newInstance(experimentsHelperProvider.get());
  }

  public static RenameSubscribeToFollowCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new RenameSubscribeToFollowCriterion_Factory(experimentsHelperProvider);
  }

  public static RenameSubscribeToFollowCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new RenameSubscribeToFollowCriterion(experimentsHelper);
  }
}
