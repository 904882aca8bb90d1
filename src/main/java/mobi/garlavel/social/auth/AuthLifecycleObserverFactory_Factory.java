/*
 * Dagger factory for AuthLifecycleObserverFactory, which takes no dependencies. get() calls the
 * no-argument constructor every time, so each request receives a fresh object.
 */
package mobi.garlavel.social.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthLifecycleObserverFactory_Factory implements Factory<AuthLifecycleObserverFactory> {
  @Override
  public AuthLifecycleObserverFactory get() {
    return newInstance();
  }

  public static AuthLifecycleObserverFactory_Factory create() {
    return AuthLifecycleObserverFactoryHolder.INSTANCE;
  }

  public static AuthLifecycleObserverFactory newInstance() {
    return new AuthLifecycleObserverFactory();
  }

  // The shared factory is created on the first create() call, through class initialization.
  private static final class AuthLifecycleObserverFactoryHolder {
    private static final AuthLifecycleObserverFactory_Factory INSTANCE = new AuthLifecycleObserverFactory_Factory();
  }
}
