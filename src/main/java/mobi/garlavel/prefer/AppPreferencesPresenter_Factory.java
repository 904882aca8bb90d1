/*
 * Dagger factory for AppPreferencesPresenter that stores nine providers. On get(), it resolves
 * eight of them immediately and wraps the view-model provider in a Lazy. Because DoubleCheck
 * caches the first result, the Lazy defers creating AppPreferencesViewModel until the presenter
 * first reads it and then returns that same instance on later reads. The argument order in the
 * constructor, create(), get() and newInstance() must match the AppPreferencesPresenter
 * constructor.
 */
package mobi.garlavel.prefer;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.controllers.VersionManager;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;
import mobi.garlavel.prefer.repository.AppPreferencesRepository;
import mobi.garlavel.rest.RequestErrorConsumer;

@DaggerGenerated
public final class AppPreferencesPresenter_Factory implements Factory<AppPreferencesPresenter> {
  /**
   * The fragment is resolved eagerly in get(), so it must be available in the graph when the
   * presenter is built.
   */
  private final Provider<Fragment> fragmentProvider;

  /**
   * Kept as a provider rather than a value, so get() can wrap it in a Lazy instead of creating the
   * view model when the presenter is built.
   */
  private final Provider<AppPreferencesViewModel> viewModelProvider;

  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<AppPreferencesRepository> repositoryProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  public AppPreferencesPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<AppPreferencesViewModel> viewModelProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<ReportHelper> reportHelperProvider, Provider<Prefs> prefsProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<AppPreferencesRepository> repositoryProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<VersionManager> versionManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.prefsProvider = prefsProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.repositoryProvider = repositoryProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  @Override
  public AppPreferencesPresenter get() {
    // Each get() builds a new DoubleCheck, so two presenters from this factory each hold their own
    // Lazy. For example, two get() calls lead to two separate viewModelProvider.get() calls once
    // both Lazies are read.
    return newInstance(fragmentProvider.get(), DoubleCheck.lazy(viewModelProvider), onboardingScreenInteractionsProvider.get(), reportHelperProvider.get(), prefsProvider.get(), requestErrorConsumerProvider.get(), repositoryProvider.get(), innerEventsTrackerProvider.get(), versionManagerProvider.get());
  }

  public static AppPreferencesPresenter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<AppPreferencesViewModel> viewModelProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<ReportHelper> reportHelperProvider, Provider<Prefs> prefsProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<AppPreferencesRepository> repositoryProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<VersionManager> versionManagerProvider) {
    return new AppPreferencesPresenter_Factory(fragmentProvider, viewModelProvider, onboardingScreenInteractionsProvider, reportHelperProvider, prefsProvider, requestErrorConsumerProvider, repositoryProvider, innerEventsTrackerProvider, versionManagerProvider);
  }

  /**
   * Takes a Lazy rather than the view model itself, so callers that bypass the factory must supply
   * their own Lazy, for example DoubleCheck.lazy(provider).
   */
  public static AppPreferencesPresenter newInstance(Fragment fragment,
      Lazy<AppPreferencesViewModel> viewModel,
      OnboardingScreenInteractions onboardingScreenInteractions, ReportHelper reportHelper,
      Prefs prefs, RequestErrorConsumer requestErrorConsumer,
      AppPreferencesRepository repository, InnerEventsTracker innerEventsTracker,
      VersionManager versionManager) {
    return new AppPreferencesPresenter(fragment, viewModel, onboardingScreenInteractions, reportHelper, prefs, requestErrorConsumer, repository, innerEventsTracker, versionManager);
  }
}
