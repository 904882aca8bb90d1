/*
 * Dagger factory for AuthSessionManager, which needs no dependencies; get constructs a new manager
 * on every call.
 */
package mobi.garlavel.social.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AuthSessionManager_Factory implements Factory<AuthSessionManager> {
  @Override
  public AuthSessionManager get() {
    return newInstance();
  }

  public static AuthSessionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthSessionManager newInstance() {
    return new AuthSessionManager();
  }

  /**
   * The holder class delays creating the single shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final AuthSessionManager_Factory INSTANCE = new AuthSessionManager_Factory();
  }
}
