/*
 * Dagger factory that assembles a ShareController from eight dependencies: an InnerAnalytic,
 * factories for link, content and comment share data providers, and controller and criterion pairs
 * for interstitial actions and featured feed activity. create() only stores the eight providers;
 * get() resolves each one in constructor order and passes them to newInstance, which calls the
 * ShareController constructor. Nothing is cached here, so each get() call builds a new
 * ShareController.
 */
package mobi.garlavel.social.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedCriterion;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.social.share.link.LinkShareDataProvider;

@DaggerGenerated
public final class ShareController_Factory implements Factory<ShareController> {
  private final Provider<InnerAnalytic> analyticProvider;

  /**
   * Supplies the nested LinkShareDataProvider.Factory type rather than a LinkShareDataProvider;
   * the content and comment entries below work the same way, so the controller is handed
   * factories, not ready providers.
   */
  private final Provider<LinkShareDataProvider.Factory> linkShareDataProviderFactoryProvider;

  private final Provider<ContentShareDataProvider.Factory> contentShareDataProviderFactoryProvider;

  private final Provider<CommentShareDataProvider.Factory> commentShareDataProviderFactoryProvider;

  /**
   * The interstitial action controller and its criterion arrive as separate dependencies, as do
   * the featured activity controller and its criterion below.
   */
  private final Provider<InterstitialActionClickController> interstitialActionClickControllerProvider;

  private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;

  private final Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider;

  private final Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider;

  /**
   * The constructor and create() take the providers in the same order as newInstance's parameters;
   * all eight types are distinct, so a call with arguments out of order fails to compile.
   */
  public ShareController_Factory(Provider<InnerAnalytic> analyticProvider,
      Provider<LinkShareDataProvider.Factory> linkShareDataProviderFactoryProvider,
      Provider<ContentShareDataProvider.Factory> contentShareDataProviderFactoryProvider,
      Provider<CommentShareDataProvider.Factory> commentShareDataProviderFactoryProvider,
      Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider,
      Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider,
      Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider) {
    this.analyticProvider = analyticProvider;
    this.linkShareDataProviderFactoryProvider = linkShareDataProviderFactoryProvider;
    this.contentShareDataProviderFactoryProvider = contentShareDataProviderFactoryProvider;
    this.commentShareDataProviderFactoryProvider = commentShareDataProviderFactoryProvider;
    this.interstitialActionClickControllerProvider = interstitialActionClickControllerProvider;
    this.interstitialActionCriterionProvider = interstitialActionCriterionProvider;
    this.feedFeaturedActivityControllerProvider = feedFeaturedActivityControllerProvider;
    this.feedFeaturedCriterionProvider = feedFeaturedCriterionProvider;
  }

  @Override
  public ShareController get() {
    // Every provider is called on each get(), so building all eight dependencies is repeated for
    // each ShareController unless those bindings cache their own instances.
    return newInstance(analyticProvider.get(), linkShareDataProviderFactoryProvider.get(), contentShareDataProviderFactoryProvider.get(), commentShareDataProviderFactoryProvider.get(), interstitialActionClickControllerProvider.get(), interstitialActionCriterionProvider.get(), feedFeaturedActivityControllerProvider.get(), feedFeaturedCriterionProvider.get());
  }

  public static ShareController_Factory create(
      Provider<InnerAnalytic> analyticProvider,
      Provider<LinkShareDataProvider.Factory> linkShareDataProviderFactoryProvider,
      Provider<ContentShareDataProvider.Factory> contentShareDataProviderFactoryProvider,
      Provider<CommentShareDataProvider.Factory> commentShareDataProviderFactoryProvider,
      Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider,
      Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider,
      Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider) {
    return new ShareController_Factory(analyticProvider, linkShareDataProviderFactoryProvider, contentShareDataProviderFactoryProvider, commentShareDataProviderFactoryProvider, interstitialActionClickControllerProvider, interstitialActionCriterionProvider, feedFeaturedActivityControllerProvider, feedFeaturedCriterionProvider);
  }

  /**
   * Public static path that skips the providers entirely; a caller that already holds the eight
   * objects can build a ShareController through it, using the same argument order as the
   * constructor.
   */
  public static ShareController newInstance(InnerAnalytic analytic,
      LinkShareDataProvider.Factory linkShareDataProviderFactory,
      ContentShareDataProvider.Factory contentShareDataProviderFactory,
      CommentShareDataProvider.Factory commentShareDataProviderFactory,
      InterstitialActionClickController interstitialActionClickController,
      InterstitialActionCriterion interstitialActionCriterion,
      FeedFeaturedActivityController feedFeaturedActivityController,
      FeedFeaturedCriterion feedFeaturedCriterion) {
    return new ShareController(analytic, linkShareDataProviderFactory, contentShareDataProviderFactory, commentShareDataProviderFactory, interstitialActionClickController, interstitialActionCriterion, feedFeaturedActivityController, feedFeaturedCriterion);
  }
}
