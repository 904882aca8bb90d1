/*
 * Builds a new BlockedUsersRepository for each get call, passing it the UserDao supplied by the
 * provider at that moment.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.dao.UserDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedUsersRepository_Factory implements Factory<BlockedUsersRepository> {
  private final Provider<UserDao> daoProvider;

  public BlockedUsersRepository_Factory(Provider<UserDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BlockedUsersRepository get() {
    // The DAO provider is read again on each call, so every repository gets whatever DAO that
    // provider returns then.
    return newInstance(daoProvider.get());
  }

  public static BlockedUsersRepository_Factory create(Provider<UserDao> daoProvider) {
    return new BlockedUsersRepository_Factory(daoProvider);
  }

  public static BlockedUsersRepository newInstance(UserDao dao) {
    return new BlockedUsersRepository(dao);
  }
}
