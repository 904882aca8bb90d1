/*
 * Dagger injects the dependencies of BlockedListFragment through this class. It keeps one Provider
 * per dependency, and injectMembers pulls a value from each and writes it into the fragment. The
 * toolbar controller and view-states holder go in through ToolbarFragment_MembersInjector's static
 * methods. The five blocked-list fields go in through this class's own static methods. Because
 * those methods are public and static, other generated code can set a single field without
 * building the whole injector.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
public final class BlockedListFragment_MembersInjector implements MembersInjector<BlockedListFragment> {
  /**
   * Each provider is called once per injectMembers call. Whether get returns a shared or a fresh
   * instance depends on how the binding is scoped in the component. For example,
   * BlockedListStatusViewController is ActivityScope.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<BlockedListViewController> blockedListViewControllerProvider;

  private final Provider<BlockedListPaginationController> blockedListPaginationControllerProvider;

  private final Provider<BlockedListStatusViewController> blockedListStatusViewControllerProvider;

  private final Provider<BlockedListOuterChangesController> blockedListOuterChangesControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until injectMembers runs, so
   * each injection pulls the current values.
   */
  public BlockedListFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<BlockedListViewController> blockedListViewControllerProvider,
      Provider<BlockedListPaginationController> blockedListPaginationControllerProvider,
      Provider<BlockedListStatusViewController> blockedListStatusViewControllerProvider,
      Provider<BlockedListOuterChangesController> blockedListOuterChangesControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.blockedListViewControllerProvider = blockedListViewControllerProvider;
    this.blockedListPaginationControllerProvider = blockedListPaginationControllerProvider;
    this.blockedListStatusViewControllerProvider = blockedListStatusViewControllerProvider;
    this.blockedListOuterChangesControllerProvider = blockedListOuterChangesControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The component calls this factory. Its parameter order must match the constructor's, which it
   * forwards to unchanged.
   */
  public static MembersInjector<BlockedListFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<BlockedListViewController> blockedListViewControllerProvider,
      Provider<BlockedListPaginationController> blockedListPaginationControllerProvider,
      Provider<BlockedListStatusViewController> blockedListStatusViewControllerProvider,
      Provider<BlockedListOuterChangesController> blockedListOuterChangesControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BlockedListFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, blockedListViewControllerProvider, blockedListPaginationControllerProvider, blockedListStatusViewControllerProvider, blockedListOuterChangesControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlockedListFragment instance) {
    // The ToolbarFragment fields are injected first, then the fragment's own fields, following
    // Dagger's superclass-first order. Every field is written by plain assignment, so it must be
    // non-final and reachable from this package.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // The order of the remaining five calls carries no dependency, since each one only assigns a
    // field.
    injectMBlockedListViewController(instance, blockedListViewControllerProvider.get());
    injectMBlockedListPaginationController(instance, blockedListPaginationControllerProvider.get());
    injectMBlockedListStatusViewController(instance, blockedListStatusViewControllerProvider.get());
    injectMBlockedListOuterChangesController(instance, blockedListOuterChangesControllerProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes, so Dagger can tie
   * the method to that field.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment.mBlockedListViewController")
  public static void injectMBlockedListViewController(BlockedListFragment instance,
      BlockedListViewController mBlockedListViewController) {
    // This is a direct write with no null check. Whatever the provider returned, null included,
    // ends up in the field.
    instance.mBlockedListViewController = mBlockedListViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment.mBlockedListPaginationController")
  public static void injectMBlockedListPaginationController(BlockedListFragment instance,
      BlockedListPaginationController mBlockedListPaginationController) {
    // This method is reusable on its own, like the other static injectors, to set the pagination
    // controller alone.
    instance.mBlockedListPaginationController = mBlockedListPaginationController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment.mBlockedListStatusViewController")
  public static void injectMBlockedListStatusViewController(BlockedListFragment instance,
      BlockedListStatusViewController mBlockedListStatusViewController) {
    // The status view controller written here is the one that later attaches to the fragment's
    // view and view model.
    instance.mBlockedListStatusViewController = mBlockedListStatusViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment.mBlockedListOuterChangesController")
  public static void injectMBlockedListOuterChangesController(BlockedListFragment instance,
      BlockedListOuterChangesController mBlockedListOuterChangesController) {
    instance.mBlockedListOuterChangesController = mBlockedListOuterChangesController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment.mViewModelFactory")
  public static void injectMViewModelFactory(BlockedListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // The factory is stored for the fragment to build its view model with. Nothing here creates
    // the view model itself.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
