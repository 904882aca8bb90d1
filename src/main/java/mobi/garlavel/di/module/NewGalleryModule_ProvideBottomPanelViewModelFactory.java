/*
 * Builds the bottom panel view model by handing six resolved dependencies to
 * NewGalleryModule.provideBottomPanelViewModel. The constructor and the static create method only
 * store the module and six Providers. Each get() call then resolves all six and passes them
 * through the static provideBottomPanelViewModel, which forwards to the module and rejects a null
 * result. The class keeps no instance of its own, so every get() reaches the module method again.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.bottom.interactors.DeleteSmileInteractions;
import mobi.garlavel.gallery_new.bottom.interactors.DeleteUnsmileInteractions;
import mobi.garlavel.gallery_new.bottom.interactors.PutSmileInteractions;
import mobi.garlavel.gallery_new.bottom.interactors.PutUnsmileInteractions;
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel;
import mobi.garlavel.profile.ProfileUpdateHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideBottomPanelViewModelFactory implements Factory<BottomPanelViewModel> {
  // The module is the receiver of every provideBottomPanelViewModel call and does the actual
  // construction; this class only gathers its arguments.
  private final NewGalleryModule module;

  private final Provider<PutSmileInteractions> putSmileInteractionsProvider;

  private final Provider<DeleteSmileInteractions> deleteSmileInteractionsProvider;

  private final Provider<PutUnsmileInteractions> putUnsmileInteractionsProvider;

  private final Provider<DeleteUnsmileInteractions> deleteUnsmileInteractionsProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  public NewGalleryModule_ProvideBottomPanelViewModelFactory(NewGalleryModule module,
      Provider<PutSmileInteractions> putSmileInteractionsProvider,
      Provider<DeleteSmileInteractions> deleteSmileInteractionsProvider,
      Provider<PutUnsmileInteractions> putUnsmileInteractionsProvider,
      Provider<DeleteUnsmileInteractions> deleteUnsmileInteractionsProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider) {
    this.module = module;
    this.putSmileInteractionsProvider = putSmileInteractionsProvider;
    this.deleteSmileInteractionsProvider = deleteSmileInteractionsProvider;
    this.putUnsmileInteractionsProvider = putUnsmileInteractionsProvider;
    this.deleteUnsmileInteractionsProvider = deleteUnsmileInteractionsProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
  }

  @Override
  public BottomPanelViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order:
    // put smile, delete smile, put unsmile, delete unsmile, tracking, profile helper. If any of
    // them throws, the module method is never reached.
    return provideBottomPanelViewModel(module, putSmileInteractionsProvider.get(), deleteSmileInteractionsProvider.get(), putUnsmileInteractionsProvider.get(), deleteUnsmileInteractionsProvider.get(), trackingValueProvider.get(), profileUpdateHelperProvider.get());
  }

  // Equivalent to the constructor: it stores references and resolves nothing, so no dependency is
  // looked up until get() runs.
  public static NewGalleryModule_ProvideBottomPanelViewModelFactory create(NewGalleryModule module,
      Provider<PutSmileInteractions> putSmileInteractionsProvider,
      Provider<DeleteSmileInteractions> deleteSmileInteractionsProvider,
      Provider<PutUnsmileInteractions> putUnsmileInteractionsProvider,
      Provider<DeleteUnsmileInteractions> deleteUnsmileInteractionsProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider) {
    return new NewGalleryModule_ProvideBottomPanelViewModelFactory(module, putSmileInteractionsProvider, deleteSmileInteractionsProvider, putUnsmileInteractionsProvider, deleteUnsmileInteractionsProvider, trackingValueProvider, profileUpdateHelperProvider);
  }

  // Callers that already hold the six values can use this without a factory instance. The
  // arguments reach the module method in the order they arrive here.
  public static BottomPanelViewModel provideBottomPanelViewModel(NewGalleryModule instance,
      PutSmileInteractions putSmileInteractions,
      DeleteSmileInteractions deleteSmileInteractions,
      PutUnsmileInteractions putUnsmileInteractions,
      DeleteUnsmileInteractions deleteUnsmileInteractions,
      TrackingValueProvider trackingValueProvider, ProfileUpdateHelper profileUpdateHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomPanelViewModel(putSmileInteractions, deleteSmileInteractions, putUnsmileInteractions, deleteUnsmileInteractions, trackingValueProvider, profileUpdateHelper));
  }
}
