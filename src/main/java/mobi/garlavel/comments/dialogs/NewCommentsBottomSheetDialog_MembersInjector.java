/*
 * Fills the commentEditCriterion field of a NewCommentsBottomSheetDialog that Dagger did not
 * construct itself. injectMembers takes a value from the provider on each call and passes it to
 * the static setter, which can also be called directly with a chosen criterion.
 */
package mobi.garlavel.comments.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.comments.CommentEditCriterion;

@DaggerGenerated
public final class NewCommentsBottomSheetDialog_MembersInjector implements MembersInjector<NewCommentsBottomSheetDialog> {
  private final Provider<CommentEditCriterion> commentEditCriterionProvider;

  public NewCommentsBottomSheetDialog_MembersInjector(
      Provider<CommentEditCriterion> commentEditCriterionProvider) {
    this.commentEditCriterionProvider = commentEditCriterionProvider;
  }

  public static MembersInjector<NewCommentsBottomSheetDialog> create(
      Provider<CommentEditCriterion> commentEditCriterionProvider) {
    return new NewCommentsBottomSheetDialog_MembersInjector(commentEditCriterionProvider);
  }

  @Override
  public void injectMembers(NewCommentsBottomSheetDialog instance) {
    // Must run before the dialog reads commentEditCriterion; until then the field keeps its
    // previous value.
    injectCommentEditCriterion(instance, commentEditCriterionProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and keep the name recorded in
   * the annotation.
   */
  @InjectedFieldSignature("mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog.commentEditCriterion")
  public static void injectCommentEditCriterion(NewCommentsBottomSheetDialog instance,
      CommentEditCriterion commentEditCriterion) {
    instance.commentEditCriterion = commentEditCriterion;
  }
}
