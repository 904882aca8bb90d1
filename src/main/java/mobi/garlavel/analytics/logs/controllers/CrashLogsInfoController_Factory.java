/*
 * Supplies CrashLogsInfoController instances to Dagger from a CrashLogsInfoOrmRepository Provider.
 * get() resolves the repository and hands it to newInstance, which constructs a new controller
 * each time.
 */
package mobi.garlavel.analytics.logs.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoOrmRepository;

@DaggerGenerated
public final class CrashLogsInfoController_Factory implements Factory<CrashLogsInfoController> {
  private final Provider<CrashLogsInfoOrmRepository> repositoryProvider;

  public CrashLogsInfoController_Factory(
      Provider<CrashLogsInfoOrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CrashLogsInfoController get() {
    return newInstance(repositoryProvider.get());
  }

  public static CrashLogsInfoController_Factory create(
      Provider<CrashLogsInfoOrmRepository> repositoryProvider) {
    return new CrashLogsInfoController_Factory(repositoryProvider);
  }

  /**
   * Usable without a Provider when the repository is already at hand; get() delegates here, so
   * both routes construct controllers the same way.
   */
  public static CrashLogsInfoController newInstance(
      CrashLogsInfoOrmRepository repository) {
    return new CrashLogsInfoController(repository);
  }
}
