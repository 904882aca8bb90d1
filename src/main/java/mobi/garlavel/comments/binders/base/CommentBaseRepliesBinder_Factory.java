/*
 * Supplies CommentBaseRepliesBinder instances, each given the Context that the stored provider
 * yields when get runs.
 */
package mobi.garlavel.comments.binders.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentBaseRepliesBinder_Factory implements Factory<CommentBaseRepliesBinder> {
  private final Provider<Context> contextProvider;

  public CommentBaseRepliesBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentBaseRepliesBinder get() {
    // The context is fetched on each call rather than cached, so every binder receives the
    // provider's result at that moment.
    return newInstance(contextProvider.get());
  }

  public static CommentBaseRepliesBinder_Factory create(Provider<Context> contextProvider) {
    return new CommentBaseRepliesBinder_Factory(contextProvider);
  }

  /**
   * Builds from a context the caller already holds, without a provider.
   */
  public static CommentBaseRepliesBinder newInstance(Context context) {
    return new CommentBaseRepliesBinder(context);
  }
}
