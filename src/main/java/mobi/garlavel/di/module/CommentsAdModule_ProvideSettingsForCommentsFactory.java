/*
 * Produces the RecyclerAdsSettings for the comments list. It resolves the app experiments helper
 * and the app features helper and passes both to CommentsAdModule.provideSettingsForComments. Each
 * get() asks the module again with freshly resolved helpers, and a null result is rejected.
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
public final class CommentsAdModule_ProvideSettingsForCommentsFactory implements Factory<RecyclerAdsSettings> {
  private final CommentsAdModule module;

  /**
   * Experiments helper provider, resolved only inside get().
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * Features helper provider, resolved after the experiments helper.
   */
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public CommentsAdModule_ProvideSettingsForCommentsFactory(CommentsAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public RecyclerAdsSettings get() {
    // The experiments helper is resolved before the features helper. The argument order must match
    // the module signature, and the two distinct parameter types make the compiler enforce it.
    return provideSettingsForComments(module, experimentsHelperProvider.get(), featuresHelperProvider.get());
  }

  public static CommentsAdModule_ProvideSettingsForCommentsFactory create(CommentsAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new CommentsAdModule_ProvideSettingsForCommentsFactory(module, experimentsHelperProvider, featuresHelperProvider);
  }

  public static RecyclerAdsSettings provideSettingsForComments(CommentsAdModule instance,
      GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper featuresHelper) {
    // Throws NullPointerException if the module returns null settings.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsForComments(experimentsHelper, featuresHelper));
  }
}
