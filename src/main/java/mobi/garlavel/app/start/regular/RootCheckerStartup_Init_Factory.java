/*
 * Produces RootCheckerStartup.Init holding a RootStatusHolder: the holder provider is stored at
 * construction, resolved when get() runs, and passed to newInstance, which calls the Init
 * constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder;

@DaggerGenerated
public final class RootCheckerStartup_Init_Factory implements Factory<RootCheckerStartup.Init> {
  private final Provider<RootStatusHolder> holderProvider;

  public RootCheckerStartup_Init_Factory(Provider<RootStatusHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public RootCheckerStartup.Init get() {
    return newInstance(holderProvider.get());
  }

  public static RootCheckerStartup_Init_Factory create(
      Provider<RootStatusHolder> holderProvider) {
    return new RootCheckerStartup_Init_Factory(holderProvider);
  }

  /**
   * Builds an Init from a holder already in hand, without going through any provider.
   */
  public static RootCheckerStartup.Init newInstance(RootStatusHolder holder) {
    return new RootCheckerStartup.Init(holder);
  }
}
