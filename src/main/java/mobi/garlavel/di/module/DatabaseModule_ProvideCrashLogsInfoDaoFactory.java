/*
 * Supplies the CrashLogsInfoDao from the room analytics logs package. It is obtained from the
 * DatabaseModule by way of a DaoProvider fetched on each get().
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
public final class DatabaseModule_ProvideCrashLogsInfoDaoFactory implements Factory<CrashLogsInfoDao> {
  /**
   * Held instance the DAO method is invoked on; the same module serves every call made through
   * this factory.
   */
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideCrashLogsInfoDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public CrashLogsInfoDao get() {
    return provideCrashLogsInfoDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideCrashLogsInfoDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideCrashLogsInfoDaoFactory(module, daoProvider);
  }

  /**
   * Can be called without a factory; any null result from instance.provideCrashLogsInfoDao ends in
   * NullPointerException.
   */
  public static CrashLogsInfoDao provideCrashLogsInfoDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashLogsInfoDao(daoProvider));
  }
}
