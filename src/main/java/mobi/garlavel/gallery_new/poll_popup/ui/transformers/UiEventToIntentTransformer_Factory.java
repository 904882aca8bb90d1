/*
 * Produces UiEventToIntentTransformer objects, which need no dependencies, through one shared
 * factory object.
 */
package mobi.garlavel.gallery_new.poll_popup.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UiEventToIntentTransformer_Factory implements Factory<UiEventToIntentTransformer> {
  @Override
  public UiEventToIntentTransformer get() {
    return newInstance();
  }

  public static UiEventToIntentTransformer_Factory create() {
    // create always returns the same lazily initialised factory held in InstanceHolder, but get()
    // on it still builds a new transformer each time.
    return InstanceHolder.INSTANCE;
  }

  public static UiEventToIntentTransformer newInstance() {
    return new UiEventToIntentTransformer();
  }

  private static final class InstanceHolder {
    private static final UiEventToIntentTransformer_Factory INSTANCE = new UiEventToIntentTransformer_Factory();
  }
}
