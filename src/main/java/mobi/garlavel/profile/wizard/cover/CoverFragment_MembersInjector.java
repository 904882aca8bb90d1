/*
 * Fills the injectable fields of a CoverFragment. The four providers are captured at construction,
 * and each injectMembers call pulls one value from every provider and writes it into the fragment.
 * The toolbar controller and view-state holder are set through ToolbarFragment_MembersInjector's
 * static helpers. The page navigator and cover view controller are written by the two static
 * methods here, which can also be called on their own.
 */
package mobi.garlavel.profile.wizard.cover;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.wizard.WizardPageNavigator;

@DaggerGenerated
public final class CoverFragment_MembersInjector implements MembersInjector<CoverFragment> {
  /**
   * Each provider is asked for a value once per injectMembers call; whether that is a fresh object
   * or a shared one depends on how the provider is bound, not on this class.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WizardPageNavigator> pageNavigatorProvider;

  private final Provider<CoverProfileViewController> coverProfileViewControllerProvider;

  public CoverFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<CoverProfileViewController> coverProfileViewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.coverProfileViewControllerProvider = coverProfileViewControllerProvider;
  }

  /**
   * Returns a new injector over the same four providers; nothing is cached between calls, so two
   * calls give two independent injectors.
   */
  public static MembersInjector<CoverFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<CoverProfileViewController> coverProfileViewControllerProvider) {
    return new CoverFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, pageNavigatorProvider, coverProfileViewControllerProvider);
  }

  /**
   * The two toolbar-level fields are set first, then the cover-specific ones; a provider that
   * throws stops injection partway and leaves the later fields unset.
   */
  @Override
  public void injectMembers(CoverFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectCoverProfileViewController(instance, coverProfileViewControllerProvider.get());
  }

  /**
   * Assigns the field directly, so coverProfileViewController must stay reachable from this
   * package; the annotation records which field of CoverFragment this method writes.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.cover.CoverFragment.coverProfileViewController")
  public static void injectCoverProfileViewController(CoverFragment instance,
      CoverProfileViewController coverProfileViewController) {
    instance.coverProfileViewController = coverProfileViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.wizard.cover.CoverFragment.pageNavigator")
  public static void injectPageNavigator(CoverFragment instance, WizardPageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }
}
