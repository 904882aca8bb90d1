/*
 * Injects a SettingsFragment with two toolbar-related fields inherited from ToolbarFragment, then
 * its own region manager, region chooser and privacy notice presenter. Providers are stored at
 * construction and resolved only when injectMembers runs, with one get() each. The inherited
 * fields are set through ToolbarFragment's static injector before the fragment's own fields.
 */
package mobi.garlavel.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<RegionManager> mRegionManagerProvider;

  private final Provider<IRegionChooser> mRegionChooserProvider;

  private final Provider<PrivacyNoticeSettingsPresenter> mPrivacyNoticeSettingsPresenterProvider;

  // Keeps the five providers without calling them, so no dependency is built until injection.
  public SettingsFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RegionManager> mRegionManagerProvider,
      Provider<IRegionChooser> mRegionChooserProvider,
      Provider<PrivacyNoticeSettingsPresenter> mPrivacyNoticeSettingsPresenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.mRegionManagerProvider = mRegionManagerProvider;
    this.mRegionChooserProvider = mRegionChooserProvider;
    this.mPrivacyNoticeSettingsPresenterProvider = mPrivacyNoticeSettingsPresenterProvider;
  }

  // Static equivalent of the constructor. The arguments are positional and must follow the same
  // order as the fields.
  public static MembersInjector<SettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RegionManager> mRegionManagerProvider,
      Provider<IRegionChooser> mRegionChooserProvider,
      Provider<PrivacyNoticeSettingsPresenter> mPrivacyNoticeSettingsPresenterProvider) {
    return new SettingsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, mRegionManagerProvider, mRegionChooserProvider, mPrivacyNoticeSettingsPresenterProvider);
  }

  // Inherited fields come first, then the fragment's own fields in declaration order. Each call
  // pulls fresh values from the providers and overwrites anything already set.
  @Override
  public void injectMembers(SettingsFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMRegionManager(instance, mRegionManagerProvider.get());
    injectMRegionChooser(instance, mRegionChooserProvider.get());
    injectMPrivacyNoticeSettingsPresenter(instance, mPrivacyNoticeSettingsPresenterProvider.get());
  }

  // Direct field assignment, so mRegionManager must be visible to this package. The annotation
  // records which field this setter targets.
  @InjectedFieldSignature("mobi.garlavel.settings.SettingsFragment.mRegionManager")
  public static void injectMRegionManager(SettingsFragment instance,
      RegionManager mRegionManager) {
    instance.mRegionManager = mRegionManager;
  }

  // Same pattern, for the region chooser field.
  @InjectedFieldSignature("mobi.garlavel.settings.SettingsFragment.mRegionChooser")
  public static void injectMRegionChooser(SettingsFragment instance,
      IRegionChooser mRegionChooser) {
    instance.mRegionChooser = mRegionChooser;
  }

  // Same pattern, for the privacy notice presenter field, which injectMembers sets last.
  @InjectedFieldSignature("mobi.garlavel.settings.SettingsFragment.mPrivacyNoticeSettingsPresenter")
  public static void injectMPrivacyNoticeSettingsPresenter(SettingsFragment instance,
      PrivacyNoticeSettingsPresenter mPrivacyNoticeSettingsPresenter) {
    instance.mPrivacyNoticeSettingsPresenter = mPrivacyNoticeSettingsPresenter;
  }
}
