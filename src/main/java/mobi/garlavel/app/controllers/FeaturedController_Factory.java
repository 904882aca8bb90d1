package mobi.garlavel.app.controllers;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.experiments.FeedRetryCriterion;
import mobi.garlavel.orm.dao.CountersDao;
import mobi.garlavel.util.TimeMillisProvider;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

/**
 * Dagger factory for FeaturedController, taking its counters DAO, deep-link processor, lifecycle,
 * time provider and feed retry criterion.
 */
@DaggerGenerated
public final class FeaturedController_Factory implements Factory<FeaturedController> {
  private final Provider<CountersDao> countersDaoProvider;

  private final Provider<DeepLinkingProcessor> deepLinkProcessorProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<TimeMillisProvider> timeMillisProvider;

  private final Provider<FeedRetryCriterion> retryCriterionProvider;

  public FeaturedController_Factory(Provider<CountersDao> countersDaoProvider,
      Provider<DeepLinkingProcessor> deepLinkProcessorProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<TimeMillisProvider> timeMillisProvider,
      Provider<FeedRetryCriterion> retryCriterionProvider) {
    this.countersDaoProvider = countersDaoProvider;
    this.deepLinkProcessorProvider = deepLinkProcessorProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.timeMillisProvider = timeMillisProvider;
    this.retryCriterionProvider = retryCriterionProvider;
  }

  @Override
  public FeaturedController get() {
    // The five providers are resolved in this order and a new controller is built per call. All
    // five types differ, so a misordered argument fails to compile rather than miswiring.
    return newInstance(countersDaoProvider.get(), deepLinkProcessorProvider.get(), lifecycleProvider.get(), timeMillisProvider.get(), retryCriterionProvider.get());
  }

  public static FeaturedController_Factory create(Provider<CountersDao> countersDaoProvider,
      Provider<DeepLinkingProcessor> deepLinkProcessorProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<TimeMillisProvider> timeMillisProvider,
      Provider<FeedRetryCriterion> retryCriterionProvider) {
    return new FeaturedController_Factory(countersDaoProvider, deepLinkProcessorProvider, lifecycleProvider, timeMillisProvider, retryCriterionProvider);
  }

  /**
   * timeMillis is a TimeMillisProvider object, not a time value. The controller reads time through
   * it rather than receiving a fixed number here.
   */
  public static FeaturedController newInstance(CountersDao countersDao,
      DeepLinkingProcessor deepLinkProcessor, Lifecycle lifecycle, TimeMillisProvider timeMillis,
      FeedRetryCriterion retryCriterion) {
    return new FeaturedController(countersDao, deepLinkProcessor, lifecycle, timeMillis, retryCriterion);
  }
}
