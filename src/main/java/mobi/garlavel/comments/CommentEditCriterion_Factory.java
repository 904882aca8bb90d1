/*
 * Supplies CommentEditCriterion instances to Dagger, each built around a GarlaVelAppFeaturesHelper
 * fetched from the held provider. create() only wraps the provider; nothing is resolved until
 * get() runs.
 */
package mobi.garlavel.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class CommentEditCriterion_Factory implements Factory<CommentEditCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public CommentEditCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public CommentEditCriterion get() {
    // A new criterion is constructed per call; any sharing of the features helper comes from the
    // provider, not from this factory.
    return newInstance(featuresHelperProvider.get());
  }

  public static CommentEditCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new CommentEditCriterion_Factory(featuresHelperProvider);
  }

  public static CommentEditCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new CommentEditCriterion(featuresHelper);
  }
}
