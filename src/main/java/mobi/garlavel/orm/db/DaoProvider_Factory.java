/*
 * Dagger factory that builds DaoProvider instances. get() asks the Context provider for a Context
 * on every call and passes it to newInstance, which constructs a new DaoProvider each time.
 * create() and newInstance() let callers skip holding a factory instance.
 */
package mobi.garlavel.orm.db;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaoProvider_Factory implements Factory<DaoProvider> {
  private final Provider<Context> contextProvider;

  public DaoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DaoProvider_Factory create(Provider<Context> contextProvider) {
    return new DaoProvider_Factory(contextProvider);
  }

  public static DaoProvider newInstance(Context context) {
    return new DaoProvider(context);
  }
}
