/*
 * Supplies new CommentBaseDeleteBinder instances; the binder needs no dependencies, so one shared
 * factory serves every caller.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentBaseDeleteBinder_Factory implements Factory<CommentBaseDeleteBinder> {
  @Override
  public CommentBaseDeleteBinder get() {
    return newInstance();
  }

  public static CommentBaseDeleteBinder_Factory create() {
    // Returns the single shared factory instead of allocating a new one per request.
    return InstanceHolder.INSTANCE;
  }

  public static CommentBaseDeleteBinder newInstance() {
    return new CommentBaseDeleteBinder();
  }

  /**
   * INSTANCE is created when create first touches this holder, and JVM class initialization runs
   * that creation only once, even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final CommentBaseDeleteBinder_Factory INSTANCE = new CommentBaseDeleteBinder_Factory();
  }
}
