/*
 * Builds a StorageLogsInfoOrmRepository around a StorageInfoDao: get() asks the provider for a DAO
 * and hands it to newInstance(), which calls the constructor, so each get() yields its own
 * repository.
 */
package mobi.garlavel.data.orm.room.analytics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StorageLogsInfoOrmRepository_Factory implements Factory<StorageLogsInfoOrmRepository> {
  private final Provider<StorageInfoDao> daoProvider;

  public StorageLogsInfoOrmRepository_Factory(Provider<StorageInfoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public StorageLogsInfoOrmRepository get() {
    return newInstance(daoProvider.get());
  }

  public static StorageLogsInfoOrmRepository_Factory create(Provider<StorageInfoDao> daoProvider) {
    return new StorageLogsInfoOrmRepository_Factory(daoProvider);
  }

  /**
   * Lets a caller that already holds a DAO build the repository without going through a provider.
   */
  public static StorageLogsInfoOrmRepository newInstance(StorageInfoDao dao) {
    return new StorageLogsInfoOrmRepository(dao);
  }
}
