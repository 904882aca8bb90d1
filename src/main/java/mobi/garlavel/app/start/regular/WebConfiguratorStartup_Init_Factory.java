/*
 * Supplies WebConfiguratorStartup.Init objects to Dagger from a WebViewConfigurator and a
 * GarlaVelAppFeaturesHelper. create and the constructor keep the providers without reading them,
 * so no dependency is built until get runs. Each get then fetches both and forwards them through
 * newInstance to the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.WebViewConfigurator;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class WebConfiguratorStartup_Init_Factory implements Factory<WebConfiguratorStartup.Init> {
  private final Provider<WebViewConfigurator> configuratorProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public WebConfiguratorStartup_Init_Factory(Provider<WebViewConfigurator> configuratorProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.configuratorProvider = configuratorProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public WebConfiguratorStartup.Init get() {
    return newInstance(configuratorProvider.get(), helperProvider.get());
  }

  public static WebConfiguratorStartup_Init_Factory create(
      Provider<WebViewConfigurator> configuratorProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new WebConfiguratorStartup_Init_Factory(configuratorProvider, helperProvider);
  }

  /**
   * Static, so callers that already hold both objects can build an Init without providers. The
   * argument order matches the Init constructor.
   */
  public static WebConfiguratorStartup.Init newInstance(WebViewConfigurator configurator,
      GarlaVelAppFeaturesHelper helper) {
    return new WebConfiguratorStartup.Init(configurator, helper);
  }
}
