/*
 * Dagger factory for PublicationManager with no dependencies: get() builds a new
 * PublicationManager on every call.
 */
package mobi.garlavel.studio.publish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PublicationManager_Factory implements Factory<PublicationManager> {
  @Override
  public PublicationManager get() {
    return newInstance();
  }

  public static PublicationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicationManager newInstance() {
    return new PublicationManager();
  }

  private static final class InstanceHolder {
    /**
     * The holder keeps one shared factory. It is created lazily on the first create() through
     * class initialisation, which the JVM makes thread-safe.
     */
    private static final PublicationManager_Factory INSTANCE = new PublicationManager_Factory();
  }
}
