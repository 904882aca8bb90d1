/*
 * Builds CommentsSlidePanelPresenter from four dependencies: a NewPagerScrollNotifier, a
 * PageTransformNotifier, a GalleryVerticalSwipesCriterion and a GalleryScrollableChildViewHelper.
 * The constructor stores providers for them. get() reads one value from each, in that order, and
 * passes them to newInstance, which calls the presenter's constructor. create wraps the
 * constructor. TopSlidePanelPresenter_Factory takes the same four dependencies in the same order.
 */
package mobi.garlavel.gallery_new.slidingpanels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryVerticalSwipesCriterion;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

@DaggerGenerated
public final class CommentsSlidePanelPresenter_Factory implements Factory<CommentsSlidePanelPresenter> {
  private final Provider<NewPagerScrollNotifier> scrollNotifierProvider;

  private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

  private final Provider<GalleryVerticalSwipesCriterion> swipesCriterionProvider;

  private final Provider<GalleryScrollableChildViewHelper> childViewHelperProvider;

  public CommentsSlidePanelPresenter_Factory(
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<GalleryVerticalSwipesCriterion> swipesCriterionProvider,
      Provider<GalleryScrollableChildViewHelper> childViewHelperProvider) {
    this.scrollNotifierProvider = scrollNotifierProvider;
    this.pageTransformNotifierProvider = pageTransformNotifierProvider;
    this.swipesCriterionProvider = swipesCriterionProvider;
    this.childViewHelperProvider = childViewHelperProvider;
  }

  @Override
  public CommentsSlidePanelPresenter get() {
    // Every call yields a new presenter. Whether it shares a scroll notifier or page transform
    // notifier with other presenters depends on the providers.
    return newInstance(scrollNotifierProvider.get(), pageTransformNotifierProvider.get(), swipesCriterionProvider.get(), childViewHelperProvider.get());
  }

  public static CommentsSlidePanelPresenter_Factory create(
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<GalleryVerticalSwipesCriterion> swipesCriterionProvider,
      Provider<GalleryScrollableChildViewHelper> childViewHelperProvider) {
    return new CommentsSlidePanelPresenter_Factory(scrollNotifierProvider, pageTransformNotifierProvider, swipesCriterionProvider, childViewHelperProvider);
  }

  /**
   * The parameter order must follow the CommentsSlidePanelPresenter constructor, since the
   * arguments are passed through by position.
   */
  public static CommentsSlidePanelPresenter newInstance(
      NewPagerScrollNotifier scrollNotifier, PageTransformNotifier pageTransformNotifier,
      GalleryVerticalSwipesCriterion swipesCriterion,
      GalleryScrollableChildViewHelper childViewHelper) {
    return new CommentsSlidePanelPresenter(scrollNotifier, pageTransformNotifier, swipesCriterion, childViewHelper);
  }
}
