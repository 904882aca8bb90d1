/*
 * Supplies ChatBlockedPresenter objects to Dagger from one NewMessengerNavigator provider. get()
 * resolves the navigator and builds a new presenter. newInstance builds one directly from a
 * navigator the caller supplies.
 */
package mobi.garlavel.messenger2.ui.ban;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.NewMessengerNavigator;

@DaggerGenerated
public final class ChatBlockedPresenter_Factory implements Factory<ChatBlockedPresenter> {
  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  public ChatBlockedPresenter_Factory(Provider<NewMessengerNavigator> newMessengerNavigatorProvider) {
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
  }

  @Override
  public ChatBlockedPresenter get() {
    // Each call returns a different presenter instance. The fragment injector obtains its
    // presenter through a provider of this type.
    return newInstance(newMessengerNavigatorProvider.get());
  }

  public static ChatBlockedPresenter_Factory create(
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider) {
    return new ChatBlockedPresenter_Factory(newMessengerNavigatorProvider);
  }

  public static ChatBlockedPresenter newInstance(NewMessengerNavigator newMessengerNavigator) {
    return new ChatBlockedPresenter(newMessengerNavigator);
  }
}
