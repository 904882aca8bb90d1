/*
 * Dagger factory for GarlaVelExceptionHandler, supplying a memory logger, a crash info collector
 * and a crash events processor from three providers. get() resolves all three and calls
 * newInstance, which invokes the @Inject constructor directly. Each call here builds a new
 * handler; the class's @Singleton scope is applied where the component wraps this factory, not in
 * it. A handler built this way is not installed until its setup() is called.
 */
package mobi.garlavel.app.stability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.crash.CrashInfoCollector;
import mobi.garlavel.analytics.system.memory.MemoryLogger;
import mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GarlaVelExceptionHandler_Factory implements Factory<GarlaVelExceptionHandler> {
  private final Provider<MemoryLogger> memoryLoggerProvider;

  private final Provider<CrashInfoCollector> collectorProvider;

  private final Provider<AppCrashedEventsProcessor> processorProvider;

  public GarlaVelExceptionHandler_Factory(Provider<MemoryLogger> memoryLoggerProvider,
      Provider<CrashInfoCollector> collectorProvider,
      Provider<AppCrashedEventsProcessor> processorProvider) {
    this.memoryLoggerProvider = memoryLoggerProvider;
    this.collectorProvider = collectorProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public GarlaVelExceptionHandler get() {
    // Providers are resolved in argument order on each call. Neither the constructor nor create()
    // touches them.
    return newInstance(memoryLoggerProvider.get(), collectorProvider.get(), processorProvider.get());
  }

  public static GarlaVelExceptionHandler_Factory create(
      Provider<MemoryLogger> memoryLoggerProvider, Provider<CrashInfoCollector> collectorProvider,
      Provider<AppCrashedEventsProcessor> processorProvider) {
    return new GarlaVelExceptionHandler_Factory(memoryLoggerProvider, collectorProvider, processorProvider);
  }

  public static GarlaVelExceptionHandler newInstance(MemoryLogger memoryLogger,
      CrashInfoCollector crashInfoCollector, AppCrashedEventsProcessor appCrashedEventsProcessor) {
    // Passing the dependencies straight to the constructor gives tests or manual wiring a handler
    // without a Dagger component. The caller must still call setup() to install it.
    return new GarlaVelExceptionHandler(memoryLogger, crashInfoCollector, appCrashedEventsProcessor);
  }
}
