/*
 * Fills the injectable fields of an AvatarFragment from four providers that are stored when the
 * injector is built, through the constructor or through create. When injectMembers runs, it
 * fetches one value from each provider. It writes the toolbar controller and the view-states
 * holder through ToolbarFragment_MembersInjector, then the page navigator and the avatar profile
 * view controller through the static helpers in this class. Each static helper writes one field
 * and can be used alone, without building an injector.
 */
package mobi.garlavel.profile.wizard.avatar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.wizard.WizardPageNavigator;

@DaggerGenerated
public final class AvatarFragment_MembersInjector implements MembersInjector<AvatarFragment> {
  /**
   * Values are not cached here; each provider is asked again on every injectMembers call.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WizardPageNavigator> pageNavigatorProvider;

  private final Provider<AvatarProfileViewController> avatarProfileViewControllerProvider;

  public AvatarFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<AvatarProfileViewController> avatarProfileViewControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.avatarProfileViewControllerProvider = avatarProfileViewControllerProvider;
  }

  /**
   * The toolbar-level fields go in first. The page navigator is injected before the avatar profile
   * view controller, and each provider's get runs once per call.
   */
  @Override
  public void injectMembers(AvatarFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectAvatarProfileViewController(instance, avatarProfileViewControllerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the four providers must be passed in field order.
   */
  public static MembersInjector<AvatarFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<AvatarProfileViewController> avatarProfileViewControllerProvider) {
    return new AvatarFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, pageNavigatorProvider, avatarProfileViewControllerProvider);
  }

  /**
   * Assigns the field directly, so AvatarFragment.avatarProfileViewController cannot be private.
   * The annotation names the target field.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.avatar.AvatarFragment.avatarProfileViewController")
  public static void injectAvatarProfileViewController(AvatarFragment instance,
      AvatarProfileViewController avatarProfileViewController) {
    instance.avatarProfileViewController = avatarProfileViewController;
  }

  /**
   * Same direct assignment for the pageNavigator field, which this helper writes in the same way.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.avatar.AvatarFragment.pageNavigator")
  public static void injectPageNavigator(AvatarFragment instance,
      WizardPageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }
}
