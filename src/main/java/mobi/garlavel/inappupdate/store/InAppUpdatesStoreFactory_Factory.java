/*
 * Produces an InAppUpdatesStoreFactory from an MVIKotlin StoreFactory, coroutine dispatchers, a
 * Context, the features helper, an AppCompatActivity and an RxActivityResultManager. get()
 * resolves all six dependencies eagerly, so building it requires the activity and the result
 * manager to be obtainable at that time. Values travel from the Providers through newInstance to
 * the constructor in one fixed order, shared by create and the public constructor.
 */
package mobi.garlavel.inappupdate.store;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InAppUpdatesStoreFactory_Factory implements Factory<InAppUpdatesStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  // Context and AppCompatActivity come from separate Providers, so the Context passed along need
  // not be the same object as the activity; which one it is depends on the bindings.
  private final Provider<Context> contextProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<AppCompatActivity> activityProvider;

  // Like the activity, the result manager is resolved on each get() rather than lazily, so it is
  // fixed for the lifetime of the InAppUpdatesStoreFactory that receives it.
  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  public InAppUpdatesStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<Context> contextProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.activityProvider = activityProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
  }

  @Override
  public InAppUpdatesStoreFactory get() {
    // No Lazy is used here: all six Providers are called each time, in constructor order, and a
    // new InAppUpdatesStoreFactory is returned with nothing cached.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get(), contextProvider.get(), featuresHelperProvider.get(), activityProvider.get(), activityResultManagerProvider.get());
  }

  public static InAppUpdatesStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<Context> contextProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider) {
    return new InAppUpdatesStoreFactory_Factory(storeFactoryProvider, dispatchersProvider, contextProvider, featuresHelperProvider, activityProvider, activityResultManagerProvider);
  }

  // The six parameters have distinct types, so a mismatch between this order and the constructor's
  // fails to compile.
  public static InAppUpdatesStoreFactory newInstance(StoreFactory storeFactory,
      CoroutinesDispatchersProvider dispatchers, Context context,
      GarlaVelAppFeaturesHelper featuresHelper, AppCompatActivity activity,
      RxActivityResultManager activityResultManager) {
    return new InAppUpdatesStoreFactory(storeFactory, dispatchers, context, featuresHelper, activity, activityResultManager);
  }
}
