/*
 * Supplies CrashLogsInfoOrmRepository instances for injection. get() takes a mapper and a DAO from
 * its two providers and passes them to the repository constructor, so every call builds a separate
 * repository.
 */
package mobi.garlavel.data.orm.room.analytics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.mapper.CrashLogsInfoMapper;

@DaggerGenerated
public final class CrashLogsInfoOrmRepository_Factory implements Factory<CrashLogsInfoOrmRepository> {
  private final Provider<CrashLogsInfoMapper> mapperProvider;

  private final Provider<CrashLogsInfoDao> daoProvider;

  public CrashLogsInfoOrmRepository_Factory(Provider<CrashLogsInfoMapper> mapperProvider,
      Provider<CrashLogsInfoDao> daoProvider) {
    this.mapperProvider = mapperProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CrashLogsInfoOrmRepository get() {
    // The mapper provider is queried before the DAO provider, matching the constructor's (mapper,
    // dao) order; create() and the constructor only store providers, so nothing is resolved before
    // this call.
    return newInstance(mapperProvider.get(), daoProvider.get());
  }

  public static CrashLogsInfoOrmRepository_Factory create(
      Provider<CrashLogsInfoMapper> mapperProvider, Provider<CrashLogsInfoDao> daoProvider) {
    return new CrashLogsInfoOrmRepository_Factory(mapperProvider, daoProvider);
  }

  public static CrashLogsInfoOrmRepository newInstance(CrashLogsInfoMapper mapper,
      CrashLogsInfoDao dao) {
    return new CrashLogsInfoOrmRepository(mapper, dao);
  }
}
