/*
 * Dagger factory for TimeMillisProvider: get takes a FeedRetryCriterion from its provider and
 * passes it to newInstance, which constructs the provider object; create only wraps the Provider.
 */
package mobi.garlavel.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.experiments.FeedRetryCriterion;

@DaggerGenerated
public final class TimeMillisProvider_Factory implements Factory<TimeMillisProvider> {
  private final Provider<FeedRetryCriterion> criterionProvider;

  public TimeMillisProvider_Factory(Provider<FeedRetryCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  /**
   * Resolves the criterion anew and builds a fresh TimeMillisProvider on every call; nothing is
   * cached.
   */
  @Override
  public TimeMillisProvider get() {
    return newInstance(criterionProvider.get());
  }

  public static TimeMillisProvider_Factory create(
      Provider<FeedRetryCriterion> criterionProvider) {
    return new TimeMillisProvider_Factory(criterionProvider);
  }

  public static TimeMillisProvider newInstance(FeedRetryCriterion criterion) {
    return new TimeMillisProvider(criterion);
  }
}
