/*
 * Supplies an MVIKotlin StoreFactory from the static AppModule.provideStoreFactory(). With no
 * module or dependencies to hold, create() always returns one shared factory instance.
 */
package mobi.garlavel.di.module;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  @Override
  public StoreFactory get() {
    return provideStoreFactory();
  }

  public static AppModule_ProvideStoreFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreFactory provideStoreFactory() {
    // Each call reaches the module method again; only the factory object is shared, not the
    // StoreFactory it returns.
    return Preconditions.checkNotNullFromProvides(AppModule.provideStoreFactory());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideStoreFactoryFactory INSTANCE = new AppModule_ProvideStoreFactoryFactory();
  }
}
