/*
 * Supplies Dagger with the StoreFactory from the static SettingsModule.provideStoreFactory and
 * rejects a null result. The factory is stateless, so create() returns one lazily built shared
 * instance.
 */
package mobi.garlavel.profile.settings.mvi.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SettingsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  @Override
  public StoreFactory get() {
    return provideStoreFactory();
  }

  public static SettingsModule_ProvideStoreFactoryFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static StoreFactory provideStoreFactory() {
    // If the module method returns null, checkNotNullFromProvides throws instead of returning.
    return Preconditions.checkNotNullFromProvides(SettingsModule.provideStoreFactory());
  }

  private static final class SingletonHolder {
    private static final SettingsModule_ProvideStoreFactoryFactory INSTANCE = new SettingsModule_ProvideStoreFactoryFactory();
  }
}
