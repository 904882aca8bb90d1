/*
 * Builds ANRWatchdogManagerStartup.Init from one ANRWatchdogManager provider. get() resolves the
 * provider and hands the result to newInstance, which is also how an Init can be built by hand
 * from an existing manager.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.stability.ANRWatchdogManager;

@DaggerGenerated
public final class ANRWatchdogManagerStartup_Init_Factory implements Factory<ANRWatchdogManagerStartup.Init> {
  private final Provider<ANRWatchdogManager> anrWatchdogManagerProvider;

  public ANRWatchdogManagerStartup_Init_Factory(
      Provider<ANRWatchdogManager> anrWatchdogManagerProvider) {
    this.anrWatchdogManagerProvider = anrWatchdogManagerProvider;
  }

  @Override
  public ANRWatchdogManagerStartup.Init get() {
    // Nothing is cached here, so each call asks the provider again and constructs a fresh Init.
    return newInstance(anrWatchdogManagerProvider.get());
  }

  public static ANRWatchdogManagerStartup_Init_Factory create(
      Provider<ANRWatchdogManager> anrWatchdogManagerProvider) {
    return new ANRWatchdogManagerStartup_Init_Factory(anrWatchdogManagerProvider);
  }

  public static ANRWatchdogManagerStartup.Init newInstance(ANRWatchdogManager anrWatchdogManager) {
    return new ANRWatchdogManagerStartup.Init(anrWatchdogManager);
  }
}
