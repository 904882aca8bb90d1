/*
 * Yields a new CommentBaseVerifiedBinder from each get; the factory has no state, so one lazily
 * created instance is shared.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentBaseVerifiedBinder_Factory implements Factory<CommentBaseVerifiedBinder> {
  @Override
  public CommentBaseVerifiedBinder get() {
    return newInstance();
  }

  public static CommentBaseVerifiedBinder_Factory create() {
    // Always returns the shared holder instance, never a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static CommentBaseVerifiedBinder newInstance() {
    return new CommentBaseVerifiedBinder();
  }

  /**
   * The JVM initializes this holder once, on first reference, which is when INSTANCE is created.
   */
  private static final class InstanceHolder {
    private static final CommentBaseVerifiedBinder_Factory INSTANCE = new CommentBaseVerifiedBinder_Factory();
  }
}
