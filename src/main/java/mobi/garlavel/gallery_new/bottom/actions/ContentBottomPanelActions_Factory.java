/*
 * Builds ContentBottomPanelActions for Dagger from thirteen injected providers. The constructor,
 * or the static create method, only stores the providers. Nothing is resolved until get() runs.
 * get() pulls one value from each provider and hands them to newInstance, which calls the
 * ContentBottomPanelActions constructor. newInstance can also be called directly with objects that
 * are already built, skipping the providers. The same parameter order is repeated in the
 * constructor, create, get and newInstance, and the four must stay aligned.
 */
package mobi.garlavel.gallery_new.bottom.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager;
import mobi.garlavel.gallery_new.NewExtendedSlidingPanelListener;
import mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider;
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion;
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator;
import mobi.garlavel.gallery_new.bottom.lottie.BottomPanelLottieAnimator;
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedCriterion;
import mobi.garlavel.gallery_new.slidingpanels.CommentsFragmentController;
import mobi.garlavel.gallery_new.slidingpanels.CommentsSlidePanelPresenter;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;

/**
 * Being a Dagger Factory, an instance can be handed wherever a javax.inject.Provider of
 * ContentBottomPanelActions is expected.
 */
@DaggerGenerated
public final class ContentBottomPanelActions_Factory implements Factory<ContentBottomPanelActions> {
  /**
   * Each provider field is assigned once in the constructor and read only in get(). None is
   * checked for null, so a null provider passed in shows up as a NullPointerException at the first
   * get() rather than at construction.
   */
  private final Provider<ContentSharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<BottomPanelLottieAnimator> lottieAnimatorProvider;

  private final Provider<GalleryAuthNavigator> authNavigatorProvider;

  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  private final Provider<NewExtendedSlidingPanelListener> slidingPanelListenerProvider;

  private final Provider<CommentsFragmentController> commentsFragmentControllerProvider;

  private final Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider;

  private final Provider<UserSmiledManager> userSmiledManagerProvider;

  private final Provider<GalleryAuthCriterion> galleryAuthCriterionProvider;

  private final Provider<BottomPanelViewModel> bottomPanelViewModelProvider;

  private final Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider;

  /**
   * Unlike the other fields, this one is not named after its target type with a Provider suffix.
   * It holds a Provider of NewGalleryTrackingValueProvider, while the newInstance parameter of the
   * same name is the resolved NewGalleryTrackingValueProvider itself.
   */
  private final Provider<NewGalleryTrackingValueProvider> trackingValueProvider;

  private final Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider;

  public ContentBottomPanelActions_Factory(
      Provider<ContentSharePopupViewController> sharePopupViewControllerProvider,
      Provider<BottomPanelLottieAnimator> lottieAnimatorProvider,
      Provider<GalleryAuthNavigator> authNavigatorProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<NewExtendedSlidingPanelListener> slidingPanelListenerProvider,
      Provider<CommentsFragmentController> commentsFragmentControllerProvider,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider,
      Provider<UserSmiledManager> userSmiledManagerProvider,
      Provider<GalleryAuthCriterion> galleryAuthCriterionProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider,
      Provider<NewGalleryTrackingValueProvider> trackingValueProvider,
      Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider) {
    // Only references are stored here. Calling get() on a provider at this point would build that
    // dependency once, eagerly, instead of on each get() of this factory.
    this.sharePopupViewControllerProvider = sharePopupViewControllerProvider;
    this.lottieAnimatorProvider = lottieAnimatorProvider;
    this.authNavigatorProvider = authNavigatorProvider;
    this.lastActionViewModelProvider = lastActionViewModelProvider;
    this.slidingPanelListenerProvider = slidingPanelListenerProvider;
    this.commentsFragmentControllerProvider = commentsFragmentControllerProvider;
    this.commentsSlidePanelPresenterProvider = commentsSlidePanelPresenterProvider;
    this.userSmiledManagerProvider = userSmiledManagerProvider;
    this.galleryAuthCriterionProvider = galleryAuthCriterionProvider;
    this.bottomPanelViewModelProvider = bottomPanelViewModelProvider;
    this.feedFeaturedActivityControllerProvider = feedFeaturedActivityControllerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.feedFeaturedCriterionProvider = feedFeaturedCriterionProvider;
  }

  @Override
  public ContentBottomPanelActions get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // share popup controller to the feed featured criterion. If one throws, the ones after it are
    // not called and no ContentBottomPanelActions is built. Each call reaches new in newInstance,
    // so two get() calls give two distinct objects. The dependencies inside them may still be the
    // same objects if their providers return shared ones.
    return newInstance(sharePopupViewControllerProvider.get(), lottieAnimatorProvider.get(), authNavigatorProvider.get(), lastActionViewModelProvider.get(), slidingPanelListenerProvider.get(), commentsFragmentControllerProvider.get(), commentsSlidePanelPresenterProvider.get(), userSmiledManagerProvider.get(), galleryAuthCriterionProvider.get(), bottomPanelViewModelProvider.get(), feedFeaturedActivityControllerProvider.get(), trackingValueProvider.get(), feedFeaturedCriterionProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. It returns a fresh factory
   * on every call, unlike the zero-argument binder factories, whose create hands back one shared
   * instance.
   */
  public static ContentBottomPanelActions_Factory create(
      Provider<ContentSharePopupViewController> sharePopupViewControllerProvider,
      Provider<BottomPanelLottieAnimator> lottieAnimatorProvider,
      Provider<GalleryAuthNavigator> authNavigatorProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<NewExtendedSlidingPanelListener> slidingPanelListenerProvider,
      Provider<CommentsFragmentController> commentsFragmentControllerProvider,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider,
      Provider<UserSmiledManager> userSmiledManagerProvider,
      Provider<GalleryAuthCriterion> galleryAuthCriterionProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider,
      Provider<NewGalleryTrackingValueProvider> trackingValueProvider,
      Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider) {
    return new ContentBottomPanelActions_Factory(sharePopupViewControllerProvider, lottieAnimatorProvider, authNavigatorProvider, lastActionViewModelProvider, slidingPanelListenerProvider, commentsFragmentControllerProvider, commentsSlidePanelPresenterProvider, userSmiledManagerProvider, galleryAuthCriterionProvider, bottomPanelViewModelProvider, feedFeaturedActivityControllerProvider, trackingValueProvider, feedFeaturedCriterionProvider);
  }

  /**
   * Arguments go to the constructor by position with no checks or conversion, so a null argument
   * reaches ContentBottomPanelActions unchanged. In this code get() is its only caller.
   */
  public static ContentBottomPanelActions newInstance(
      ContentSharePopupViewController sharePopupViewController, BottomPanelLottieAnimator lottieAnimator,
      GalleryAuthNavigator authNavigator, LastActionViewModel lastActionViewModel,
      NewExtendedSlidingPanelListener slidingPanelListener,
      CommentsFragmentController commentsFragmentController,
      CommentsSlidePanelPresenter commentsSlidePanelPresenter, UserSmiledManager userSmiledManager,
      GalleryAuthCriterion galleryAuthCriterion, BottomPanelViewModel bottomPanelViewModel,
      FeedFeaturedActivityController feedFeaturedActivityController,
      NewGalleryTrackingValueProvider trackingValueProvider,
      FeedFeaturedCriterion feedFeaturedCriterion) {
    return new ContentBottomPanelActions(sharePopupViewController, lottieAnimator, authNavigator, lastActionViewModel, slidingPanelListener, commentsFragmentController, commentsSlidePanelPresenter, userSmiledManager, galleryAuthCriterion, bottomPanelViewModel, feedFeaturedActivityController, trackingValueProvider, feedFeaturedCriterion);
  }
}
