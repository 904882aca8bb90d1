/*
 * Fills the injectable fields of an AboutFragment from four providers that are stored when the
 * injector is built, either through the constructor or through create. Nothing is fetched until
 * injectMembers runs: it then takes one value from each provider and writes it into the fragment.
 * The two toolbar-level fields are written through ToolbarFragment_MembersInjector's static
 * helpers, and the two fields of AboutFragment itself through the static helpers at the end of
 * this class, which can also be called alone to set a single field.
 */
package mobi.garlavel.profile.wizard.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<AboutViewController> aboutViewControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public AboutFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<AboutViewController> aboutViewControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.aboutViewControllerProvider = aboutViewControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * The toolbar-level fields are written before the about-specific ones, and each provider's get
   * runs once per call.
   */
  @Override
  public void injectMembers(AboutFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectAboutViewController(instance, aboutViewControllerProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; the argument order must match that
   * of the fields.
   */
  public static MembersInjector<AboutFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<AboutViewController> aboutViewControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new AboutFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, aboutViewControllerProvider, keyboardControllerProvider);
  }

  /**
   * Writes the field directly, so AboutFragment.aboutViewController cannot be private. The
   * annotation records which field this helper targets.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.about.AboutFragment.aboutViewController")
  public static void injectAboutViewController(AboutFragment instance,
      AboutViewController aboutViewController) {
    instance.aboutViewController = aboutViewController;
  }

  /**
   * Same pattern as above for the keyboard controller field.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.about.AboutFragment.keyboardController")
  public static void injectKeyboardController(AboutFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
