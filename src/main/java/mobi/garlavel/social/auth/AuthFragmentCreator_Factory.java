/*
 * Dagger factory for AuthFragmentCreator, which needs no dependencies. get() builds a new instance
 * on each call, and create() returns a single factory kept in a lazily initialized holder class.
 */
package mobi.garlavel.social.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthFragmentCreator_Factory implements Factory<AuthFragmentCreator> {
  @Override
  public AuthFragmentCreator get() {
    return newInstance();
  }

  public static AuthFragmentCreator_Factory create() {
    return AuthFragmentCreatorHolder.INSTANCE;
  }

  public static AuthFragmentCreator newInstance() {
    return new AuthFragmentCreator();
  }

  private static final class AuthFragmentCreatorHolder {
    private static final AuthFragmentCreator_Factory INSTANCE = new AuthFragmentCreator_Factory();
  }
}
