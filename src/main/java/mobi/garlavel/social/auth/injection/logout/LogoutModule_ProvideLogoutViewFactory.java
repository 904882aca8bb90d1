/*
 * Supplies the logout view by calling LogoutModule.provideLogoutView on every get(); it takes no
 * dependencies and caches nothing.
 */
package mobi.garlavel.social.auth.injection.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.social.auth.logout.ILogoutView;

@DaggerGenerated
public final class LogoutModule_ProvideLogoutViewFactory implements Factory<ILogoutView> {
  private final LogoutModule module;

  public LogoutModule_ProvideLogoutViewFactory(LogoutModule module) {
    this.module = module;
  }

  @Override
  public ILogoutView get() {
    return provideLogoutView(module);
  }

  public static LogoutModule_ProvideLogoutViewFactory create(LogoutModule module) {
    return new LogoutModule_ProvideLogoutViewFactory(module);
  }

  public static ILogoutView provideLogoutView(LogoutModule instance) {
    // Throws a NullPointerException instead of returning null when the module returns no view.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutView());
  }
}
