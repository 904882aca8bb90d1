/*
 * Creates ChatsUnreadsMenuBadgeRepository objects around a single UnreadCountMessagesUpdater taken
 * from the stored provider. get() fetches the updater and forwards it to newInstance, which
 * invokes the repository constructor; create and the constructor only store the provider.
 */
package mobi.garlavel.main.toolbar.ab.badge.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;

@DaggerGenerated
public final class ChatsUnreadsMenuBadgeRepository_Factory implements Factory<ChatsUnreadsMenuBadgeRepository> {
  private final Provider<UnreadCountMessagesUpdater> messagesUpdaterProvider;

  public ChatsUnreadsMenuBadgeRepository_Factory(
      Provider<UnreadCountMessagesUpdater> messagesUpdaterProvider) {
    this.messagesUpdaterProvider = messagesUpdaterProvider;
  }

  @Override
  public ChatsUnreadsMenuBadgeRepository get() {
    // A new repository is built on every call, and the factory keeps no reference to earlier ones.
    return newInstance(messagesUpdaterProvider.get());
  }

  public static ChatsUnreadsMenuBadgeRepository_Factory create(
      Provider<UnreadCountMessagesUpdater> messagesUpdaterProvider) {
    return new ChatsUnreadsMenuBadgeRepository_Factory(messagesUpdaterProvider);
  }

  public static ChatsUnreadsMenuBadgeRepository newInstance(
      UnreadCountMessagesUpdater messagesUpdater) {
    return new ChatsUnreadsMenuBadgeRepository(messagesUpdater);
  }
}
