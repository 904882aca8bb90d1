/*
 * Dagger factory for SimpleTextViewBinder with no dependencies: create() returns a single shared
 * factory, and its get() constructs a fresh binder on every call through newInstance().
 */
package mobi.garlavel.arch.view.binder.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleTextViewBinder_Factory implements Factory<SimpleTextViewBinder> {
  @Override
  public SimpleTextViewBinder get() {
    return newInstance();
  }

  public static SimpleTextViewBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleTextViewBinder newInstance() {
    return new SimpleTextViewBinder();
  }

  // Initializing this holder class builds INSTANCE lazily on the first create() call.
  private static final class InstanceHolder {
    private static final SimpleTextViewBinder_Factory INSTANCE = new SimpleTextViewBinder_Factory();
  }
}
