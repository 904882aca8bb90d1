/*
 * Builds DefaultCommentViewHolderFactory objects for the dependency graph. It keeps one provider
 * per binder, and each get call asks all three providers for a binder and passes them to the
 * constructor in reply, comment, deleted order.
 */
package mobi.garlavel.comments.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.binders.comment.CommentBinder;
import mobi.garlavel.comments.binders.deleted.DeletedCommentBinder;
import mobi.garlavel.comments.binders.reply.ReplyBinder;

@DaggerGenerated
public final class DefaultCommentViewHolderFactory_Factory implements Factory<DefaultCommentViewHolderFactory> {
  /**
   * Providers are only stored; nothing is fetched from them until get runs.
   */
  private final Provider<ReplyBinder> replyBinderProvider;

  private final Provider<CommentBinder> commentBinderProvider;

  private final Provider<DeletedCommentBinder> deletedCommentBinderProvider;

  public DefaultCommentViewHolderFactory_Factory(Provider<ReplyBinder> replyBinderProvider,
      Provider<CommentBinder> commentBinderProvider,
      Provider<DeletedCommentBinder> deletedCommentBinderProvider) {
    this.replyBinderProvider = replyBinderProvider;
    this.commentBinderProvider = commentBinderProvider;
    this.deletedCommentBinderProvider = deletedCommentBinderProvider;
  }

  /**
   * Every call resolves the three providers again and builds a fresh factory; any reuse of the
   * binders depends on how those providers are scoped.
   */
  @Override
  public DefaultCommentViewHolderFactory get() {
    return newInstance(replyBinderProvider.get(), commentBinderProvider.get(), deletedCommentBinderProvider.get());
  }

  /**
   * Wraps the given providers without reading them.
   */
  public static DefaultCommentViewHolderFactory_Factory create(
      Provider<ReplyBinder> replyBinderProvider, Provider<CommentBinder> commentBinderProvider,
      Provider<DeletedCommentBinder> deletedCommentBinderProvider) {
    return new DefaultCommentViewHolderFactory_Factory(replyBinderProvider, commentBinderProvider, deletedCommentBinderProvider);
  }

  /**
   * Builds directly from ready binders and skips the providers; get delegates here, so both paths
   * share one constructor call.
   */
  public static DefaultCommentViewHolderFactory newInstance(ReplyBinder replyBinder,
      CommentBinder commentBinder, DeletedCommentBinder deletedCommentBinder) {
    return new DefaultCommentViewHolderFactory(replyBinder, commentBinder, deletedCommentBinder);
  }
}
