/*
 * Builds BannedCommentBinder objects for the dependency graph from nine part binders: avatar,
 * text, attachment content, thumb, hot, nickname, verified, time and edited. The providers are
 * stored at construction. Each get call resolves all nine in that fixed order and hands the
 * results to newInstance, which passes them by position to the constructor. create wraps
 * providers, while newInstance takes binders that are already built.
 */
package mobi.garlavel.comments.binders.ban;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.binders.base.BaseThumbBinder;
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder;
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder;
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder;
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder;
import mobi.garlavel.comments.binders.base.CommentBaseNicknameBinder;
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder;
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder;
import mobi.garlavel.comments.binders.base.CommentTextBinder;

@DaggerGenerated
public final class BannedCommentBinder_Factory implements Factory<BannedCommentBinder> {
  /**
   * There is one provider per constructor argument, and the declaration order here matches the
   * parameter order that get uses.
   */
  private final Provider<CommentBaseAvatarBinder> commentBaseAvatarBinderProvider;

  private final Provider<CommentTextBinder> commentTextBinderProvider;

  private final Provider<CommentBaseAttachmentContentBinder> commentBaseAttachmentContentBinderProvider;

  private final Provider<BaseThumbBinder> baseThumbBinderProvider;

  private final Provider<CommentBaseHotBinder> commentBaseHotBinderProvider;

  private final Provider<CommentBaseNicknameBinder> commentBaseNicknameBinderProvider;

  private final Provider<CommentBaseVerifiedBinder> commentBaseVerifiedBinderProvider;

  private final Provider<CommentBaseTimeBinder> commentBaseTimeBinderProvider;

  private final Provider<CommentBaseEditedBinder> commentBaseEditedBinderProvider;

  /**
   * Stores the nine providers as given; none is called during construction, so any failure in
   * building a part binder appears only when get runs.
   */
  public BannedCommentBinder_Factory(Provider<CommentBaseAvatarBinder> commentBaseAvatarBinderProvider,
      Provider<CommentTextBinder> commentTextBinderProvider,
      Provider<CommentBaseAttachmentContentBinder> commentBaseAttachmentContentBinderProvider,
      Provider<BaseThumbBinder> baseThumbBinderProvider,
      Provider<CommentBaseHotBinder> commentBaseHotBinderProvider,
      Provider<CommentBaseNicknameBinder> commentBaseNicknameBinderProvider,
      Provider<CommentBaseVerifiedBinder> commentBaseVerifiedBinderProvider,
      Provider<CommentBaseTimeBinder> commentBaseTimeBinderProvider,
      Provider<CommentBaseEditedBinder> commentBaseEditedBinderProvider) {
    this.commentBaseAvatarBinderProvider = commentBaseAvatarBinderProvider;
    this.commentTextBinderProvider = commentTextBinderProvider;
    this.commentBaseAttachmentContentBinderProvider = commentBaseAttachmentContentBinderProvider;
    this.baseThumbBinderProvider = baseThumbBinderProvider;
    this.commentBaseHotBinderProvider = commentBaseHotBinderProvider;
    this.commentBaseNicknameBinderProvider = commentBaseNicknameBinderProvider;
    this.commentBaseVerifiedBinderProvider = commentBaseVerifiedBinderProvider;
    this.commentBaseTimeBinderProvider = commentBaseTimeBinderProvider;
    this.commentBaseEditedBinderProvider = commentBaseEditedBinderProvider;
  }

  /**
   * Each call asks every provider for a value, nine calls in all, and creates a new
   * BannedCommentBinder; whether the part binders are shared between results depends on the
   * providers' own scoping.
   */
  @Override
  public BannedCommentBinder get() {
    return newInstance(commentBaseAvatarBinderProvider.get(), commentTextBinderProvider.get(), commentBaseAttachmentContentBinderProvider.get(), baseThumbBinderProvider.get(), commentBaseHotBinderProvider.get(), commentBaseNicknameBinderProvider.get(), commentBaseVerifiedBinderProvider.get(), commentBaseTimeBinderProvider.get(), commentBaseEditedBinderProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor; it reads none of the providers.
   */
  public static BannedCommentBinder_Factory create(
      Provider<CommentBaseAvatarBinder> commentBaseAvatarBinderProvider,
      Provider<CommentTextBinder> commentTextBinderProvider,
      Provider<CommentBaseAttachmentContentBinder> commentBaseAttachmentContentBinderProvider,
      Provider<BaseThumbBinder> baseThumbBinderProvider,
      Provider<CommentBaseHotBinder> commentBaseHotBinderProvider,
      Provider<CommentBaseNicknameBinder> commentBaseNicknameBinderProvider,
      Provider<CommentBaseVerifiedBinder> commentBaseVerifiedBinderProvider,
      Provider<CommentBaseTimeBinder> commentBaseTimeBinderProvider,
      Provider<CommentBaseEditedBinder> commentBaseEditedBinderProvider) {
    return new BannedCommentBinder_Factory(commentBaseAvatarBinderProvider, commentTextBinderProvider, commentBaseAttachmentContentBinderProvider, baseThumbBinderProvider, commentBaseHotBinderProvider, commentBaseNicknameBinderProvider, commentBaseVerifiedBinderProvider, commentBaseTimeBinderProvider, commentBaseEditedBinderProvider);
  }

  /**
   * Each of the nine parameters has a distinct type, so swapping arguments between get, this
   * method and the constructor fails to compile instead of passing the wrong part.
   */
  public static BannedCommentBinder newInstance(CommentBaseAvatarBinder commentBaseAvatarBinder,
      CommentTextBinder commentTextBinder,
      CommentBaseAttachmentContentBinder commentBaseAttachmentContentBinder,
      BaseThumbBinder baseThumbBinder, CommentBaseHotBinder commentBaseHotBinder,
      CommentBaseNicknameBinder commentBaseNicknameBinder,
      CommentBaseVerifiedBinder commentBaseVerifiedBinder,
      CommentBaseTimeBinder commentBaseTimeBinder,
      CommentBaseEditedBinder commentBaseEditedBinder) {
    // A direct constructor call with no provider involved, usable by callers that already hold the
    // nine binders.
    return new BannedCommentBinder(commentBaseAvatarBinder, commentTextBinder, commentBaseAttachmentContentBinder, baseThumbBinder, commentBaseHotBinder, commentBaseNicknameBinder, commentBaseVerifiedBinder, commentBaseTimeBinder, commentBaseEditedBinder);
  }
}
