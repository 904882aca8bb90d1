/*
 * Produces a ViewedElementsViewModel by passing a Fragment and a ViewedElementsRepository to
 * GarlaVelElementsNewGalleryModule. Both dependencies are resolved eagerly in get(), fragment
 * first and then repository. A null result from the module becomes a NullPointerException.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository;
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel;

@DaggerGenerated
public final class GarlaVelElementsNewGalleryModule_ProvideViewedElementsViewModelFactory implements Factory<ViewedElementsViewModel> {
  private final GarlaVelElementsNewGalleryModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewedElementsRepository> repositoryProvider;

  public GarlaVelElementsNewGalleryModule_ProvideViewedElementsViewModelFactory(
      GarlaVelElementsNewGalleryModule module, Provider<Fragment> fragmentProvider,
      Provider<ViewedElementsRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewedElementsViewModel get() {
    // No Lazy is used here: each get() asks both providers straight away and calls the module
    // again. Any guarantee that callers share one view model therefore has to come from the module
    // or from scoping outside this factory.
    return provideViewedElementsViewModel(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static GarlaVelElementsNewGalleryModule_ProvideViewedElementsViewModelFactory create(
      GarlaVelElementsNewGalleryModule module, Provider<Fragment> fragmentProvider,
      Provider<ViewedElementsRepository> repositoryProvider) {
    return new GarlaVelElementsNewGalleryModule_ProvideViewedElementsViewModelFactory(module, fragmentProvider, repositoryProvider);
  }

  public static ViewedElementsViewModel provideViewedElementsViewModel(
      GarlaVelElementsNewGalleryModule instance, Fragment fragment,
      ViewedElementsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewedElementsViewModel(fragment, repository));
  }
}
