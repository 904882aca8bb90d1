/*
 * Supplies CommentBaseTimeBinder instances built around the Context that the stored provider
 * returns at each get call.
 */
package mobi.garlavel.comments.binders.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentBaseTimeBinder_Factory implements Factory<CommentBaseTimeBinder> {
  private final Provider<Context> contextProvider;

  public CommentBaseTimeBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentBaseTimeBinder get() {
    // Builds a new binder on each call and requests the context again rather than keeping it.
    return newInstance(contextProvider.get());
  }

  public static CommentBaseTimeBinder_Factory create(Provider<Context> contextProvider) {
    return new CommentBaseTimeBinder_Factory(contextProvider);
  }

  /**
   * Constructs directly from a caller's context, with no provider.
   */
  public static CommentBaseTimeBinder newInstance(Context context) {
    return new CommentBaseTimeBinder(context);
  }
}
