/*
 * Builds CommentBaseUnsmilesBinder objects for the dependency graph from a Context, a
 * CommentsResourceManager and a SmileResourcesProvider. These are the same three dependency types
 * the smiles binder factory takes. The factory keeps only providers, and each get call fetches the
 * values and passes them by position through newInstance.
 */
package mobi.garlavel.comments.binders.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;

@DaggerGenerated
public final class CommentBaseUnsmilesBinder_Factory implements Factory<CommentBaseUnsmilesBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentsResourceManager> commentsResourceManagerProvider;

  private final Provider<SmileResourcesProvider> smileResourcesProviderProvider;

  /**
   * Stores providers without invoking them, so building this factory never constructs any
   * dependency.
   */
  public CommentBaseUnsmilesBinder_Factory(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> commentsResourceManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProviderProvider) {
    this.contextProvider = contextProvider;
    this.commentsResourceManagerProvider = commentsResourceManagerProvider;
    this.smileResourcesProviderProvider = smileResourcesProviderProvider;
  }

  @Override
  public CommentBaseUnsmilesBinder get() {
    // The order of provider calls matches the constructor parameters: context, then resource
    // manager, then smile resources.
    return newInstance(contextProvider.get(), commentsResourceManagerProvider.get(), smileResourcesProviderProvider.get());
  }

  public static CommentBaseUnsmilesBinder_Factory create(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> commentsResourceManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProviderProvider) {
    return new CommentBaseUnsmilesBinder_Factory(contextProvider, commentsResourceManagerProvider, smileResourcesProviderProvider);
  }

  /**
   * Static path that skips the providers entirely.
   */
  public static CommentBaseUnsmilesBinder newInstance(Context context,
      CommentsResourceManager commentsResourceManager,
      SmileResourcesProvider smileResourcesProvider) {
    return new CommentBaseUnsmilesBinder(context, commentsResourceManager, smileResourcesProvider);
  }
}
