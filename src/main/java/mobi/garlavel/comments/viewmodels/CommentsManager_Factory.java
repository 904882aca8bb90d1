/*
 * Supplies CommentsManager objects to Dagger without needing any dependencies, and each get call
 * builds a fresh instance through newInstance rather than reusing one.
 */
package mobi.garlavel.comments.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsManager_Factory implements Factory<CommentsManager> {
  @Override
  public CommentsManager get() {
    return newInstance();
  }

  public static CommentsManager_Factory create() {
    // The factory holds no state, so every create call returns one shared instance, created the
    // first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static CommentsManager newInstance() {
    return new CommentsManager();
  }

  private static final class InstanceHolder {
    private static final CommentsManager_Factory INSTANCE = new CommentsManager_Factory();
  }
}
