/*
 * Fills the injected fields of a ChatPreviewImageFragment after the fragment is created, as Dagger
 * members injection. injectMembers reads four providers. It sets the toolbar controller and view
 * state holder through NewToolbarFragment_MembersInjector, then sets the root navigation
 * controller and presenter through the static helpers here. The fields are assigned directly, so
 * they have to be visible from this package and cannot be private.
 */
package mobi.garlavel.messenger2.media.previewimage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.messenger2.media.PreviewImagePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class ChatPreviewImageFragment_MembersInjector implements MembersInjector<ChatPreviewImageFragment> {
  // One provider is kept per injected field. The first two feed fields that
  // NewToolbarFragment_MembersInjector writes, and the last two feed fields this class writes
  // itself.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<PreviewImagePresenter> presenterProvider;

  public ChatPreviewImageFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PreviewImagePresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatPreviewImageFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PreviewImagePresenter> presenterProvider) {
    return new ChatPreviewImageFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, rootNavigationControllerProvider, presenterProvider);
  }

  // Until this runs, all four fields keep their previous values, which is null on a new fragment.
  // The toolbar-related fields are set first, then this fragment's own.
  @Override
  public void injectMembers(ChatPreviewImageFragment instance) {
    // Each provider is read once per injection, so every fragment gets whatever its bindings
    // return at that moment.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // If a provider throws here, the toolbar fields are already set but the remaining fields are
    // not.
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the field this method writes. The write is a plain assignment with no
  // null check, so passing null clears the presenter.
  @InjectedFieldSignature("mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment.presenter")
  public static void injectPresenter(ChatPreviewImageFragment instance,
      PreviewImagePresenter presenter) {
    instance.presenter = presenter;
  }

  // Like injectPresenter, this is a direct field write. It is also usable on its own to set only
  // the navigation controller.
  @InjectedFieldSignature("mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment.rootNavigationController")
  public static void injectRootNavigationController(ChatPreviewImageFragment instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
