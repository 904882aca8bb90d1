/*
 * Builds a ChatImageBinder from a Fragment. get resolves the fragment provider and passes its
 * value to newInstance, which calls the constructor.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatImageBinder_Factory implements Factory<ChatImageBinder> {
  private final Provider<Fragment> fragmentProvider;

  public ChatImageBinder_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatImageBinder get() {
    // A new binder is built each time, even when the provider returns the same fragment.
    return newInstance(fragmentProvider.get());
  }

  public static ChatImageBinder_Factory create(Provider<Fragment> fragmentProvider) {
    return new ChatImageBinder_Factory(fragmentProvider);
  }

  public static ChatImageBinder newInstance(Fragment fragment) {
    return new ChatImageBinder(fragment);
  }
}
