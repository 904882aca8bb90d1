/*
 * Creates ForceUpdatePopupInteractions from an inner analytics object, a ForceUpdateNavigator and
 * the features helper. get resolves the three providers in that order and hands them to
 * newInstance, which constructs a new interactions object each time.
 * NewForceUpdatePopupPresenter_Factory takes these interactions through its own provider.
 */
package mobi.garlavel.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class ForceUpdatePopupInteractions_Factory implements Factory<ForceUpdatePopupInteractions> {
  private final Provider<InnerAnalytic> innerAnalyticProvider;

  /**
   * Yields a ForceUpdateNavigator, the type that ForceUpdateNavigator_Factory builds from a
   * GarlaVelRouter.
   */
  private final Provider<ForceUpdateNavigator> navigatorProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public ForceUpdatePopupInteractions_Factory(Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<ForceUpdateNavigator> navigatorProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.navigatorProvider = navigatorProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ForceUpdatePopupInteractions get() {
    return newInstance(innerAnalyticProvider.get(), navigatorProvider.get(), featuresHelperProvider.get());
  }

  public static ForceUpdatePopupInteractions_Factory create(
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<ForceUpdateNavigator> navigatorProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    // Each create call yields an independent factory holding the given providers.
    return new ForceUpdatePopupInteractions_Factory(innerAnalyticProvider, navigatorProvider, featuresHelperProvider);
  }

  /**
   * Callers holding resolved objects can build interactions here without any provider.
   */
  public static ForceUpdatePopupInteractions newInstance(InnerAnalytic innerAnalytic,
      ForceUpdateNavigator navigator, GarlaVelAppFeaturesHelper featuresHelper) {
    return new ForceUpdatePopupInteractions(innerAnalytic, navigator, featuresHelper);
  }
}
