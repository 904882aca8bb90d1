/*
 * Supplies Dagger with the StoreFactory returned by SettingsModule.Companion.provideStoreFactory
 * and rejects a null result. The factory keeps no state, so create() hands out one shared
 * instance.
 */
package mobi.garlavel.profile.settings.mvi.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SettingsModule_Companion_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  @Override
  public StoreFactory get() {
    return provideStoreFactory();
  }

  public static SettingsModule_Companion_ProvideStoreFactoryFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static StoreFactory provideStoreFactory() {
    // Each call runs the companion method again. If it returns null, checkNotNullFromProvides
    // throws rather than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.provideStoreFactory());
  }

  private static final class SingletonHolder {
    /**
     * The JVM sets this field when the holder class is first used from create(), so the single
     * instance is built lazily without explicit locking.
     */
    private static final SettingsModule_Companion_ProvideStoreFactoryFactory INSTANCE = new SettingsModule_Companion_ProvideStoreFactoryFactory();
  }
}
