/*
 * Supplies TutorialsHelper instances for dependency injection: get reads one GalleryFragment and
 * one TutorialViewParentProvider from its providers on each call and passes them to newInstance,
 * which calls the constructor. create and the constructor only store the two providers.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TutorialsHelper_Factory implements Factory<TutorialsHelper> {
  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<TutorialViewParentProvider> tutorialViewParentProvider;

  public TutorialsHelper_Factory(
      Provider<GalleryFragment> fragmentProvider,
      Provider<TutorialViewParentProvider> tutorialViewParentProvider) {
    this.fragmentProvider = fragmentProvider;
    this.tutorialViewParentProvider = tutorialViewParentProvider;
  }

  @Override
  public TutorialsHelper get() {
    // Each call builds a new helper from fresh provider values; any reuse is up to whoever keeps
    // the result.
    return newInstance(fragmentProvider.get(), tutorialViewParentProvider.get());
  }

  public static TutorialsHelper_Factory create(
      Provider<GalleryFragment> fragmentProvider,
      Provider<TutorialViewParentProvider> tutorialViewParentProvider) {
    return new TutorialsHelper_Factory(fragmentProvider, tutorialViewParentProvider);
  }

  /** Proxies {@link TutorialsHelper#TutorialsHelper(GalleryFragment, TutorialViewParentProvider)}. */
  public static TutorialsHelper newInstance(
      GalleryFragment fragment, TutorialViewParentProvider parentProvider) {
    return new TutorialsHelper(fragment, parentProvider);
  }
}
