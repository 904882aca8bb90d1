/*
 * Produces AfBlockingControllerImpl objects, wiring in the store factory, coroutine dispatchers,
 * three transformers and feature analytics. The six providers are kept from construction, and each
 * get() resolves all six in parameter order and passes them to newInstance(), which calls the
 * constructor. Nothing is cached here, so every get() yields a separate controller.
 */
package mobi.garlavel.af_blocking.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.af_blocking.analytics.AfBlockingFeatureAnalytics;
import mobi.garlavel.af_blocking.domain.store.AfBlockingStoreFactory;
import mobi.garlavel.af_blocking.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.af_blocking.ui.transformers.StateToCommandTransformer;
import mobi.garlavel.af_blocking.ui.transformers.StateToModelTransformer;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AfBlockingControllerImpl_Factory implements Factory<AfBlockingControllerImpl> {
  // Supplies the AfBlockingStoreFactory type, whose own construction in
  // AfBlockingStoreFactory_Factory takes a store factory, instance keeper, bootstrapper and
  // executor.
  private final Provider<AfBlockingStoreFactory> storeFactoryProvider;

  // The same dispatcher type is also a constructor argument of AfBlockingExecutor, so both the
  // controller and that executor receive it.
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  // The three transformer types have no-argument constructors, as their own factories show, so
  // producing them needs nothing else.
  private final Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

  private final Provider<StateToModelTransformer> stateToModelTransformerProvider;

  private final Provider<StateToCommandTransformer> stateToCommandTransformerProvider;

  private final Provider<AfBlockingFeatureAnalytics> analyticsProvider;

  public AfBlockingControllerImpl_Factory(Provider<AfBlockingStoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<StateToModelTransformer> stateToModelTransformerProvider,
      Provider<StateToCommandTransformer> stateToCommandTransformerProvider,
      Provider<AfBlockingFeatureAnalytics> analyticsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.labelToCommandTransformerProvider = labelToCommandTransformerProvider;
    this.stateToModelTransformerProvider = stateToModelTransformerProvider;
    this.stateToCommandTransformerProvider = stateToCommandTransformerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AfBlockingControllerImpl get() {
    // All six providers are resolved before the constructor runs; a failure in one stops the rest,
    // and a controller is only built when all six succeed.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get(), labelToCommandTransformerProvider.get(), stateToModelTransformerProvider.get(), stateToCommandTransformerProvider.get(), analyticsProvider.get());
  }

  public static AfBlockingControllerImpl_Factory create(
      Provider<AfBlockingStoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<StateToModelTransformer> stateToModelTransformerProvider,
      Provider<StateToCommandTransformer> stateToCommandTransformerProvider,
      Provider<AfBlockingFeatureAnalytics> analyticsProvider) {
    return new AfBlockingControllerImpl_Factory(storeFactoryProvider, dispatchersProvider, labelToCommandTransformerProvider, stateToModelTransformerProvider, stateToCommandTransformerProvider, analyticsProvider);
  }

  // Direct construction path for callers holding all six dependencies; the parameter order follows
  // the AfBlockingControllerImpl constructor and has to stay in step with get().
  public static AfBlockingControllerImpl newInstance(AfBlockingStoreFactory storeFactory,
      CoroutinesDispatchersProvider dispatchersProvider,
      LabelToCommandTransformer labelToCommandTransformer,
      StateToModelTransformer stateToModelTransformer,
      StateToCommandTransformer stateToCommandTransformer,
      AfBlockingFeatureAnalytics analytics) {
    return new AfBlockingControllerImpl(storeFactory, dispatchersProvider, labelToCommandTransformer, stateToModelTransformer, stateToCommandTransformer, analytics);
  }
}
