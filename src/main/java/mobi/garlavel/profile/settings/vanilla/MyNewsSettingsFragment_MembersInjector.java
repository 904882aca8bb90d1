/*
 * Fills the injectable fields of a MyNewsSettingsFragment from four providers. injectMembers first
 * passes the toolbar controller and the view-state holder to ToolbarFragment_MembersInjector,
 * which writes those inherited fields. It then sets the two fields declared on this fragment
 * through the static helpers below. Each provider is resolved once per injectMembers call, so the
 * providers alone decide whether values are shared between fragments. The static inject methods
 * only assign fields and can also be called on their own.
 */
package mobi.garlavel.profile.settings.vanilla;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.ProfileUpdateHelper;

@DaggerGenerated
public final class MyNewsSettingsFragment_MembersInjector implements MembersInjector<MyNewsSettingsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  public MyNewsSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
  }

  public static MembersInjector<MyNewsSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    return new MyNewsSettingsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, profileUpdateHelperProvider, renameSubscribeToFollowCriterionProvider);
  }

  /**
   * Superclass fields are written first, then this fragment's own fields. The four assignments do
   * not depend on each other, so reordering them changes only the order in which the providers are
   * queried.
   */
  @Override
  public void injectMembers(MyNewsSettingsFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
    injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and must be visible from this
   * package. The annotation records the full name of the field this method writes.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.MyNewsSettingsFragment.mProfileUpdateHelper")
  public static void injectMProfileUpdateHelper(MyNewsSettingsFragment instance,
      ProfileUpdateHelper mProfileUpdateHelper) {
    instance.mProfileUpdateHelper = mProfileUpdateHelper;
  }

  /**
   * Same direct assignment for the criterion field. Nothing here checks the argument, so a null
   * value is stored as it is.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.MyNewsSettingsFragment.mRenameSubscribeToFollowCriterion")
  public static void injectMRenameSubscribeToFollowCriterion(MyNewsSettingsFragment instance,
      RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
    instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
  }
}
