/*
 * Produces the RecyclerAdsSettings for replies. It resolves the experiments helper and features
 * helper and passes them to CommentsAdModule.provideSettingsForReplies. It takes the same inputs
 * as the comments settings factory but calls a different module method, so comments and replies
 * can receive different settings.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.RecyclerAdsSettings;

@DaggerGenerated
public final class CommentsAdModule_ProvideSettingsForRepliesFactory implements Factory<RecyclerAdsSettings> {
  private final CommentsAdModule module;

  /**
   * Experiments helper provider, resolved only when get() runs.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * Features helper provider, resolved after the experiments helper.
   */
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public CommentsAdModule_ProvideSettingsForRepliesFactory(CommentsAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public RecyclerAdsSettings get() {
    // Both helpers are resolved anew on each call, so nothing is cached here and repeated calls go
    // back to the module.
    return provideSettingsForReplies(module, experimentsHelperProvider.get(), featuresHelperProvider.get());
  }

  public static CommentsAdModule_ProvideSettingsForRepliesFactory create(CommentsAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new CommentsAdModule_ProvideSettingsForRepliesFactory(module, experimentsHelperProvider, featuresHelperProvider);
  }

  public static RecyclerAdsSettings provideSettingsForReplies(CommentsAdModule instance,
      GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper featuresHelper) {
    // checkNotNullFromProvides throws NullPointerException if provideSettingsForReplies returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsForReplies(experimentsHelper, featuresHelper));
  }
}
