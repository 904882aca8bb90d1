/*
 * Dagger factory for VkAuthCriterion: get() returns a new instance on each call through
 * newInstance(), and create() reuses one factory object.
 */
package mobi.garlavel.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VkAuthCriterion_Factory implements Factory<VkAuthCriterion> {
  @Override
  public VkAuthCriterion get() {
    return newInstance();
  }

  public static VkAuthCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VkAuthCriterion newInstance() {
    return new VkAuthCriterion();
  }

  // Created lazily, on first access to InstanceHolder.
  private static final class InstanceHolder {
    private static final VkAuthCriterion_Factory INSTANCE = new VkAuthCriterion_Factory();
  }
}
