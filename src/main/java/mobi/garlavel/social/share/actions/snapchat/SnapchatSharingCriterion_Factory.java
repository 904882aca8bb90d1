/*
 * Supplies SnapchatSharingCriterion objects: get takes a Context and a
 * GarlaVelAppExperimentsHelper from the stored providers, in that order, and hands them to
 * newInstance, which calls the constructor; create builds the factory from the two providers
 * without calling them.
 */
package mobi.garlavel.social.share.actions.snapchat;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnapchatSharingCriterion_Factory implements Factory<SnapchatSharingCriterion> {
  private final Provider<Context> contextProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public SnapchatSharingCriterion_Factory(Provider<Context> contextProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.contextProvider = contextProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public SnapchatSharingCriterion get() {
    // Builds a new criterion on every call; the factory caches nothing, so whether the context or
    // helper is shared depends on the providers.
    return newInstance(contextProvider.get(), experimentsHelperProvider.get());
  }

  public static SnapchatSharingCriterion_Factory create(Provider<Context> contextProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new SnapchatSharingCriterion_Factory(contextProvider, experimentsHelperProvider);
  }

  public static SnapchatSharingCriterion newInstance(Context context,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new SnapchatSharingCriterion(context, experimentsHelper);
  }
}
