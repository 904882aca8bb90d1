/*
 * Hands out ProfileUpdateHelper objects that need no dependencies; the factory itself is one
 * shared object, while every get() builds a new helper.
 */
package mobi.garlavel.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProfileUpdateHelper_Factory implements Factory<ProfileUpdateHelper> {
  @Override
  public ProfileUpdateHelper get() {
    return newInstance();
  }

  public static ProfileUpdateHelper_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ProfileUpdateHelper newInstance() {
    return new ProfileUpdateHelper();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and class
   * initialization makes that creation happen only once.
   */
  private static final class SingletonHolder {
    private static final ProfileUpdateHelper_Factory INSTANCE = new ProfileUpdateHelper_Factory();
  }
}
