/*
 * Creates ChatToolbarPresenter instances from an androidx Fragment and the
 * RootNavigationController. get() pulls both from their providers, and newInstance calls the
 * constructor with them.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
public final class ChatToolbarPresenter_Factory implements Factory<ChatToolbarPresenter> {
  /**
   * Typed as the base Fragment class, so the presenter receives whichever Fragment the graph binds
   * rather than a ChatScreenFragment specifically.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  public ChatToolbarPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  @Override
  public ChatToolbarPresenter get() {
    // The Fragment comes first and the navigation controller second, matching newInstance.
    return newInstance(fragmentProvider.get(), rootNavigationControllerProvider.get());
  }

  public static ChatToolbarPresenter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new ChatToolbarPresenter_Factory(fragmentProvider, rootNavigationControllerProvider);
  }

  public static ChatToolbarPresenter newInstance(Fragment fragment,
      RootNavigationController rootNavigationController) {
    return new ChatToolbarPresenter(fragment, rootNavigationController);
  }
}
