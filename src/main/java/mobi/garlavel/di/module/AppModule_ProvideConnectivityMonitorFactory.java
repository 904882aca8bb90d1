/*
 * Builds a ConnectivityMonitor through AppModule.provideConnectivityMonitor from a Context, a
 * ConnectivityManager and a TelephonyManager. Calling get() resolves the Context and the
 * ConnectivityManager immediately. The TelephonyManager is instead wrapped in a dagger Lazy, so
 * its provider is not called until the module or the monitor first calls get() on that Lazy. The
 * static method then runs the module call and rejects a null monitor.
 */
package mobi.garlavel.di.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideConnectivityMonitorFactory implements Factory<ConnectivityMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * The only dependency passed on lazily. It is kept as a Provider so that each get() can wrap it
   * in a fresh Lazy.
   */
  private final Provider<TelephonyManager> telephonyManagerProvider;

  public AppModule_ProvideConnectivityMonitorFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    // DoubleCheck.lazy resolves the TelephonyManager at most once for each Lazy. Each factory call
    // creates a new Lazy, so two monitors do not share that cached instance.
    return provideConnectivityMonitor(module, contextProvider.get(), connectivityManagerProvider.get(), DoubleCheck.lazy(telephonyManagerProvider));
  }

  public static AppModule_ProvideConnectivityMonitorFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new AppModule_ProvideConnectivityMonitorFactory(module, contextProvider, connectivityManagerProvider, telephonyManagerProvider);
  }

  public static ConnectivityMonitor provideConnectivityMonitor(AppModule module, Context context,
      ConnectivityManager connectivityManager, Lazy<TelephonyManager> telephonyManager) {
    // A null monitor from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideConnectivityMonitor(context, connectivityManager, telephonyManager));
  }
}
