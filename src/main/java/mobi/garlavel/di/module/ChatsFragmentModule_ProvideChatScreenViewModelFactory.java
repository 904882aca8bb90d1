/*
 * Produces a ChatScreenViewModel by taking a Fragment from its provider and passing it to the
 * module method.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;
import mobi.garlavel.messenger2.di.ChatScreenViewModel;

/**
 * Supplies ChatScreenViewModel through ChatsFragmentModule.provideChatScreenViewModel; the same module object serves every get().
 */
@DaggerGenerated
public final class ChatsFragmentModule_ProvideChatScreenViewModelFactory implements Factory<ChatScreenViewModel> {
  private final ChatsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ChatsFragmentModule_ProvideChatScreenViewModelFactory(ChatsFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatScreenViewModel get() {
    // No instance is kept here, because each get() fetches the fragment anew and calls the module
    // again. Whether two calls share one view model depends only on what the module method
    // returns.
    return provideChatScreenViewModel(module, fragmentProvider.get());
  }

  public static ChatsFragmentModule_ProvideChatScreenViewModelFactory create(ChatsFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ChatsFragmentModule_ProvideChatScreenViewModelFactory(module, fragmentProvider);
  }

  public static ChatScreenViewModel provideChatScreenViewModel(ChatsFragmentModule instance, Fragment fragment) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // here, rather than letting it fail later where the value is used.
    return Preconditions.checkNotNullFromProvides(instance.provideChatScreenViewModel(fragment));
  }
}
