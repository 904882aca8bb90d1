/*
 * Supplies NewHeaderActionsPresenter instances from two injected providers, one for the
 * sharing-popup criterion and one for the content share popup view controller. create only stores
 * the two providers without resolving them. get pulls both values and passes them, in that order,
 * to newInstance, which calls the presenter constructor.
 */
package mobi.garlavel.gallery_new.items.controllers.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;

@DaggerGenerated
public final class NewHeaderActionsPresenter_Factory implements Factory<NewHeaderActionsPresenter> {
  private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

  private final Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider;

  public NewHeaderActionsPresenter_Factory(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider,
      Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider) {
    this.sharingPopupCriterionProvider = sharingPopupCriterionProvider;
    this.contentSharePopupViewControllerProvider = contentSharePopupViewControllerProvider;
  }

  @Override
  public NewHeaderActionsPresenter get() {
    // Both providers are queried here, not at construction, so each get call sees whatever the
    // providers currently return and yields a new presenter.
    return newInstance(sharingPopupCriterionProvider.get(), contentSharePopupViewControllerProvider.get());
  }

  public static NewHeaderActionsPresenter_Factory create(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider,
      Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider) {
    return new NewHeaderActionsPresenter_Factory(sharingPopupCriterionProvider, contentSharePopupViewControllerProvider);
  }

  /**
   * Argument order matches the presenter constructor: the criterion first, then the popup view
   * controller.
   */
  public static NewHeaderActionsPresenter newInstance(
      SharingPopupCriterion sharingPopupCriterion,
      ContentSharePopupViewController contentSharePopupViewController) {
    return new NewHeaderActionsPresenter(sharingPopupCriterion, contentSharePopupViewController);
  }
}
