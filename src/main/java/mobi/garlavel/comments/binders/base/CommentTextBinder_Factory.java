/*
 * Supplies CommentTextBinder instances that combine a CommentsResourceManager with a
 * NavigationControllerProxy; both come from providers stored at construction and read on each get
 * call.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;
import mobi.garlavel.main.NavigationControllerProxy;

@DaggerGenerated
public final class CommentTextBinder_Factory implements Factory<CommentTextBinder> {
  private final Provider<CommentsResourceManager> commentsResourceManagerProvider;

  /**
   * Held as a provider, so the proxy is resolved when a binder is created, not when this factory
   * is built.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  public CommentTextBinder_Factory(Provider<CommentsResourceManager> commentsResourceManagerProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
    this.commentsResourceManagerProvider = commentsResourceManagerProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
  }

  @Override
  public CommentTextBinder get() {
    // Resolves the resource manager first, then the proxy, and builds a new binder from them.
    return newInstance(commentsResourceManagerProvider.get(), navigationControllerProxyProvider.get());
  }

  public static CommentTextBinder_Factory create(
      Provider<CommentsResourceManager> commentsResourceManagerProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
    return new CommentTextBinder_Factory(commentsResourceManagerProvider, navigationControllerProxyProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static CommentTextBinder newInstance(CommentsResourceManager commentsResourceManager,
      NavigationControllerProxy navigationControllerProxy) {
    return new CommentTextBinder(commentsResourceManager, navigationControllerProxy);
  }
}
