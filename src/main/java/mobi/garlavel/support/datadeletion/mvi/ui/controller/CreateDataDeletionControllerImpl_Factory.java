/*
 * Builds CreateDataDeletionControllerImpl objects for Dagger from six providers: a store factory,
 * a dispatchers provider and four transformers for state, UI events, labels and pending requests.
 * The constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() pulls one value from each provider and hands them to newInstance(), the only place that
 * calls the controller's constructor. Code that already holds the six dependencies can call
 * newInstance() directly and skip the providers.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStoreFactory;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.PendingRequestToCommandTransformer;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.StateToViewModelTransformer;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.UIEventToIntentTransformer;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateDataDeletionControllerImpl_Factory implements Factory<CreateDataDeletionControllerImpl> {
  // Kept as a provider rather than a value, so the store factory is looked up on each get() call
  // and not when this factory is built.
  private final Provider<DataDeletionStoreFactory> storeFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

  private final Provider<UIEventToIntentTransformer> uiEventToIntentTransformerProvider;

  private final Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

  private final Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider;

  public CreateDataDeletionControllerImpl_Factory(
      Provider<DataDeletionStoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<UIEventToIntentTransformer> uiEventToIntentTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider) {
    // The providers are not checked for null here, so a null provider only fails later, with a
    // NullPointerException at the first get().
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.stateToViewModelTransformerProvider = stateToViewModelTransformerProvider;
    this.uiEventToIntentTransformerProvider = uiEventToIntentTransformerProvider;
    this.labelToCommandTransformerProvider = labelToCommandTransformerProvider;
    this.pendingRequestToCommandTransformerProvider = pendingRequestToCommandTransformerProvider;
  }

  // Java evaluates arguments left to right, so the providers are queried in constructor-parameter
  // order: store factory first, pending-request transformer last. A provider that throws stops the
  // build before the controller is created. Each successful call produces a new controller.
  @Override
  public CreateDataDeletionControllerImpl get() {
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get(), stateToViewModelTransformerProvider.get(), uiEventToIntentTransformerProvider.get(), labelToCommandTransformerProvider.get(), pendingRequestToCommandTransformerProvider.get());
  }

  // Static entry point that returns a new factory on every call and adds nothing beyond the
  // constructor.
  public static CreateDataDeletionControllerImpl_Factory create(
      Provider<DataDeletionStoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<UIEventToIntentTransformer> uiEventToIntentTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<PendingRequestToCommandTransformer> pendingRequestToCommandTransformerProvider) {
    return new CreateDataDeletionControllerImpl_Factory(storeFactoryProvider, dispatchersProvider, stateToViewModelTransformerProvider, uiEventToIntentTransformerProvider, labelToCommandTransformerProvider, pendingRequestToCommandTransformerProvider);
  }

  // The argument order must match CreateDataDeletionControllerImpl's constructor exactly, because
  // both get() and outside callers rely on this one method to do the construction.
  public static CreateDataDeletionControllerImpl newInstance(DataDeletionStoreFactory storeFactory,
      CoroutinesDispatchersProvider dispatchersProvider,
      StateToViewModelTransformer stateToViewModelTransformer,
      UIEventToIntentTransformer uiEventToIntentTransformer,
      LabelToCommandTransformer labelToCommandTransformer,
      PendingRequestToCommandTransformer pendingRequestToCommandTransformer) {
    return new CreateDataDeletionControllerImpl(storeFactory, dispatchersProvider, stateToViewModelTransformer, uiEventToIntentTransformer, labelToCommandTransformer, pendingRequestToCommandTransformer);
  }
}
