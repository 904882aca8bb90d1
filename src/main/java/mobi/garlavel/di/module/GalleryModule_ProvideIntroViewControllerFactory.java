/*
 * Serves IntroViewController to Dagger by delegating to GalleryModule.provideIntroViewController.
 * The constructor or create stores the module and four providers. Each get() resolves the
 * IntroManager and VerticalFeedCriterion immediately. The two swipe intro controller providers are
 * wrapped in DoubleCheck.lazy instead, so neither controller is built unless the module calls
 * get() on its Lazy. The static method then rejects a null result.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.tutorials.intro.horizontal.SwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.vertical.VerticalSwipeIntroViewController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * @see GalleryModule#provideIntroViewController(IntroManager, VerticalFeedCriterion, Lazy, Lazy)
 */
@DaggerGenerated
public final class GalleryModule_ProvideIntroViewControllerFactory implements Factory<IntroViewController> {
  /**
   * The module instance whose provider method performs the actual selection.
   */
  private final GalleryModule module;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<SwipeIntroViewController> swipeIntroViewControllerProvider;

  private final Provider<VerticalSwipeIntroViewController> verticalSwipeIntroViewControllerProvider;

  public GalleryModule_ProvideIntroViewControllerFactory(GalleryModule module,
      Provider<IntroManager> introManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<SwipeIntroViewController> swipeIntroViewControllerProvider,
      Provider<VerticalSwipeIntroViewController> verticalSwipeIntroViewControllerProvider) {
    this.module = module;
    this.introManagerProvider = introManagerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.swipeIntroViewControllerProvider = swipeIntroViewControllerProvider;
    this.verticalSwipeIntroViewControllerProvider = verticalSwipeIntroViewControllerProvider;
  }

  @Override
  public IntroViewController get() {
    // A fresh Lazy wrapper is made on every get(), so its memoization lasts only for this one call
    // unless the wrapped provider is itself scoped.
    return provideIntroViewController(module, introManagerProvider.get(), verticalFeedCriterionProvider.get(), DoubleCheck.lazy(swipeIntroViewControllerProvider), DoubleCheck.lazy(verticalSwipeIntroViewControllerProvider));
  }

  /**
   * Static creation path that the component can use; it is equivalent to calling the constructor.
   */
  public static GalleryModule_ProvideIntroViewControllerFactory create(GalleryModule module,
      Provider<IntroManager> introManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<SwipeIntroViewController> swipeIntroViewControllerProvider,
      Provider<VerticalSwipeIntroViewController> verticalSwipeIntroViewControllerProvider) {
    return new GalleryModule_ProvideIntroViewControllerFactory(module, introManagerProvider, verticalFeedCriterionProvider, swipeIntroViewControllerProvider, verticalSwipeIntroViewControllerProvider);
  }

  public static IntroViewController provideIntroViewController(GalleryModule instance,
      IntroManager introManager, VerticalFeedCriterion verticalFeedCriterion,
      Lazy<SwipeIntroViewController> swipeIntroViewController,
      Lazy<VerticalSwipeIntroViewController> verticalSwipeIntroViewController) {
    // Throws NullPointerException if the module returns null, because a @Provides method without
    // @Nullable must not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntroViewController(introManager, verticalFeedCriterion, swipeIntroViewController, verticalSwipeIntroViewController));
  }
}
