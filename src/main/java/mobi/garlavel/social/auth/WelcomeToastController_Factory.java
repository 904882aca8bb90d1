/*
 * Dagger factory that builds WelcomeToastController objects from the Application obtained from a
 * provider.
 */
package mobi.garlavel.social.auth;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WelcomeToastController_Factory implements Factory<WelcomeToastController> {
  private final Provider<Application> applicationProvider;

  public WelcomeToastController_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeToastController get() {
    // Each get constructs a new controller; only the Application instance may be shared, depending
    // on the provider.
    return newInstance(applicationProvider.get());
  }

  public static WelcomeToastController_Factory create(
      Provider<Application> applicationProvider) {
    return new WelcomeToastController_Factory(applicationProvider);
  }

  /**
   * Direct construction path that needs no provider; get uses it as well.
   */
  public static WelcomeToastController newInstance(Application application) {
    return new WelcomeToastController(application);
  }
}
