/*
 * Fills AppealsFragment's injected fields from five Dagger providers. injectMembers first sets the
 * two fields the fragment inherits from ToolbarFragment, through that class's injector, then the
 * three it declares itself. Each provider's get() is called once per injectMembers call. The
 * binding's scope therefore decides whether fragments share an instance or each gets a new one.
 * The static inject methods write a single field and can be called on their own.
 */
package mobi.garlavel.bans.user;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
public final class AppealsFragment_MembersInjector implements MembersInjector<AppealsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BanAppealsViewController> banAppealsViewControllerProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  public AppealsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BanAppealsViewController> banAppealsViewControllerProvider,
      Provider<BanPopupController> banPopupControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.banAppealsViewControllerProvider = banAppealsViewControllerProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
  }

  /**
   * Same as the constructor. It returns the MembersInjector interface, so callers don't depend on
   * this class.
   */
  public static MembersInjector<AppealsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BanAppealsViewController> banAppealsViewControllerProvider,
      Provider<BanPopupController> banPopupControllerProvider) {
    return new AppealsFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, viewModelFactoryProvider, banAppealsViewControllerProvider, banPopupControllerProvider);
  }

  @Override
  public void injectMembers(AppealsFragment instance) {
    // Inherited fields are set before the fragment's own, which is the order of the class
    // hierarchy.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    // Each injection calls get() again. An unscoped factory would give every AppealsFragment its
    // own instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanAppealsViewController(instance, banAppealsViewControllerProvider.get());
    injectBanPopupController(instance, banPopupControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The field must be
   * non-private for the direct assignment below.
   */
  @InjectedFieldSignature("mobi.garlavel.bans.user.AppealsFragment.viewModelFactory")
  public static void injectViewModelFactory(AppealsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check, so whatever the provider returned is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.bans.user.AppealsFragment.banAppealsViewController")
  public static void injectBanAppealsViewController(AppealsFragment instance,
      BanAppealsViewController banAppealsViewController) {
    instance.banAppealsViewController = banAppealsViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.bans.user.AppealsFragment.banPopupController")
  public static void injectBanPopupController(AppealsFragment instance,
      BanPopupController banPopupController) {
    instance.banPopupController = banPopupController;
  }
}
