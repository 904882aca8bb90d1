/*
 * Builds AfterAcceptedInstallationStartup.Init from a LogsManager that is resolved at once and an
 * OkHttpClient that is passed in deferred form. get() takes the logs manager straight from its
 * provider but wraps the client provider in a Lazy, so building the Init creates no client.
 */
package mobi.garlavel.app.start.regular;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsManager;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class AfterAcceptedInstallationStartup_Init_Factory implements Factory<AfterAcceptedInstallationStartup.Init> {
  private final Provider<LogsManager> logsManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AfterAcceptedInstallationStartup_Init_Factory(
      Provider<LogsManager> logsManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.logsManagerProvider = logsManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AfterAcceptedInstallationStartup.Init get() {
    // DoubleCheck.lazy defers the client: the first get() on the Lazy calls the provider, and
    // later calls return that same cached instance.
    return newInstance(logsManagerProvider.get(), DoubleCheck.lazy(okHttpClientProvider));
  }

  public static AfterAcceptedInstallationStartup_Init_Factory create(
      Provider<LogsManager> logsManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AfterAcceptedInstallationStartup_Init_Factory(logsManagerProvider, okHttpClientProvider);
  }

  public static AfterAcceptedInstallationStartup.Init newInstance(LogsManager logsManager,
      Lazy<OkHttpClient> okHttpClient) {
    return new AfterAcceptedInstallationStartup.Init(logsManager, okHttpClient);
  }
}
