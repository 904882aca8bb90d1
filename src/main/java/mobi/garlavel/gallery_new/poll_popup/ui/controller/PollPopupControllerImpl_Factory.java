/*
 * Supplies PollPopupControllerImpl instances from four providers, which are kept as handed to the
 * constructor. get() asks each provider for a value, in the order dispatchers, transformer,
 * experiment manager, store factory, and passes them to newInstance, which calls the
 * PollPopupControllerImpl constructor. create is a static route to the same constructor.
 */
package mobi.garlavel.gallery_new.poll_popup.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.poll_popup.PollPopupExperimentManager;
import mobi.garlavel.gallery_new.poll_popup.store.PollPopupStoreFactory;
import mobi.garlavel.gallery_new.poll_popup.ui.transformers.UiEventToIntentTransformer;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
public final class PollPopupControllerImpl_Factory implements Factory<PollPopupControllerImpl> {
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<UiEventToIntentTransformer> transformerProvider;

  private final Provider<PollPopupExperimentManager> experimentManagerProvider;

  private final Provider<PollPopupStoreFactory> storeFactoryProvider;

  public PollPopupControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<UiEventToIntentTransformer> transformerProvider,
      Provider<PollPopupExperimentManager> experimentManagerProvider,
      Provider<PollPopupStoreFactory> storeFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.transformerProvider = transformerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public PollPopupControllerImpl get() {
    // A new PollPopupControllerImpl is built on every call. Any sharing of the dispatchers
    // provider, transformer, experiment manager or store factory between controllers comes only
    // from what the providers return.
    return newInstance(dispatchersProvider.get(), transformerProvider.get(), experimentManagerProvider.get(), storeFactoryProvider.get());
  }

  public static PollPopupControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<UiEventToIntentTransformer> transformerProvider,
      Provider<PollPopupExperimentManager> experimentManagerProvider,
      Provider<PollPopupStoreFactory> storeFactoryProvider) {
    return new PollPopupControllerImpl_Factory(dispatchersProvider, transformerProvider, experimentManagerProvider, storeFactoryProvider);
  }

  /**
   * Usable without providers when the four dependencies already exist. The argument order mirrors
   * the PollPopupControllerImpl constructor.
   */
  public static PollPopupControllerImpl newInstance(CoroutinesDispatchersProvider dispatchersProvider,
      UiEventToIntentTransformer transformer, PollPopupExperimentManager experimentManager,
      PollPopupStoreFactory storeFactory) {
    return new PollPopupControllerImpl(dispatchersProvider, transformer, experimentManager, storeFactory);
  }
}
