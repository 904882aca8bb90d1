/*
 * Builds TrendingCommentsCommentBinder objects from twenty stored providers: one for an androidx
 * Fragment and nineteen for binder objects. All but one of those binders come from the shared
 * comments binder packages, and the other, TrendingCommentsExperimentBinder, comes from this
 * package. The constructor and create() only store the providers. get() resolves all twenty in
 * declaration order and passes them to newInstance(), the only caller of the
 * TrendingCommentsCommentBinder constructor. The resulting type is the one
 * ElementsTrendingCommentsViewController_Factory requests through its commentBinderProvider.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder;
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder;
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder;
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder;
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder;
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder;
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder;
import mobi.garlavel.comments.binders.base.CommentTextBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.comments.binders.comment.CommentAttachmentContentBinder;
import mobi.garlavel.comments.binders.comment.CommentBaloonBinder;
import mobi.garlavel.comments.binders.comment.CommentForegroundBinder;
import mobi.garlavel.comments.binders.comment.CommentRepliesBinder;
import mobi.garlavel.comments.binders.comment.CommentSeparatorBinder;
import mobi.garlavel.comments.binders.common.CommentCommonBackgroundBinder;
import mobi.garlavel.comments.binders.common.CommentCommonNicknameBinder;
import mobi.garlavel.comments.binders.common.CommentCommonSelectorBinder;
import mobi.garlavel.comments.binders.common.CommentCommonShowBinder;

@DaggerGenerated
public final class TrendingCommentsCommentBinder_Factory implements Factory<TrendingCommentsCommentBinder> {
  /**
   * Typed as the general androidx Fragment rather than GalleryFragment as in the controller
   * factories, so whatever Fragment binding is available supplies it.
   */
  private final Provider<Fragment> fragmentProvider;

  /**
   * All twenty provider fields are final and assigned once; none is null-checked, so a missing
   * provider shows up only as a NullPointerException when get() reaches it.
   */
  private final Provider<CommentBaseAvatarBinder> avatarBinderProvider;

  private final Provider<CommentTextBinder> textBinderProvider;

  private final Provider<CommentAttachmentContentBinder> attachmentBinderProvider;

  private final Provider<CommentCommonNicknameBinder> nicknameBinderProvider;

  private final Provider<CommentBaseTimeBinder> timeBinderProvider;

  private final Provider<CommentBaseVerifiedBinder> verifiedBinderProvider;

  private final Provider<CommentBaseEditedBinder> editedBinderProvider;

  private final Provider<CommentBaseSmilesBinder> smilesBinderProvider;

  private final Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider;

  private final Provider<CommentCommonSelectorBinder> selectorBinderProvider;

  private final Provider<CommentForegroundBinder> foregroundBinderProvider;

  private final Provider<CommentCommonBackgroundBinder> backgroundBinderProvider;

  private final Provider<CommentCommonShowBinder> showBinderProvider;

  private final Provider<CommentSeparatorBinder> separatorBinderProvider;

  private final Provider<CommentBaseHotBinder> hotBinderProvider;

  private final Provider<CommentRepliesBinder> repliesBinderProvider;

  /**
   * The only dependency whose type is declared in this package rather than imported from the
   * shared comments binder packages.
   */
  private final Provider<TrendingCommentsExperimentBinder> experimentBinderProvider;

  /**
   * The field is spelled balloonBinderProvider while its type is CommentBaloonBinder, so search
   * for both spellings when tracing this dependency.
   */
  private final Provider<CommentBaloonBinder> balloonBinderProvider;

  private final Provider<ShareButtonBinder> shareButtonBinderProvider;

  /**
   * This parameter order is the contract shared by get(), create() and newInstance(), with the
   * fragment first and the share button binder last. All four lists must stay in the same
   * sequence, so a new dependency has to be added at the same position in each.
   */
  public TrendingCommentsCommentBinder_Factory(Provider<Fragment> fragmentProvider,
      Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentAttachmentContentBinder> attachmentBinderProvider,
      Provider<CommentCommonNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<CommentBaseSmilesBinder> smilesBinderProvider,
      Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider,
      Provider<CommentCommonSelectorBinder> selectorBinderProvider,
      Provider<CommentForegroundBinder> foregroundBinderProvider,
      Provider<CommentCommonBackgroundBinder> backgroundBinderProvider,
      Provider<CommentCommonShowBinder> showBinderProvider,
      Provider<CommentSeparatorBinder> separatorBinderProvider,
      Provider<CommentBaseHotBinder> hotBinderProvider,
      Provider<CommentRepliesBinder> repliesBinderProvider,
      Provider<TrendingCommentsExperimentBinder> experimentBinderProvider,
      Provider<CommentBaloonBinder> balloonBinderProvider,
      Provider<ShareButtonBinder> shareButtonBinderProvider) {
    // Assignment order mirrors the parameter list but has no effect on behaviour; only get()
    // decides when and in what order the providers are queried.
    this.fragmentProvider = fragmentProvider;
    this.avatarBinderProvider = avatarBinderProvider;
    this.textBinderProvider = textBinderProvider;
    this.attachmentBinderProvider = attachmentBinderProvider;
    this.nicknameBinderProvider = nicknameBinderProvider;
    this.timeBinderProvider = timeBinderProvider;
    this.verifiedBinderProvider = verifiedBinderProvider;
    this.editedBinderProvider = editedBinderProvider;
    this.smilesBinderProvider = smilesBinderProvider;
    this.unsmilesBinderProvider = unsmilesBinderProvider;
    this.selectorBinderProvider = selectorBinderProvider;
    this.foregroundBinderProvider = foregroundBinderProvider;
    this.backgroundBinderProvider = backgroundBinderProvider;
    this.showBinderProvider = showBinderProvider;
    this.separatorBinderProvider = separatorBinderProvider;
    this.hotBinderProvider = hotBinderProvider;
    this.repliesBinderProvider = repliesBinderProvider;
    this.experimentBinderProvider = experimentBinderProvider;
    this.balloonBinderProvider = balloonBinderProvider;
    this.shareButtonBinderProvider = shareButtonBinderProvider;
  }

  /**
   * Each call queries all twenty providers left to right and constructs a new binder, and the
   * factory caches nothing. If one provider throws, for example hotBinderProvider as the
   * sixteenth, then the replies, experiment, balloon and share button providers are never queried
   * and no binder is created. Whether the nineteen sub-binders are shared between binders from
   * different calls depends on how each provider is bound.
   */
  @Override
  public TrendingCommentsCommentBinder get() {
    return newInstance(fragmentProvider.get(), avatarBinderProvider.get(), textBinderProvider.get(), attachmentBinderProvider.get(), nicknameBinderProvider.get(), timeBinderProvider.get(), verifiedBinderProvider.get(), editedBinderProvider.get(), smilesBinderProvider.get(), unsmilesBinderProvider.get(), selectorBinderProvider.get(), foregroundBinderProvider.get(), backgroundBinderProvider.get(), showBinderProvider.get(), separatorBinderProvider.get(), hotBinderProvider.get(), repliesBinderProvider.get(), experimentBinderProvider.get(), balloonBinderProvider.get(), shareButtonBinderProvider.get());
  }

  /**
   * Static wrapper over the constructor; it calls no provider, so the dependencies need not be
   * resolvable yet when the factory is created.
   */
  public static TrendingCommentsCommentBinder_Factory create(Provider<Fragment> fragmentProvider,
      Provider<CommentBaseAvatarBinder> avatarBinderProvider,
      Provider<CommentTextBinder> textBinderProvider,
      Provider<CommentAttachmentContentBinder> attachmentBinderProvider,
      Provider<CommentCommonNicknameBinder> nicknameBinderProvider,
      Provider<CommentBaseTimeBinder> timeBinderProvider,
      Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
      Provider<CommentBaseEditedBinder> editedBinderProvider,
      Provider<CommentBaseSmilesBinder> smilesBinderProvider,
      Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider,
      Provider<CommentCommonSelectorBinder> selectorBinderProvider,
      Provider<CommentForegroundBinder> foregroundBinderProvider,
      Provider<CommentCommonBackgroundBinder> backgroundBinderProvider,
      Provider<CommentCommonShowBinder> showBinderProvider,
      Provider<CommentSeparatorBinder> separatorBinderProvider,
      Provider<CommentBaseHotBinder> hotBinderProvider,
      Provider<CommentRepliesBinder> repliesBinderProvider,
      Provider<TrendingCommentsExperimentBinder> experimentBinderProvider,
      Provider<CommentBaloonBinder> balloonBinderProvider,
      Provider<ShareButtonBinder> shareButtonBinderProvider) {
    return new TrendingCommentsCommentBinder_Factory(fragmentProvider, avatarBinderProvider, textBinderProvider, attachmentBinderProvider, nicknameBinderProvider, timeBinderProvider, verifiedBinderProvider, editedBinderProvider, smilesBinderProvider, unsmilesBinderProvider, selectorBinderProvider, foregroundBinderProvider, backgroundBinderProvider, showBinderProvider, separatorBinderProvider, hotBinderProvider, repliesBinderProvider, experimentBinderProvider, balloonBinderProvider, shareButtonBinderProvider);
  }

  /**
   * Direct construction from values already resolved, for callers without providers. Because the
   * twenty parameter types are all different, passing two in swapped positions does not compile.
   */
  public static TrendingCommentsCommentBinder newInstance(Fragment fragment,
      CommentBaseAvatarBinder avatarBinder, CommentTextBinder textBinder,
      CommentAttachmentContentBinder attachmentBinder, CommentCommonNicknameBinder nicknameBinder,
      CommentBaseTimeBinder timeBinder, CommentBaseVerifiedBinder verifiedBinder,
      CommentBaseEditedBinder editedBinder, CommentBaseSmilesBinder smilesBinder,
      CommentBaseUnsmilesBinder unsmilesBinder, CommentCommonSelectorBinder selectorBinder,
      CommentForegroundBinder foregroundBinder, CommentCommonBackgroundBinder backgroundBinder,
      CommentCommonShowBinder showBinder, CommentSeparatorBinder separatorBinder,
      CommentBaseHotBinder hotBinder, CommentRepliesBinder repliesBinder,
      TrendingCommentsExperimentBinder experimentBinder, CommentBaloonBinder balloonBinder,
      ShareButtonBinder shareButtonBinder) {
    // The fragment and all nineteen binders are passed through unchanged and in the same order as
    // the parameters.
    return new TrendingCommentsCommentBinder(fragment, avatarBinder, textBinder, attachmentBinder, nicknameBinder, timeBinder, verifiedBinder, editedBinder, smilesBinder, unsmilesBinder, selectorBinder, foregroundBinder, backgroundBinder, showBinder, separatorBinder, hotBinder, repliesBinder, experimentBinder, balloonBinder, shareButtonBinder);
  }
}
