/*
 * Sets the injectable fields of CoverViewerFragment from four providers. injectMembers takes one
 * value from each provider per call and assigns them in a fixed order: the toolbar controller and
 * view-state holder through NewToolbarFragment_MembersInjector, then the presenter and root
 * navigation controller by writing the fields directly. The static inject methods let a component
 * set single fields without building this injector, which is how DaggerCoverViewerComponent uses
 * them.
 */
package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class CoverViewerFragment_MembersInjector implements MembersInjector<CoverViewerFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<CoverViewerPresenter> presenterProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CoverViewerFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<CoverViewerPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  public static MembersInjector<CoverViewerFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<CoverViewerPresenter> presenterProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new CoverViewerFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider, rootNavigationControllerProvider);
  }

  @Override
  public void injectMembers(CoverViewerFragment instance) {
    // Whether each get returns a new or a cached object depends on the provider passed in, not on
    // this class.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
  }

  /**
   * Assigns the field directly, so CoverViewerFragment.presenter must be visible from this
   * package.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.CoverViewerFragment.presenter")
  public static void injectPresenter(CoverViewerFragment instance, CoverViewerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct write as injectPresenter, for the root navigation controller field.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.CoverViewerFragment.rootNavigationController")
  public static void injectRootNavigationController(CoverViewerFragment instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
