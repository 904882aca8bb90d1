/*
 * Supplies SocialShareActionFilter from a sharing popup criterion, a Snapchat sharing criterion
 * and an Android Context. get resolves the three providers in that order on every call and passes
 * them to newInstance, which calls the constructor directly. The social share actions factory in
 * this package takes a Provider of this filter, so its get can lead here.
 */
package mobi.garlavel.social.share.actions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;
import mobi.garlavel.social.share.actions.snapchat.SnapchatSharingCriterion;

@DaggerGenerated
public final class SocialShareActionFilter_Factory implements Factory<SocialShareActionFilter> {
  private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

  private final Provider<SnapchatSharingCriterion> snapchatSharingCriterionProvider;

  /**
   * The Context is obtained through a Provider like the criteria. Which Context the filter holds
   * is therefore decided by the binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  public SocialShareActionFilter_Factory(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider,
      Provider<SnapchatSharingCriterion> snapchatSharingCriterionProvider,
      Provider<Context> contextProvider) {
    this.sharingPopupCriterionProvider = sharingPopupCriterionProvider;
    this.snapchatSharingCriterionProvider = snapchatSharingCriterionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialShareActionFilter get() {
    // A new filter is built on each call, and the Context is resolved last, after both criteria.
    return newInstance(sharingPopupCriterionProvider.get(), snapchatSharingCriterionProvider.get(), contextProvider.get());
  }

  public static SocialShareActionFilter_Factory create(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider,
      Provider<SnapchatSharingCriterion> snapchatSharingCriterionProvider,
      Provider<Context> contextProvider) {
    return new SocialShareActionFilter_Factory(sharingPopupCriterionProvider, snapchatSharingCriterionProvider, contextProvider);
  }

  public static SocialShareActionFilter newInstance(
      SharingPopupCriterion sharingPopupCriterion,
      SnapchatSharingCriterion snapchatSharingCriterion, Context context) {
    return new SocialShareActionFilter(sharingPopupCriterion, snapchatSharingCriterion, context);
  }
}
