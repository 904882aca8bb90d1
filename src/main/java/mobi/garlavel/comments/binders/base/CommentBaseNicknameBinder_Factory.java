/*
 * Creates a new CommentBaseNicknameBinder on each get; the dependency-free factory is shared
 * through a lazily loaded holder.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentBaseNicknameBinder_Factory implements Factory<CommentBaseNicknameBinder> {
  @Override
  public CommentBaseNicknameBinder get() {
    return newInstance();
  }

  public static CommentBaseNicknameBinder_Factory create() {
    // Gives every caller the one shared factory rather than a new object.
    return InstanceHolder.INSTANCE;
  }

  public static CommentBaseNicknameBinder newInstance() {
    return new CommentBaseNicknameBinder();
  }

  /**
   * Class initialization of this holder happens once, on first access, so INSTANCE is never built
   * twice.
   */
  private static final class InstanceHolder {
    private static final CommentBaseNicknameBinder_Factory INSTANCE = new CommentBaseNicknameBinder_Factory();
  }
}
