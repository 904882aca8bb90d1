/*
 * Supplies ProfileShareActionsProvider from one SharingPopupCriterion, in the same shape as the
 * comment share factory. create stores the provider, get resolves it on each call, and newInstance
 * builds the object directly from a resolved criterion.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;

@DaggerGenerated
public final class ProfileShareActionsProvider_Factory implements Factory<ProfileShareActionsProvider> {
  private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

  public ProfileShareActionsProvider_Factory(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    this.sharingPopupCriterionProvider = sharingPopupCriterionProvider;
  }

  @Override
  public ProfileShareActionsProvider get() {
    // Each call re-reads the provider and builds a fresh object. Whether successive objects share
    // a criterion depends on how that provider is bound.
    return newInstance(sharingPopupCriterionProvider.get());
  }

  public static ProfileShareActionsProvider_Factory create(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    return new ProfileShareActionsProvider_Factory(sharingPopupCriterionProvider);
  }

  public static ProfileShareActionsProvider newInstance(
      SharingPopupCriterion sharingPopupCriterion) {
    return new ProfileShareActionsProvider(sharingPopupCriterion);
  }
}
