/*
 * Builds ProfileAboutPresenter instances from three providers: a view binder, the root navigation
 * controller and a recommended-feed criterion. The constructor and create only store the
 * providers, so nothing is resolved until get runs. get then pulls one value from each provider
 * and passes them to newInstance, which calls the presenter constructor.
 */
package mobi.garlavel.profile.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
public final class ProfileAboutPresenter_Factory implements Factory<ProfileAboutPresenter> {
  private final Provider<ProfileAboutViewBinder> viewBinderProvider;

  private final Provider<RootNavigationController> controllerProvider;

  private final Provider<RecommendedFeedCriterion> criterionProvider;

  public ProfileAboutPresenter_Factory(Provider<ProfileAboutViewBinder> viewBinderProvider,
      Provider<RootNavigationController> controllerProvider,
      Provider<RecommendedFeedCriterion> criterionProvider) {
    this.viewBinderProvider = viewBinderProvider;
    this.controllerProvider = controllerProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public ProfileAboutPresenter get() {
    // Every provider is asked again on each call, so each get builds a new presenter unless a
    // provider itself hands back a shared value.
    return newInstance(viewBinderProvider.get(), controllerProvider.get(), criterionProvider.get());
  }

  public static ProfileAboutPresenter_Factory create(
      Provider<ProfileAboutViewBinder> viewBinderProvider,
      Provider<RootNavigationController> controllerProvider,
      Provider<RecommendedFeedCriterion> criterionProvider) {
    return new ProfileAboutPresenter_Factory(viewBinderProvider, controllerProvider, criterionProvider);
  }

  /**
   * Lets callers that already hold the three values build a presenter without going through
   * providers.
   */
  public static ProfileAboutPresenter newInstance(ProfileAboutViewBinder viewBinder,
      RootNavigationController controller, RecommendedFeedCriterion criterion) {
    return new ProfileAboutPresenter(viewBinder, controller, criterion);
  }
}
