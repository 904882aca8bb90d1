/*
 * Supplies WebViewLockFileCleaner objects to Dagger from the Android Application and a
 * GarlaVelAppFeaturesHelper. The providers are stored on construction. get reads the application
 * first and the helper second, then passes both through newInstance to the cleaner's constructor.
 * It builds a new cleaner per call unless a scope wraps this factory.
 */
package mobi.garlavel.app.webview;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class WebViewLockFileCleaner_Factory implements Factory<WebViewLockFileCleaner> {
  private final Provider<Application> applicationProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public WebViewLockFileCleaner_Factory(Provider<Application> applicationProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.applicationProvider = applicationProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public WebViewLockFileCleaner get() {
    return newInstance(applicationProvider.get(), helperProvider.get());
  }

  public static WebViewLockFileCleaner_Factory create(Provider<Application> applicationProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new WebViewLockFileCleaner_Factory(applicationProvider, helperProvider);
  }

  /**
   * Static route for callers that already hold both objects.
   */
  public static WebViewLockFileCleaner newInstance(Application application,
      GarlaVelAppFeaturesHelper helper) {
    return new WebViewLockFileCleaner(application, helper);
  }
}
