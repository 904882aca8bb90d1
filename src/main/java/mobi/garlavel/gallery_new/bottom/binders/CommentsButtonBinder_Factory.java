/*
 * Builds CommentsButtonBinder, which takes no dependencies, so the factory holds no state and
 * create() returns one shared factory.
 */
package mobi.garlavel.gallery_new.bottom.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentsButtonBinder_Factory implements Factory<CommentsButtonBinder> {
  @Override
  public CommentsButtonBinder get() {
    return newInstance();
  }

  public static CommentsButtonBinder_Factory create() {
    // The holder class is initialised by the JVM on first access, so INSTANCE is created lazily,
    // once and thread-safely, on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static CommentsButtonBinder newInstance() {
    return new CommentsButtonBinder();
  }

  private static final class InstanceHolder {
    private static final CommentsButtonBinder_Factory INSTANCE = new CommentsButtonBinder_Factory();
  }
}
