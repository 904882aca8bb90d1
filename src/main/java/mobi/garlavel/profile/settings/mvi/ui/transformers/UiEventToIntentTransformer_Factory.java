/*
 * Supplies UiEventToIntentTransformer, which needs no dependencies. get builds a new transformer
 * each time, while the factory itself is one shared instance.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UiEventToIntentTransformer_Factory implements Factory<UiEventToIntentTransformer> {
  @Override
  public UiEventToIntentTransformer get() {
    return newInstance();
  }

  public static UiEventToIntentTransformer_Factory create() {
    // Returns the same factory object on every call instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static UiEventToIntentTransformer newInstance() {
    return new UiEventToIntentTransformer();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE. The JVM
   * initializes a class only once, so every later call gets that same object.
   */
  private static final class InstanceHolder {
    private static final UiEventToIntentTransformer_Factory INSTANCE = new UiEventToIntentTransformer_Factory();
  }
}
