/*
 * Provides NewGalleryFragment by calling NewGalleryModule.provideGalleryFragment, which takes no
 * arguments. Each get() reaches the module again, and the result is checked for null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.gallery_new.NewGalleryFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideGalleryFragmentFactory implements Factory<NewGalleryFragment> {
  private final NewGalleryModule module;

  public NewGalleryModule_ProvideGalleryFragmentFactory(NewGalleryModule module) {
    this.module = module;
  }

  @Override
  public NewGalleryFragment get() {
    return provideGalleryFragment(module);
  }

  public static NewGalleryModule_ProvideGalleryFragmentFactory create(NewGalleryModule module) {
    return new NewGalleryModule_ProvideGalleryFragmentFactory(module);
  }

  public static NewGalleryFragment provideGalleryFragment(NewGalleryModule instance) {
    // A null fragment from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryFragment());
  }
}
