/*
 * Produces a fresh CommentBaseEditedBinder on each get; with no dependencies to hold, the factory
 * itself is a lazily created singleton.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentBaseEditedBinder_Factory implements Factory<CommentBaseEditedBinder> {
  @Override
  public CommentBaseEditedBinder get() {
    return newInstance();
  }

  public static CommentBaseEditedBinder_Factory create() {
    // Every create call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static CommentBaseEditedBinder newInstance() {
    return new CommentBaseEditedBinder();
  }

  /**
   * Loaded on the first create call only; class initialization guarantees a single INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CommentBaseEditedBinder_Factory INSTANCE = new CommentBaseEditedBinder_Factory();
  }
}
