/*
 * Obtains a NativeAdsPlacer for Comment by giving CommentsAdModule a lazy GarlaVelNativeAdsPlacer
 * and the current NativeAdsInCommentsExperimentCriterion. The criterion is resolved at once, while
 * the placer stays unbuilt behind a Lazy. The GarlaVel placer is created only if the module's
 * result calls get() on that Lazy.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.comments.nativeads.experiment.NativeAdsInCommentsExperimentCriterion;
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelNativeAdsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.rest.content.Comment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideNativeAdsPlacerFactory implements Factory<NativeAdsPlacer<Comment>> {
  private final CommentsAdModule module;

  // Wrapped anew in DoubleCheck.lazy on each get(). The wrapper calls this provider at most once
  // and reuses the value afterwards.
  private final Provider<GarlaVelNativeAdsPlacer<Comment>> garlaVelNativeAdsPlacerProvider;

  // Fetched eagerly, before the module method runs.
  private final Provider<NativeAdsInCommentsExperimentCriterion> nativeAdsInCommentsExperimentCriterionProvider;

  public CommentsAdModule_ProvideNativeAdsPlacerFactory(CommentsAdModule module, Provider<GarlaVelNativeAdsPlacer<Comment>> garlaVelNativeAdsPlacerProvider, Provider<NativeAdsInCommentsExperimentCriterion> nativeAdsInCommentsExperimentCriterionProvider) {
    this.module = module;
    this.garlaVelNativeAdsPlacerProvider = garlaVelNativeAdsPlacerProvider;
    this.nativeAdsInCommentsExperimentCriterionProvider = nativeAdsInCommentsExperimentCriterionProvider;
  }

  @Override
  public NativeAdsPlacer<Comment> get() {
    // Two get() calls create two separate Lazy wrappers, so a placer built through one is not
    // cached in the other.
    return provideNativeAdsPlacer(module, DoubleCheck.lazy(garlaVelNativeAdsPlacerProvider), nativeAdsInCommentsExperimentCriterionProvider.get());
  }

  public static CommentsAdModule_ProvideNativeAdsPlacerFactory create(CommentsAdModule module, Provider<GarlaVelNativeAdsPlacer<Comment>> garlaVelNativeAdsPlacerProvider, Provider<NativeAdsInCommentsExperimentCriterion> nativeAdsInCommentsExperimentCriterionProvider) {
    return new CommentsAdModule_ProvideNativeAdsPlacerFactory(module, garlaVelNativeAdsPlacerProvider, nativeAdsInCommentsExperimentCriterionProvider);
  }

  // Returns the module's placer, throwing NullPointerException if it is null.
  public static NativeAdsPlacer<Comment> provideNativeAdsPlacer(CommentsAdModule instance, Lazy<GarlaVelNativeAdsPlacer<Comment>> garlaVelNativeAdsPlacer, NativeAdsInCommentsExperimentCriterion nativeAdsInCommentsExperimentCriterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdsPlacer(garlaVelNativeAdsPlacer, nativeAdsInCommentsExperimentCriterion));
  }
}
