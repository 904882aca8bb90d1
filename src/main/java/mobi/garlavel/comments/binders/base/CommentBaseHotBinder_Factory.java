/*
 * Hands out new CommentBaseHotBinder objects; since the binder takes no arguments, all callers
 * share the one factory returned by create.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentBaseHotBinder_Factory implements Factory<CommentBaseHotBinder> {
  @Override
  public CommentBaseHotBinder get() {
    return newInstance();
  }

  public static CommentBaseHotBinder_Factory create() {
    // Returns the same factory on every call; only the binders it builds are new.
    return InstanceHolder.INSTANCE;
  }

  public static CommentBaseHotBinder newInstance() {
    return new CommentBaseHotBinder();
  }

  /**
   * INSTANCE is built once, on first use of this holder.
   */
  private static final class InstanceHolder {
    private static final CommentBaseHotBinder_Factory INSTANCE = new CommentBaseHotBinder_Factory();
  }
}
