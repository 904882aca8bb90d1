/*
 * Builds an IntroViewController through NewGalleryModule.provideIntroViewController. That method
 * receives an IntroManager and both feed criteria, resolved eagerly, plus four intro controllers,
 * each wrapped in its own Lazy: swipe, static swipe, vertical swipe and static vertical swipe.
 * Only a Lazy whose get() is called builds its object, so the module method pays only for the
 * controllers it actually reads. The three eager values are fetched on every get(), so their cost
 * is paid on each call even when unused.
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
import mobi.garlavel.gallery.tutorials.intro.horizontal.StaticSwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.horizontal.SwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.vertical.StaticVerticalSwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.vertical.VerticalSwipeIntroViewController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

@DaggerGenerated
public final class NewGalleryModule_ProvideIntroViewControllerFactory implements Factory<IntroViewController> {
    private final NewGalleryModule module;

    private final Provider<IntroManager> introManagerProvider;

    /**
     * Both criteria are resolved and passed on every call, even if only one of them is read
     * downstream.
     */
    private final Provider<VerticalFeedCriterion> verticalCriterionProvider;

    private final Provider<HorizontalFeedCriterion> horizontalCriterionProvider;

    /**
     * None of the four controller providers is called directly. Each is read only through its own
     * Lazy, which calls it at most once.
     */
    private final Provider<SwipeIntroViewController> swipeIntroProvider;

    private final Provider<StaticSwipeIntroViewController> staticSwipeIntroProvider;

    private final Provider<VerticalSwipeIntroViewController> verticalSwipeIntroProvider;

    private final Provider<StaticVerticalSwipeIntroViewController> staticVerticalSwipeIntroProvider;

    /**
     * The parameter order must match create and the static provide method. The four Provider types
     * all differ, and Java generics do not convert between them, so a misordered argument fails to
     * compile rather than silently swapping controllers.
     */
    public NewGalleryModule_ProvideIntroViewControllerFactory(NewGalleryModule module,
            Provider<IntroManager> introManagerProvider,
            Provider<VerticalFeedCriterion> verticalCriterionProvider,
            Provider<HorizontalFeedCriterion> horizontalCriterionProvider,
            Provider<SwipeIntroViewController> swipeIntroProvider,
            Provider<StaticSwipeIntroViewController> staticSwipeIntroProvider,
            Provider<VerticalSwipeIntroViewController> verticalSwipeIntroProvider,
            Provider<StaticVerticalSwipeIntroViewController> staticVerticalSwipeIntroProvider) {
        this.module = module;
        this.introManagerProvider = introManagerProvider;
        this.verticalCriterionProvider = verticalCriterionProvider;
        this.horizontalCriterionProvider = horizontalCriterionProvider;
        this.swipeIntroProvider = swipeIntroProvider;
        this.staticSwipeIntroProvider = staticSwipeIntroProvider;
        this.verticalSwipeIntroProvider = verticalSwipeIntroProvider;
        this.staticVerticalSwipeIntroProvider = staticVerticalSwipeIntroProvider;
    }

    @Override
    public IntroViewController get() {
        // Arguments are evaluated left to right: the IntroManager first, then the vertical and
        // horizontal criteria, then four Lazy wrappers that call nothing yet. New Lazies are made
        // on each call, so controllers from two get() calls share no Lazy cache. They share
        // instances only if the underlying bindings do.
        return provideIntroViewController(module, introManagerProvider.get(), verticalCriterionProvider.get(), horizontalCriterionProvider.get(), DoubleCheck.lazy(swipeIntroProvider), DoubleCheck.lazy(staticSwipeIntroProvider), DoubleCheck.lazy(verticalSwipeIntroProvider), DoubleCheck.lazy(staticVerticalSwipeIntroProvider));
    }

    public static NewGalleryModule_ProvideIntroViewControllerFactory create(
            NewGalleryModule module, Provider<IntroManager> introManagerProvider,
            Provider<VerticalFeedCriterion> verticalCriterionProvider,
            Provider<HorizontalFeedCriterion> horizontalCriterionProvider,
            Provider<SwipeIntroViewController> swipeIntroProvider,
            Provider<StaticSwipeIntroViewController> staticSwipeIntroProvider,
            Provider<VerticalSwipeIntroViewController> verticalSwipeIntroProvider,
            Provider<StaticVerticalSwipeIntroViewController> staticVerticalSwipeIntroProvider) {
        return new NewGalleryModule_ProvideIntroViewControllerFactory(module, introManagerProvider, verticalCriterionProvider, horizontalCriterionProvider, swipeIntroProvider, staticSwipeIntroProvider, verticalSwipeIntroProvider, staticVerticalSwipeIntroProvider);
    }

    public static IntroViewController provideIntroViewController(NewGalleryModule instance,
            IntroManager introManager, VerticalFeedCriterion verticalCriterion,
            HorizontalFeedCriterion horizontalCriterion, Lazy<SwipeIntroViewController> swipeIntro,
            Lazy<StaticSwipeIntroViewController> staticSwipeIntro,
            Lazy<VerticalSwipeIntroViewController> verticalSwipeIntro,
            Lazy<StaticVerticalSwipeIntroViewController> staticVerticalSwipeIntro) {
        // Throws NullPointerException if the module method returns null, so a missing intro
        // controller fails here rather than later at the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideIntroViewController(introManager, verticalCriterion, horizontalCriterion, swipeIntro, staticSwipeIntro, verticalSwipeIntro, staticVerticalSwipeIntro));
    }
}
