/*
 * Wires the push-registration coworker: create captures four providers, get resolves them, and
 * newInstance passes the resolved objects straight to the PushRegisterCoworker constructor. No two
 * of the four parameters share a type, so passing arguments in the wrong order fails to compile
 * instead of wiring the wrong object.
 */
package mobi.garlavel.jobs.coworkers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.jobs.logs.PushRegisterLog;
import mobi.garlavel.push.register.PushRegisterAnalytics;
import mobi.garlavel.push.register.PushRegisterManager;
import mobi.garlavel.push.register.PushRegisterWorker;

/**
 * Builds a PushRegisterCoworker from a PushRegisterWorker, a PushRegisterManager, its analytics and its log.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushRegisterCoworker_Factory implements Factory<PushRegisterCoworker> {
  // Resolved only inside get, so building the factory does not build a PushRegisterWorker.
  private final Provider<PushRegisterWorker> workerProvider;

  private final Provider<PushRegisterManager> managerProvider;

  private final Provider<PushRegisterAnalytics> analyticsProvider;

  private final Provider<PushRegisterLog> logProvider;

  public PushRegisterCoworker_Factory(Provider<PushRegisterWorker> workerProvider,
      Provider<PushRegisterManager> managerProvider, Provider<PushRegisterAnalytics> analyticsProvider,
      Provider<PushRegisterLog> logProvider) {
    this.workerProvider = workerProvider;
    this.managerProvider = managerProvider;
    this.analyticsProvider = analyticsProvider;
    this.logProvider = logProvider;
  }

  @Override
  public PushRegisterCoworker get() {
    // The providers are asked in order, the worker's first. Each call yields a fresh coworker
    // holding whatever instances those providers return.
    return newInstance(workerProvider.get(), managerProvider.get(), analyticsProvider.get(), logProvider.get());
  }

  // Returns a new factory on every call, unlike the holder-based create methods of the
  // dependency-free factories.
  public static PushRegisterCoworker_Factory create(Provider<PushRegisterWorker> workerProvider,
      Provider<PushRegisterManager> managerProvider, Provider<PushRegisterAnalytics> analyticsProvider,
      Provider<PushRegisterLog> logProvider) {
    return new PushRegisterCoworker_Factory(workerProvider, managerProvider, analyticsProvider, logProvider);
  }

  // Bypasses the providers entirely: a caller holding all four objects gets a coworker directly,
  // and no null checks run here.
  public static PushRegisterCoworker newInstance(PushRegisterWorker worker,
      PushRegisterManager manager, PushRegisterAnalytics analytics, PushRegisterLog log) {
    return new PushRegisterCoworker(worker, manager, analytics, log);
  }
}
