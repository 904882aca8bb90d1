/*
 * Supplies ChatMessagesRepository instances built around a ChatMessagesEntityDao. get() takes the
 * DAO from its provider and passes it to newInstance, and create() is a static way to reach the
 * constructor.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao;

@DaggerGenerated
public final class ChatMessagesRepository_Factory implements Factory<ChatMessagesRepository> {
  private final Provider<ChatMessagesEntityDao> daoProvider;

  public ChatMessagesRepository_Factory(Provider<ChatMessagesEntityDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ChatMessagesRepository get() {
    return newInstance(daoProvider.get());
  }

  public static ChatMessagesRepository_Factory create(
      Provider<ChatMessagesEntityDao> daoProvider) {
    return new ChatMessagesRepository_Factory(daoProvider);
  }

  /**
   * Can be used without any provider when a DAO is already in hand; get() calls it the same way
   * after resolving one.
   */
  public static ChatMessagesRepository newInstance(ChatMessagesEntityDao dao) {
    return new ChatMessagesRepository(dao);
  }
}
