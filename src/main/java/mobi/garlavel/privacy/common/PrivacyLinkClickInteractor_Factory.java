/*
 * Builds PrivacyLinkClickInteractor objects from the host Activity, the privacy analytics tracker,
 * an IabGdprViewModel and a LegalInfoInteractor. PrivacySpanFactory_Factory takes these
 * interactors as a dependency, so this factory sits below the span factory and, through it, the
 * custom tag handler.
 */
package mobi.garlavel.privacy.common;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.privacy.gdpr.IabGdprViewModel;

@DaggerGenerated
public final class PrivacyLinkClickInteractor_Factory implements Factory<PrivacyLinkClickInteractor> {
  /**
   * Plain Activity binding, distinct from the FragmentActivity key used by the dialog controller
   * and notice settings presenter.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IabGdprViewModel> modelProvider;

  private final Provider<LegalInfoInteractor> interactorProvider;

  public PrivacyLinkClickInteractor_Factory(Provider<Activity> activityProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<IabGdprViewModel> modelProvider,
      Provider<LegalInfoInteractor> interactorProvider) {
    this.activityProvider = activityProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.modelProvider = modelProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PrivacyLinkClickInteractor get() {
    // All four providers are resolved on every get, in parameter order, and a new interactor is
    // returned each time.
    return newInstance(activityProvider.get(), analyticsTrackerProvider.get(), modelProvider.get(), interactorProvider.get());
  }

  public static PrivacyLinkClickInteractor_Factory create(Provider<Activity> activityProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<IabGdprViewModel> modelProvider,
      Provider<LegalInfoInteractor> interactorProvider) {
    return new PrivacyLinkClickInteractor_Factory(activityProvider, analyticsTrackerProvider, modelProvider, interactorProvider);
  }

  public static PrivacyLinkClickInteractor newInstance(Activity activity,
      PrivacyAnalyticsTracker analyticsTracker, IabGdprViewModel model,
      LegalInfoInteractor interactor) {
    return new PrivacyLinkClickInteractor(activity, analyticsTracker, model, interactor);
  }
}
