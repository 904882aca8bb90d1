/*
 * Supplies AppleAuthCriterion instances to Dagger: get() returns a new object from newInstance()
 * on each call, and create() returns one shared factory.
 */
package mobi.garlavel.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppleAuthCriterion_Factory implements Factory<AppleAuthCriterion> {
  @Override
  public AppleAuthCriterion get() {
    return newInstance();
  }

  public static AppleAuthCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppleAuthCriterion newInstance() {
    return new AppleAuthCriterion();
  }

  // The shared factory is created lazily when this holder class is first loaded.
  private static final class InstanceHolder {
    private static final AppleAuthCriterion_Factory INSTANCE = new AppleAuthCriterion_Factory();
  }
}
