/*
 * Supplies TwitterAuthCriterion objects to Dagger: each get() constructs a new one through
 * newInstance(), and create() returns a single shared factory.
 */
package mobi.garlavel.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwitterAuthCriterion_Factory implements Factory<TwitterAuthCriterion> {
  @Override
  public TwitterAuthCriterion get() {
    return newInstance();
  }

  public static TwitterAuthCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwitterAuthCriterion newInstance() {
    return new TwitterAuthCriterion();
  }

  // The JVM initializes this holder lazily, on first use, and only once.
  private static final class InstanceHolder {
    private static final TwitterAuthCriterion_Factory INSTANCE = new TwitterAuthCriterion_Factory();
  }
}
