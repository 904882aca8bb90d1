/*
 * Supplies PrivacyAnalyticsTracker objects built from the inner events tracker and a
 * PrivacyScreenCriterion. The criterion is the same type the dialog controller and dialog fragment
 * receive; whether they share one instance depends on the providers passed in, not on this
 * factory, which calls the constructor anew on every get.
 */
package mobi.garlavel.privacy.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class PrivacyAnalyticsTracker_Factory implements Factory<PrivacyAnalyticsTracker> {
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<PrivacyScreenCriterion> criterionProvider;

  public PrivacyAnalyticsTracker_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<PrivacyScreenCriterion> criterionProvider) {
    this.trackerProvider = trackerProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public PrivacyAnalyticsTracker get() {
    // The events tracker is resolved before the criterion, following argument order.
    return newInstance(trackerProvider.get(), criterionProvider.get());
  }

  public static PrivacyAnalyticsTracker_Factory create(Provider<InnerEventsTracker> trackerProvider,
      Provider<PrivacyScreenCriterion> criterionProvider) {
    return new PrivacyAnalyticsTracker_Factory(trackerProvider, criterionProvider);
  }

  public static PrivacyAnalyticsTracker newInstance(InnerEventsTracker tracker,
      PrivacyScreenCriterion criterion) {
    return new PrivacyAnalyticsTracker(tracker, criterion);
  }
}
