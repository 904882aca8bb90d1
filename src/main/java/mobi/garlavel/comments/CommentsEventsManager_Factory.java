/*
 * Creates CommentsEventsManager objects, which take no constructor arguments, through one lazily
 * created factory object.
 */
package mobi.garlavel.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentsEventsManager_Factory implements Factory<CommentsEventsManager> {
  @Override
  public CommentsEventsManager get() {
    // Nothing is cached here, so two get() calls yield two distinct managers.
    return newInstance();
  }

  public static CommentsEventsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsEventsManager newInstance() {
    return new CommentsEventsManager();
  }

  private static final class InstanceHolder {
    private static final CommentsEventsManager_Factory INSTANCE = new CommentsEventsManager_Factory();
  }
}
