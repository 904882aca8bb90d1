/*
 * Supplies WebViewInitStartup.Init objects to Dagger from an experiments helper, an Android
 * Context and a CoroutinesDispatchersProvider. The three providers are stored on construction and
 * read only when get runs, in the order helper, context, dispatchers. That is also the parameter
 * order newInstance and the Init constructor expect. Nothing is cached, so each get builds a new
 * Init.
 */
package mobi.garlavel.app.start.regular;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
public final class WebViewInitStartup_Init_Factory implements Factory<WebViewInitStartup.Init> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  /**
   * The graph's binding decides which Context arrives here, and the factory passes it on
   * unchanged.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  public WebViewInitStartup_Init_Factory(Provider<GarlaVelAppExperimentsHelper> helperProvider,
      Provider<Context> contextProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WebViewInitStartup.Init get() {
    return newInstance(helperProvider.get(), contextProvider.get(), dispatchersProvider.get());
  }

  public static WebViewInitStartup_Init_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider, Provider<Context> contextProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    return new WebViewInitStartup_Init_Factory(helperProvider, contextProvider, dispatchersProvider);
  }

  /**
   * Bypasses the providers entirely and calls the Init constructor with the given objects.
   */
  public static WebViewInitStartup.Init newInstance(GarlaVelAppExperimentsHelper helper,
      Context context, CoroutinesDispatchersProvider dispatchers) {
    return new WebViewInitStartup.Init(helper, context, dispatchers);
  }
}
