/*
 * Supplies AuthResultManager objects, which need no dependencies. create() always returns the one
 * holder-owned factory, and every get() returns a newly constructed manager.
 */
package mobi.garlavel.social.auth.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthResultManager_Factory implements Factory<AuthResultManager> {
  @Override
  public AuthResultManager get() {
    return newInstance();
  }

  public static AuthResultManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthResultManager newInstance() {
    return new AuthResultManager();
  }

  // Loaded on the first create() call, so the single factory is built lazily.
  private static final class InstanceHolder {
    private static final AuthResultManager_Factory INSTANCE = new AuthResultManager_Factory();
  }
}
