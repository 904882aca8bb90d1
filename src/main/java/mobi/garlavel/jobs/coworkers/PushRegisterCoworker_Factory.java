package mobi.garlavel.jobs.coworkers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.push.register.PushRegisterManager;
import mobi.garlavel.push.register.PushRegisterWorker;

/**
 * Builds a PushRegisterCoworker from a PushRegisterWorker and a PushRegisterManager.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushRegisterCoworker_Factory implements Factory<PushRegisterCoworker> {
  private final Provider<PushRegisterWorker> workerProvider;

  private final Provider<PushRegisterManager> managerProvider;

  public PushRegisterCoworker_Factory(Provider<PushRegisterWorker> workerProvider,
      Provider<PushRegisterManager> managerProvider) {
    this.workerProvider = workerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public PushRegisterCoworker get() {
    // The worker provider is asked before the manager provider. Each call yields a fresh coworker
    // holding whatever instances those providers return.
    return newInstance(workerProvider.get(), managerProvider.get());
  }

  public static PushRegisterCoworker_Factory create(Provider<PushRegisterWorker> workerProvider,
      Provider<PushRegisterManager> managerProvider) {
    return new PushRegisterCoworker_Factory(workerProvider, managerProvider);
  }

  public static PushRegisterCoworker newInstance(PushRegisterWorker worker,
      PushRegisterManager manager) {
    return new PushRegisterCoworker(worker, manager);
  }
}
