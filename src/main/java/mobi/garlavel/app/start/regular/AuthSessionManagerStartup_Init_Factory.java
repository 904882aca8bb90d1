/*
 * Builds AuthSessionManagerStartup.Init from the Application and an AuthSessionManager. The
 * constructor and create() only store the two providers. get() resolves them, Application first,
 * and newInstance forwards them by position to the Init constructor, giving a new Init on each
 * call.
 */
package mobi.garlavel.app.start.regular;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class AuthSessionManagerStartup_Init_Factory implements Factory<AuthSessionManagerStartup.Init> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public AuthSessionManagerStartup_Init_Factory(Provider<Application> applicationProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public AuthSessionManagerStartup.Init get() {
    // Java's left-to-right argument evaluation fixes the order: the Application provider runs
    // before the session manager provider.
    return newInstance(applicationProvider.get(), authSessionManagerProvider.get());
  }

  public static AuthSessionManagerStartup_Init_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new AuthSessionManagerStartup_Init_Factory(applicationProvider, authSessionManagerProvider);
  }

  public static AuthSessionManagerStartup.Init newInstance(Application application,
      AuthSessionManager authSessionManager) {
    return new AuthSessionManagerStartup.Init(application, authSessionManager);
  }
}
