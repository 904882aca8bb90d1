/*
 * Supplies DeletionRequestSuccessFragmentBuilder objects. The builder has no dependencies, so a
 * single shared factory serves all callers.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletionRequestSuccessFragmentBuilder_Factory implements Factory<DeletionRequestSuccessFragmentBuilder> {
  @Override
  public DeletionRequestSuccessFragmentBuilder get() {
    return newInstance();
  }

  // Returns the same factory on every call, while get() still constructs a fresh builder each
  // time.
  public static DeletionRequestSuccessFragmentBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeletionRequestSuccessFragmentBuilder newInstance() {
    return new DeletionRequestSuccessFragmentBuilder();
  }

  // Initialized by the JVM once, on first access through create(), which makes the shared factory
  // lazy and created only once, even across threads.
  private static final class InstanceHolder {
    private static final DeletionRequestSuccessFragmentBuilder_Factory INSTANCE = new DeletionRequestSuccessFragmentBuilder_Factory();
  }
}
