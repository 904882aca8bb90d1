/*
 * Supplies UserColorRepository objects, which need no dependencies. The factory itself is one
 * shared instance, created in InstanceHolder the first time create is called. get still builds a
 * new repository on every call.
 */
package mobi.garlavel.inapp.nicks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserColorRepository_Factory implements Factory<UserColorRepository> {
  @Override
  public UserColorRepository get() {
    return newInstance();
  }

  public static UserColorRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserColorRepository newInstance() {
    return new UserColorRepository();
  }

  private static final class InstanceHolder {
    private static final UserColorRepository_Factory INSTANCE = new UserColorRepository_Factory();
  }
}
