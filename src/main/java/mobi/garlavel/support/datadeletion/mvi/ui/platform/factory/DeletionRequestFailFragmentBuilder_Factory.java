/*
 * Supplies DeletionRequestFailFragmentBuilder objects. The builder needs no dependencies, so one
 * shared factory instance serves every caller.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletionRequestFailFragmentBuilder_Factory implements Factory<DeletionRequestFailFragmentBuilder> {
  @Override
  public DeletionRequestFailFragmentBuilder get() {
    return newInstance();
  }

  // Always returns the same factory, created on first use, but get() on it still makes a new
  // builder on every call.
  public static DeletionRequestFailFragmentBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeletionRequestFailFragmentBuilder newInstance() {
    return new DeletionRequestFailFragmentBuilder();
  }

  // The JVM runs this holder's static initializer once, on first access from create(), so the
  // shared factory is created lazily and only once, even across threads.
  private static final class InstanceHolder {
    private static final DeletionRequestFailFragmentBuilder_Factory INSTANCE = new DeletionRequestFailFragmentBuilder_Factory();
  }
}
