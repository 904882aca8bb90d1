/*
 * Supplies LinkShareActionsProvider objects, each built from a SharingPopupCriterion. create and
 * the constructor store the criterion's provider, and get asks that provider for a value on every
 * call before passing it through newInstance to the constructor.
 */
package mobi.garlavel.social.share.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkShareActionsProvider_Factory implements Factory<LinkShareActionsProvider> {
  private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

  public LinkShareActionsProvider_Factory(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    this.sharingPopupCriterionProvider = sharingPopupCriterionProvider;
  }

  @Override
  public LinkShareActionsProvider get() {
    // Makes a new LinkShareActionsProvider on each call; only the criterion's provider decides
    // whether the criterion itself is shared.
    return newInstance(sharingPopupCriterionProvider.get());
  }

  public static LinkShareActionsProvider_Factory create(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    return new LinkShareActionsProvider_Factory(sharingPopupCriterionProvider);
  }

  public static LinkShareActionsProvider newInstance(
      SharingPopupCriterion sharingPopupCriterion) {
    return new LinkShareActionsProvider(sharingPopupCriterion);
  }
}
