/*
 * Supplies a FeedFeaturedActivityController by handing a Lazy RealFeedFeaturedActivityController
 * to AppModule.provideFeedFeaturedActivityController. Calling get() wraps the controller provider
 * in a dagger Lazy without resolving it. The static method then calls the module and rejects a
 * null result.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController;
import mobi.garlavel.gallery_new.featuredActivityEvent.RealFeedFeaturedActivityController;

@DaggerGenerated
public final class AppModule_ProvideFeedFeaturedActivityControllerFactory implements Factory<FeedFeaturedActivityController> {
  private final AppModule module;

  private final Provider<RealFeedFeaturedActivityController> controllerProvider;

  public AppModule_ProvideFeedFeaturedActivityControllerFactory(AppModule module,
      Provider<RealFeedFeaturedActivityController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public FeedFeaturedActivityController get() {
    // DoubleCheck.lazy defers the controller provider until the first get() on the returned Lazy
    // and reuses that instance afterwards. Each factory call creates its own Lazy.
    return provideFeedFeaturedActivityController(module, DoubleCheck.lazy(controllerProvider));
  }

  public static AppModule_ProvideFeedFeaturedActivityControllerFactory create(AppModule module,
      Provider<RealFeedFeaturedActivityController> controllerProvider) {
    return new AppModule_ProvideFeedFeaturedActivityControllerFactory(module, controllerProvider);
  }

  public static FeedFeaturedActivityController provideFeedFeaturedActivityController(
      AppModule module, Lazy<RealFeedFeaturedActivityController> controller) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFeedFeaturedActivityController(controller));
  }
}
