/*
 * Supplies a ClientSoundStateProvider from NewGalleryModule, giving it the ML sound criterion
 * right away and the feed sound criterion only on demand. The two Providers are stored at
 * construction. Each get() resolves the first, wraps the second in a Lazy, and passes both through
 * the static method, which checks the module's result for null.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider;
import mobi.garlavel.gallery.ml.state.sound.FeedSoundStateCriterion;
import mobi.garlavel.gallery.ml.state.sound.MlSoundStateCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideClientSoundStateProviderFactory implements Factory<ClientSoundStateProvider> {
  private final NewGalleryModule module;

  private final Provider<MlSoundStateCriterion> mlSoundStateCriterionProvider;

  private final Provider<FeedSoundStateCriterion> feedSoundStateCriterionProvider;

  public NewGalleryModule_ProvideClientSoundStateProviderFactory(NewGalleryModule module,
      Provider<MlSoundStateCriterion> mlSoundStateCriterionProvider,
      Provider<FeedSoundStateCriterion> feedSoundStateCriterionProvider) {
    this.module = module;
    this.mlSoundStateCriterionProvider = mlSoundStateCriterionProvider;
    this.feedSoundStateCriterionProvider = feedSoundStateCriterionProvider;
  }

  @Override
  public ClientSoundStateProvider get() {
    // If the module never reads the Lazy, feedSoundStateCriterionProvider is never asked for a
    // value. Once read, the Lazy keeps returning that first value; each get() call creates a new
    // Lazy.
    return provideClientSoundStateProvider(module, mlSoundStateCriterionProvider.get(), DoubleCheck.lazy(feedSoundStateCriterionProvider));
  }

  public static NewGalleryModule_ProvideClientSoundStateProviderFactory create(NewGalleryModule module,
      Provider<MlSoundStateCriterion> mlSoundStateCriterionProvider,
      Provider<FeedSoundStateCriterion> feedSoundStateCriterionProvider) {
    return new NewGalleryModule_ProvideClientSoundStateProviderFactory(module, mlSoundStateCriterionProvider, feedSoundStateCriterionProvider);
  }

  public static ClientSoundStateProvider provideClientSoundStateProvider(NewGalleryModule instance,
      MlSoundStateCriterion mlSoundStateCriterion,
      Lazy<FeedSoundStateCriterion> feedSoundStateCriterion) {
    // A null result from the module is turned into a NullPointerException, so get() only ever
    // returns a non-null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideClientSoundStateProvider(mlSoundStateCriterion, feedSoundStateCriterion));
  }
}
