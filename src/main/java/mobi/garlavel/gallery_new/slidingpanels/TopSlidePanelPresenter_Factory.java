/*
 * Builds TopSlidePanelPresenter from a NewPagerScrollNotifier, a PageTransformNotifier, a
 * GalleryVerticalSwipesCriterion and a GalleryScrollableChildViewHelper. The constructor keeps the
 * four providers. get() asks each provider for a value in that order and hands the values to
 * newInstance, which calls the presenter's constructor. create is a static wrapper around the
 * constructor. The dependency list and order match CommentsSlidePanelPresenter_Factory.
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
public final class TopSlidePanelPresenter_Factory implements Factory<TopSlidePanelPresenter> {
  private final Provider<NewPagerScrollNotifier> scrollNotifierProvider;

  private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

  private final Provider<GalleryVerticalSwipesCriterion> swipesCriterionProvider;

  private final Provider<GalleryScrollableChildViewHelper> childViewHelperProvider;

  public TopSlidePanelPresenter_Factory(Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<GalleryVerticalSwipesCriterion> swipesCriterionProvider,
      Provider<GalleryScrollableChildViewHelper> childViewHelperProvider) {
    this.scrollNotifierProvider = scrollNotifierProvider;
    this.pageTransformNotifierProvider = pageTransformNotifierProvider;
    this.swipesCriterionProvider = swipesCriterionProvider;
    this.childViewHelperProvider = childViewHelperProvider;
  }

  @Override
  public TopSlidePanelPresenter get() {
    // Each call builds a new presenter and re-reads all four providers; nothing is cached in this
    // object.
    return newInstance(scrollNotifierProvider.get(), pageTransformNotifierProvider.get(), swipesCriterionProvider.get(), childViewHelperProvider.get());
  }

  public static TopSlidePanelPresenter_Factory create(
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<GalleryVerticalSwipesCriterion> swipesCriterionProvider,
      Provider<GalleryScrollableChildViewHelper> childViewHelperProvider) {
    return new TopSlidePanelPresenter_Factory(scrollNotifierProvider, pageTransformNotifierProvider, swipesCriterionProvider, childViewHelperProvider);
  }

  /**
   * The arguments go to the TopSlidePanelPresenter constructor by position, so this order must
   * stay in step with that constructor and with get().
   */
  public static TopSlidePanelPresenter newInstance(NewPagerScrollNotifier scrollNotifier,
      PageTransformNotifier pageTransformNotifier,
      GalleryVerticalSwipesCriterion swipesCriterion,
      GalleryScrollableChildViewHelper childViewHelper) {
    return new TopSlidePanelPresenter(scrollNotifier, pageTransformNotifier, swipesCriterion, childViewHelper);
  }
}
