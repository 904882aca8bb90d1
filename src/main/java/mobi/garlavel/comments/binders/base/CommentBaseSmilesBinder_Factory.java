/*
 * Supplies CommentBaseSmilesBinder instances from three dependencies: a Context, a
 * CommentsResourceManager and a SmileResourcesProvider. Providers are stored when the factory is
 * built. Each get call resolves all three, in that order, before calling the binder's constructor
 * through newInstance.
 */
package mobi.garlavel.comments.binders.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;

@DaggerGenerated
public final class CommentBaseSmilesBinder_Factory implements Factory<CommentBaseSmilesBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentsResourceManager> commentsResourceManagerProvider;

  /**
   * SmileResourcesProvider is wrapped in a Provider, so it too is looked up lazily on each get
   * call.
   */
  private final Provider<SmileResourcesProvider> smileResourcesProviderProvider;

  public CommentBaseSmilesBinder_Factory(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> commentsResourceManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProviderProvider) {
    this.contextProvider = contextProvider;
    this.commentsResourceManagerProvider = commentsResourceManagerProvider;
    this.smileResourcesProviderProvider = smileResourcesProviderProvider;
  }

  @Override
  public CommentBaseSmilesBinder get() {
    // Makes three provider lookups per binder; whether they return shared objects is decided by
    // their scoping, not here.
    return newInstance(contextProvider.get(), commentsResourceManagerProvider.get(), smileResourcesProviderProvider.get());
  }

  public static CommentBaseSmilesBinder_Factory create(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> commentsResourceManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProviderProvider) {
    return new CommentBaseSmilesBinder_Factory(contextProvider, commentsResourceManagerProvider, smileResourcesProviderProvider);
  }

  /**
   * Mirrors the constructor order for callers that hold all three values.
   */
  public static CommentBaseSmilesBinder newInstance(Context context,
      CommentsResourceManager commentsResourceManager,
      SmileResourcesProvider smileResourcesProvider) {
    return new CommentBaseSmilesBinder(context, commentsResourceManager, smileResourcesProvider);
  }
}
