/*
 * Fills the three injected fields of a ProfileDetailsFragment: the toolbar controller and view
 * states holder that ToolbarFragment declares, then the fragment's own root navigation controller.
 * injectMembers fetches one value per provider on each call. It hands the two inherited fields to
 * the static setters of ToolbarFragment_MembersInjector, so the parent's injection logic is reused
 * rather than repeated here.
 */
package mobi.garlavel.profile.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
public final class ProfileDetailsFragment_MembersInjector implements MembersInjector<ProfileDetailsFragment> {
  /**
   * Providers are only stored here and are not resolved until injectMembers runs.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> statesHolderProvider;

  private final Provider<RootNavigationController> navigationControllerProvider;

  public ProfileDetailsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> statesHolderProvider,
      Provider<RootNavigationController> navigationControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.statesHolderProvider = statesHolderProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<ProfileDetailsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> statesHolderProvider,
      Provider<RootNavigationController> navigationControllerProvider) {
    return new ProfileDetailsFragment_MembersInjector(toolbarControllerProvider, statesHolderProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsFragment instance) {
    // Inherited fields are set first, then the subclass field; each provider is asked exactly once
    // per injection.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, statesHolderProvider.get());
    injectMRootNavigationController(instance, navigationControllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.profile.details.ProfileDetailsFragment.mRootNavigationController")
  public static void injectMRootNavigationController(ProfileDetailsFragment instance,
      RootNavigationController navigationController) {
    // Assigns the field directly, so mRootNavigationController must stay visible to this package;
    // onUserFeaturedClick relies on it being set before any click.
    instance.mRootNavigationController = navigationController;
  }
}
