/*
 * Supplies UIEventToIntentTransformer objects, which need no dependencies, through one lazily
 * created factory shared by all callers.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIEventToIntentTransformer_Factory implements Factory<UIEventToIntentTransformer> {
  @Override
  public UIEventToIntentTransformer get() {
    return newInstance();
  }

  // Returns the same factory on every call, while get() still builds a fresh transformer each
  // time.
  public static UIEventToIntentTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UIEventToIntentTransformer newInstance() {
    return new UIEventToIntentTransformer();
  }

  // The JVM initializes this holder once, on first use, so the shared factory exists only after
  // create() is first called.
  private static final class InstanceHolder {
    private static final UIEventToIntentTransformer_Factory INSTANCE = new UIEventToIntentTransformer_Factory();
  }
}
