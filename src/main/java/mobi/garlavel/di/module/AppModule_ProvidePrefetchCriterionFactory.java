/*
 * Builds a PrefetchConfig by resolving a VerticalFeedCriterion and a GarlaVelAppFeaturesHelper
 * from their providers and passing both to the module's providePrefetchCriterion(). The factory
 * holds the providers rather than their values, so each get() resolves its dependencies again
 * before the module builds the config.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class AppModule_ProvidePrefetchCriterionFactory implements Factory<PrefetchConfig> {
  private final AppModule module;

  /**
   * This provider is queried on every get(); its scoping, not this class, decides whether the same
   * criterion comes back each time.
   */
  private final Provider<VerticalFeedCriterion> criterionProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public AppModule_ProvidePrefetchCriterionFactory(AppModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PrefetchConfig get() {
    // The criterion provider is called before the helper provider, following the argument order.
    return providePrefetchCriterion(module, criterionProvider.get(), helperProvider.get());
  }

  public static AppModule_ProvidePrefetchCriterionFactory create(AppModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new AppModule_ProvidePrefetchCriterionFactory(module, criterionProvider, helperProvider);
  }

  public static PrefetchConfig providePrefetchCriterion(AppModule instance,
      VerticalFeedCriterion criterion, GarlaVelAppFeaturesHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefetchCriterion(criterion, helper));
  }
}
