/*
 * Dagger Factory that builds ViewHolderFactory from twenty-two Providers: one for the
 * LayoutInflater and twenty-one for view controllers. Only the inflater provider is resolved, once
 * per get(). The controller Providers are handed over unresolved, so ViewHolderFactory decides
 * when and how often each controller is obtained. create() wraps the providers in this factory,
 * while newInstance() calls the ViewHolderFactory constructor directly. The argument order is
 * positional and is the same in the constructor, create(), get() and newInstance().
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder;

import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.announce.CollectiveAnnounceViewController;
import mobi.garlavel.gallery.items.controllers.EmptyViewController;
import mobi.garlavel.gallery.items.controllers.GifContentViewController;
import mobi.garlavel.gallery.items.controllers.PosterContentViewController;
import mobi.garlavel.gallery.items.controllers.YoutubeVideoContentViewController;
import mobi.garlavel.gallery.items.controllers.exo.ExoAVContentViewController;
import mobi.garlavel.gallery.items.controllers.exo.ExoContentViewController;
import mobi.garlavel.gallery.items.controllers.exo.ExoCopyrightAVContentViewController;
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewController;
import mobi.garlavel.gallery.items.controllers.report.ReportViewController;
import mobi.garlavel.gallery.items.elements.explain.unreads.ElementExplainUnreadsViewController;
import mobi.garlavel.gallery.items.elements.map.ElementsMapViewController;
import mobi.garlavel.gallery.items.elements.openchats.ElementsOpenChatsV2ViewController;
import mobi.garlavel.gallery.items.elements.profile.ElementCreateProfileViewController;
import mobi.garlavel.gallery.items.elements.smile.ElementAskToSmileViewController;
import mobi.garlavel.gallery.items.elements.studio.ElementUploadContentViewController;
import mobi.garlavel.gallery.items.elements.trandingcomments.ElementsTrendingCommentsViewController;
import mobi.garlavel.gallery.items.elements.users.top.creators.ElementTopCreatorsViewController;
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController;
import mobi.garlavel.gallery.items.elements.verification.email.ElementsEmailVerificationViewController;
import mobi.garlavel.onboarding.ifunnyx.element.ElementGarlaVelXTransitionViewController;

@DaggerGenerated
public final class ViewHolderFactory_Factory implements Factory<ViewHolderFactory> {
  /**
   * The only provider resolved in get(); its result becomes the LayoutInflater argument of
   * ViewHolderFactory.
   */
  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * This field and the twenty below it are passed on as Provider objects and never called in this
   * class.
   */
  private final Provider<NativeAdViewController> nativeAdViewControllerProvider;

  private final Provider<ReportViewController> reportViewControllerProvider;

  private final Provider<PosterContentViewController> posterContentViewControllerProvider;

  private final Provider<GifContentViewController> gifContentViewControllerProvider;

  private final Provider<ExoContentViewController> exoContentViewControllerProvider;

  private final Provider<ExoAVContentViewController> exoAVContentViewControllerProvider;

  private final Provider<ExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider;

  private final Provider<YoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider;

  private final Provider<EmptyViewController> emptyViewControllerProvider;

  private final Provider<ElementsOpenChatsV2ViewController> elementsOpenChatsV2ViewControllerProvider;

  private final Provider<ElementsEmailVerificationViewController> elementsEmailVerificationViewControllerProvider;

  private final Provider<ElementsTrendingCommentsViewController> elementsTrendingCommentsViewControllerProvider;

  private final Provider<ElementAskToSmileViewController> elementAskToSmileViewControllerProvider;

  private final Provider<ElementTopUsersViewController> elementTopUsersViewControllerProvider;

  private final Provider<ElementExplainUnreadsViewController> elementExplainUnreadsViewControllerProvider;

  private final Provider<ElementsMapViewController> elementsMapViewControllerProvider;

  private final Provider<ElementCreateProfileViewController> elementCreateProfileViewControllerProvider;

  private final Provider<ElementUploadContentViewController> elementUploadContentViewControllerProvider;

  private final Provider<ElementTopCreatorsViewController> elementTopCreatorsViewControllerProvider;

  private final Provider<ElementGarlaVelXTransitionViewController> elementGarlaVelXTransitionViewControllerProvider;

  private final Provider<CollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider;

  /**
   * Stores each provider in its matching field without calling it, so building this factory
   * creates no inflater and no controller.
   */
  public ViewHolderFactory_Factory(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<NativeAdViewController> nativeAdViewControllerProvider,
      Provider<ReportViewController> reportViewControllerProvider,
      Provider<PosterContentViewController> posterContentViewControllerProvider,
      Provider<GifContentViewController> gifContentViewControllerProvider,
      Provider<ExoContentViewController> exoContentViewControllerProvider,
      Provider<ExoAVContentViewController> exoAVContentViewControllerProvider,
      Provider<ExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider,
      Provider<YoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider,
      Provider<EmptyViewController> emptyViewControllerProvider,
      Provider<ElementsOpenChatsV2ViewController> elementsOpenChatsV2ViewControllerProvider,
      Provider<ElementsEmailVerificationViewController> elementsEmailVerificationViewControllerProvider,
      Provider<ElementsTrendingCommentsViewController> elementsTrendingCommentsViewControllerProvider,
      Provider<ElementAskToSmileViewController> elementAskToSmileViewControllerProvider,
      Provider<ElementTopUsersViewController> elementTopUsersViewControllerProvider,
      Provider<ElementExplainUnreadsViewController> elementExplainUnreadsViewControllerProvider,
      Provider<ElementsMapViewController> elementsMapViewControllerProvider,
      Provider<ElementCreateProfileViewController> elementCreateProfileViewControllerProvider,
      Provider<ElementUploadContentViewController> elementUploadContentViewControllerProvider,
      Provider<ElementTopCreatorsViewController> elementTopCreatorsViewControllerProvider,
      Provider<ElementGarlaVelXTransitionViewController> elementGarlaVelXTransitionViewControllerProvider,
      Provider<CollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.nativeAdViewControllerProvider = nativeAdViewControllerProvider;
    this.reportViewControllerProvider = reportViewControllerProvider;
    this.posterContentViewControllerProvider = posterContentViewControllerProvider;
    this.gifContentViewControllerProvider = gifContentViewControllerProvider;
    this.exoContentViewControllerProvider = exoContentViewControllerProvider;
    this.exoAVContentViewControllerProvider = exoAVContentViewControllerProvider;
    this.exoCopyrightAVContentViewControllerProvider = exoCopyrightAVContentViewControllerProvider;
    this.youtubeVideoContentViewControllerProvider = youtubeVideoContentViewControllerProvider;
    this.emptyViewControllerProvider = emptyViewControllerProvider;
    this.elementsOpenChatsV2ViewControllerProvider = elementsOpenChatsV2ViewControllerProvider;
    this.elementsEmailVerificationViewControllerProvider = elementsEmailVerificationViewControllerProvider;
    this.elementsTrendingCommentsViewControllerProvider = elementsTrendingCommentsViewControllerProvider;
    this.elementAskToSmileViewControllerProvider = elementAskToSmileViewControllerProvider;
    this.elementTopUsersViewControllerProvider = elementTopUsersViewControllerProvider;
    this.elementExplainUnreadsViewControllerProvider = elementExplainUnreadsViewControllerProvider;
    this.elementsMapViewControllerProvider = elementsMapViewControllerProvider;
    this.elementCreateProfileViewControllerProvider = elementCreateProfileViewControllerProvider;
    this.elementUploadContentViewControllerProvider = elementUploadContentViewControllerProvider;
    this.elementTopCreatorsViewControllerProvider = elementTopCreatorsViewControllerProvider;
    this.elementGarlaVelXTransitionViewControllerProvider = elementGarlaVelXTransitionViewControllerProvider;
    this.collectiveAnnounceViewControllerProvider = collectiveAnnounceViewControllerProvider;
  }

  /**
   * Builds a new ViewHolderFactory on every call with no caching; whether two calls share an
   * inflater depends on how layoutInflaterProvider is bound.
   */
  @Override
  public ViewHolderFactory get() {
    // The inflater is resolved here, right before construction, while every controller Provider is
    // passed through untouched.
    return newInstance(layoutInflaterProvider.get(),
        nativeAdViewControllerProvider,
        reportViewControllerProvider,
        posterContentViewControllerProvider,
        gifContentViewControllerProvider,
        exoContentViewControllerProvider,
        exoAVContentViewControllerProvider,
        exoCopyrightAVContentViewControllerProvider,
        youtubeVideoContentViewControllerProvider,
        emptyViewControllerProvider,
        elementsOpenChatsV2ViewControllerProvider,
        elementsEmailVerificationViewControllerProvider,
        elementsTrendingCommentsViewControllerProvider,
        elementAskToSmileViewControllerProvider,
        elementTopUsersViewControllerProvider,
        elementExplainUnreadsViewControllerProvider,
        elementsMapViewControllerProvider,
        elementCreateProfileViewControllerProvider,
        elementUploadContentViewControllerProvider,
        elementTopCreatorsViewControllerProvider,
        elementGarlaVelXTransitionViewControllerProvider,
        collectiveAnnounceViewControllerProvider);
  }

  /**
   * Equivalent to the constructor, offered as a static entry point that takes the providers in the
   * same order.
   */
  public static ViewHolderFactory_Factory create(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<NativeAdViewController> nativeAdViewControllerProvider,
      Provider<ReportViewController> reportViewControllerProvider,
      Provider<PosterContentViewController> posterContentViewControllerProvider,
      Provider<GifContentViewController> gifContentViewControllerProvider,
      Provider<ExoContentViewController> exoContentViewControllerProvider,
      Provider<ExoAVContentViewController> exoAVContentViewControllerProvider,
      Provider<ExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider,
      Provider<YoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider,
      Provider<EmptyViewController> emptyViewControllerProvider,
      Provider<ElementsOpenChatsV2ViewController> elementsOpenChatsV2ViewControllerProvider,
      Provider<ElementsEmailVerificationViewController> elementsEmailVerificationViewControllerProvider,
      Provider<ElementsTrendingCommentsViewController> elementsTrendingCommentsViewControllerProvider,
      Provider<ElementAskToSmileViewController> elementAskToSmileViewControllerProvider,
      Provider<ElementTopUsersViewController> elementTopUsersViewControllerProvider,
      Provider<ElementExplainUnreadsViewController> elementExplainUnreadsViewControllerProvider,
      Provider<ElementsMapViewController> elementsMapViewControllerProvider,
      Provider<ElementCreateProfileViewController> elementCreateProfileViewControllerProvider,
      Provider<ElementUploadContentViewController> elementUploadContentViewControllerProvider,
      Provider<ElementTopCreatorsViewController> elementTopCreatorsViewControllerProvider,
      Provider<ElementGarlaVelXTransitionViewController> elementGarlaVelXTransitionViewControllerProvider,
      Provider<CollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider) {
    return new ViewHolderFactory_Factory(layoutInflaterProvider, nativeAdViewControllerProvider, reportViewControllerProvider, posterContentViewControllerProvider, gifContentViewControllerProvider, exoContentViewControllerProvider, exoAVContentViewControllerProvider, exoCopyrightAVContentViewControllerProvider, youtubeVideoContentViewControllerProvider, emptyViewControllerProvider, elementsOpenChatsV2ViewControllerProvider, elementsEmailVerificationViewControllerProvider, elementsTrendingCommentsViewControllerProvider, elementAskToSmileViewControllerProvider, elementTopUsersViewControllerProvider, elementExplainUnreadsViewControllerProvider, elementsMapViewControllerProvider, elementCreateProfileViewControllerProvider, elementUploadContentViewControllerProvider, elementTopCreatorsViewControllerProvider, elementGarlaVelXTransitionViewControllerProvider, collectiveAnnounceViewControllerProvider);
  }

  /**
   * Builds a ViewHolderFactory without this factory, taking the inflater as a value and the
   * controllers as Providers. Each Provider parameter has a distinct type argument, so an argument
   * placed in the wrong slot fails to compile.
   */
  public static ViewHolderFactory newInstance(LayoutInflater layoutInflater,
      Provider<NativeAdViewController> nativeAdViewControllerProvider,
      Provider<ReportViewController> reportViewControllerProvider,
      Provider<PosterContentViewController> posterContentViewControllerProvider,
      Provider<GifContentViewController> gifContentViewControllerProvider,
      Provider<ExoContentViewController> exoContentViewControllerProvider,
      Provider<ExoAVContentViewController> exoAVContentViewControllerProvider,
      Provider<ExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider,
      Provider<YoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider,
      Provider<EmptyViewController> emptyViewControllerProvider,
      Provider<ElementsOpenChatsV2ViewController> elementsOpenChatsV2ViewControllerProvider,
      Provider<ElementsEmailVerificationViewController> elementsEmailVerificationViewControllerProvider,
      Provider<ElementsTrendingCommentsViewController> elementsTrendingCommentsViewControllerProvider,
      Provider<ElementAskToSmileViewController> elementAskToSmileViewControllerProvider,
      Provider<ElementTopUsersViewController> elementTopUsersViewControllerProvider,
      Provider<ElementExplainUnreadsViewController> elementExplainUnreadsViewControllerProvider,
      Provider<ElementsMapViewController> elementsMapViewControllerProvider,
      Provider<ElementCreateProfileViewController> elementCreateProfileViewControllerProvider,
      Provider<ElementUploadContentViewController> elementUploadContentViewControllerProvider,
      Provider<ElementTopCreatorsViewController> elementTopCreatorsViewControllerProvider,
      Provider<ElementGarlaVelXTransitionViewController> elementGarlaVelXTransitionViewControllerProvider,
      Provider<CollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider) {
    // Passes every argument straight to the constructor; nothing is checked for null here.
    return new ViewHolderFactory(layoutInflater, nativeAdViewControllerProvider, reportViewControllerProvider, posterContentViewControllerProvider, gifContentViewControllerProvider, exoContentViewControllerProvider, exoAVContentViewControllerProvider, exoCopyrightAVContentViewControllerProvider, youtubeVideoContentViewControllerProvider, emptyViewControllerProvider, elementsOpenChatsV2ViewControllerProvider, elementsEmailVerificationViewControllerProvider, elementsTrendingCommentsViewControllerProvider, elementAskToSmileViewControllerProvider, elementTopUsersViewControllerProvider, elementExplainUnreadsViewControllerProvider, elementsMapViewControllerProvider, elementCreateProfileViewControllerProvider, elementUploadContentViewControllerProvider, elementTopCreatorsViewControllerProvider, elementGarlaVelXTransitionViewControllerProvider, collectiveAnnounceViewControllerProvider);
  }
}
