/*
 * Dagger factory for ANRWatchdogManager, combining a CrashInfoCollector with an
 * AppCrashedEventsProcessor. create() only keeps the two providers. get() resolves both and
 * forwards them to newInstance, which invokes the constructor. This is the same
 * collector/processor pair that GarlaVelExceptionHandler receives, so both crash paths can report
 * through matching components.
 */
package mobi.garlavel.app.stability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.crash.CrashInfoCollector;
import mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ANRWatchdogManager_Factory implements Factory<ANRWatchdogManager> {
  private final Provider<CrashInfoCollector> collectorProvider;

  private final Provider<AppCrashedEventsProcessor> processorProvider;

  public ANRWatchdogManager_Factory(Provider<CrashInfoCollector> collectorProvider,
      Provider<AppCrashedEventsProcessor> processorProvider) {
    this.collectorProvider = collectorProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public ANRWatchdogManager get() {
    // The collector is requested before the processor, following argument order. No instance is
    // remembered between calls.
    return newInstance(collectorProvider.get(), processorProvider.get());
  }

  public static ANRWatchdogManager_Factory create(Provider<CrashInfoCollector> collectorProvider,
      Provider<AppCrashedEventsProcessor> processorProvider) {
    return new ANRWatchdogManager_Factory(collectorProvider, processorProvider);
  }

  public static ANRWatchdogManager newInstance(CrashInfoCollector collector,
      AppCrashedEventsProcessor processor) {
    return new ANRWatchdogManager(collector, processor);
  }
}
