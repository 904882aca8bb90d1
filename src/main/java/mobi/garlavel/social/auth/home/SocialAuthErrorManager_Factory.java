/*
 * Supplies SocialAuthErrorManager objects, which need no dependencies. The factory itself is a
 * single lazily created instance returned by create(), while get() and newInstance() construct a
 * new manager on each call.
 */
package mobi.garlavel.social.auth.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialAuthErrorManager_Factory implements Factory<SocialAuthErrorManager> {
  @Override
  public SocialAuthErrorManager get() {
    return newInstance();
  }

  public static SocialAuthErrorManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialAuthErrorManager newInstance() {
    return new SocialAuthErrorManager();
  }

  // The holder keeps the shared factory unbuilt until it is first needed.
  private static final class InstanceHolder {
    private static final SocialAuthErrorManager_Factory INSTANCE = new SocialAuthErrorManager_Factory();
  }
}
