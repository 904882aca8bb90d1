/*
 * Supplies IntentInterceptorsObserver to Dagger by pairing an InnerAppLeftInterceptor with an
 * IntentsMonitor from the bricks extras library. create() only stores the two providers. get()
 * resolves both and passes them through newInstance() to the constructor.
 */
package mobi.garlavel.analytics.appleft;

import co.milavia.bricks.extras.os.IntentsMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntentInterceptorsObserver_Factory implements Factory<IntentInterceptorsObserver> {
  private final Provider<InnerAppLeftInterceptor> interceptorProvider;

  private final Provider<IntentsMonitor> monitorProvider;

  public IntentInterceptorsObserver_Factory(Provider<InnerAppLeftInterceptor> interceptorProvider,
      Provider<IntentsMonitor> monitorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public IntentInterceptorsObserver get() {
    // The interceptor is resolved before the monitor, matching the constructor's parameter order,
    // and each call yields a new observer.
    return newInstance(interceptorProvider.get(), monitorProvider.get());
  }

  public static IntentInterceptorsObserver_Factory create(
      Provider<InnerAppLeftInterceptor> interceptorProvider,
      Provider<IntentsMonitor> monitorProvider) {
    return new IntentInterceptorsObserver_Factory(interceptorProvider, monitorProvider);
  }

  /**
   * Builds an observer without Dagger when both dependencies are already constructed.
   */
  public static IntentInterceptorsObserver newInstance(InnerAppLeftInterceptor interceptor,
      IntentsMonitor monitor) {
    return new IntentInterceptorsObserver(interceptor, monitor);
  }
}
