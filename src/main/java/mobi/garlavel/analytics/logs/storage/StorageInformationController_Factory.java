/*
 * Supplies StorageInformationController instances to Dagger from two Providers, an Android Context
 * and a StorageLogsInfoOrmRepository. get() resolves both and constructs a new controller through
 * newInstance; the constructor, create() and newInstance all take the two dependencies in the same
 * order.
 */
package mobi.garlavel.analytics.logs.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.analytics.logs.StorageLogsInfoOrmRepository;

@DaggerGenerated
public final class StorageInformationController_Factory
    implements Factory<StorageInformationController> {
  private final Provider<Context> contextProvider;

  private final Provider<StorageLogsInfoOrmRepository> repositoryProvider;

  public StorageInformationController_Factory(Provider<Context> contextProvider,
      Provider<StorageLogsInfoOrmRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StorageInformationController get() {
    // Java evaluates the arguments left to right, so the Context provider is resolved before the
    // repository provider.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static StorageInformationController_Factory create(Provider<Context> contextProvider,
      Provider<StorageLogsInfoOrmRepository> repositoryProvider) {
    return new StorageInformationController_Factory(contextProvider, repositoryProvider);
  }

  public static StorageInformationController newInstance(Context context,
      StorageLogsInfoOrmRepository repository) {
    return new StorageInformationController(context, repository);
  }
}
