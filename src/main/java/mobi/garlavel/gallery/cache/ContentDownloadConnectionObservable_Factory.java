/*
 * Supplies ContentDownloadConnectionObservable objects through a factory that needs no
 * dependencies. create always returns the same factory instance, while get and newInstance build a
 * new observable on every call.
 */
package mobi.garlavel.gallery.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentDownloadConnectionObservable_Factory implements Factory<ContentDownloadConnectionObservable> {
  @Override
  public ContentDownloadConnectionObservable get() {
    return newInstance();
  }

  public static ContentDownloadConnectionObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentDownloadConnectionObservable newInstance() {
    return new ContentDownloadConnectionObservable();
  }

  // This class is initialised on the first create call, so the shared factory is built once,
  // lazily, and JVM class initialisation makes that step thread-safe.
  private static final class InstanceHolder {
    private static final ContentDownloadConnectionObservable_Factory INSTANCE = new ContentDownloadConnectionObservable_Factory();
  }
}
