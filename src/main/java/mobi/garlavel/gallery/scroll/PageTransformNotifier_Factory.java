/*
 * Supplies new PageTransformNotifier instances from a factory with no dependencies, so one shared
 * factory object serves every caller of create().
 */
package mobi.garlavel.gallery.scroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PageTransformNotifier_Factory implements Factory<PageTransformNotifier> {
  @Override
  public PageTransformNotifier get() {
    return newInstance();
  }

  public static PageTransformNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageTransformNotifier newInstance() {
    return new PageTransformNotifier();
  }

  // Holder idiom: INSTANCE is created the first time create() runs, made thread-safe by class
  // initialisation. get() on it still returns a new notifier each time.
  private static final class InstanceHolder {
    private static final PageTransformNotifier_Factory INSTANCE = new PageTransformNotifier_Factory();
  }
}
