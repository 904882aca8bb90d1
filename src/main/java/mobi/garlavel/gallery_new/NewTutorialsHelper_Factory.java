/*
 * Dagger Factory for NewTutorialsHelper. It takes a fragment provider and a tutorial view parent
 * provider, and get() fetches one value from each and passes them in that order to the constructor
 * through newInstance.
 */
package mobi.garlavel.gallery_new;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.TutorialViewParentProvider;

@DaggerGenerated
public final class NewTutorialsHelper_Factory implements Factory<NewTutorialsHelper> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TutorialViewParentProvider> viewParentProvider;

  public NewTutorialsHelper_Factory(
      Provider<Fragment> fragmentProvider,
      Provider<TutorialViewParentProvider> viewParentProvider) {  
    this.fragmentProvider = fragmentProvider;
    this.viewParentProvider = viewParentProvider;
  }

  @Override
  public NewTutorialsHelper get() {  
    // Each call asks both providers again and returns a new helper, so callers that need one
    // shared helper rely on the scope set up elsewhere.
    return newInstance(fragmentProvider.get(), viewParentProvider.get());
  }

  public static NewTutorialsHelper_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<TutorialViewParentProvider> viewParentProvider) {  
    return new NewTutorialsHelper_Factory(fragmentProvider, viewParentProvider);
  }

  /**
   * Builds the helper from objects already in hand; the argument order must match the
   * constructor's.
   */
  public static NewTutorialsHelper newInstance(Fragment fragment, TutorialViewParentProvider viewParentProvider) {
    return new NewTutorialsHelper(fragment, viewParentProvider);
  }
}
