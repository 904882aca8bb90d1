/*
 * Holds comment-composer state as LiveData: the attached GarlaVel, the text, the mention spans and
 * the reply, edited and active comments. setActiveComment loads an existing comment's first usable
 * attachment, its mentions and its text, and only keeps them when the attachments carry a mention
 * list. addMention merges a new span into a sorted copy of the list and then shifts later spans by
 * an offset before storing it. reset clears everything, and the constructor calls it so the
 * mention list starts out empty rather than null.
 */
package mobi.garlavel.comments.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.comments.models.Attachments;
import mobi.garlavel.comments.models.Mention;
import mobi.garlavel.comments.models.MentionSpan;
import mobi.garlavel.comments.utils.MentionsUtils;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;

public final class CommentsViewModel extends ViewModel {

  public static final Companion Companion = new Companion(null);

  private final MutableLiveData<GarlaVel> funny = new MutableLiveData<>();

  private final MutableLiveData<String> text = new MutableLiveData<>();

  private final MutableLiveData<List<MentionSpan>> mentions = new MutableLiveData<>();

  private final MutableLiveData<Comment> replyComment = new MutableLiveData<>();

  private final MutableLiveData<Comment> editedComment = new MutableLiveData<>();

  private final MutableLiveData<Comment> activeComment = new MutableLiveData<>();

  public CommentsViewModel() {
    // Runs reset so that mentions begins as an empty list, which addMention and getMentions then
    // read.
    reset();
  }

  public final void setFunny(GarlaVel value) {
    funny.setValue(value);
  }

  public final GarlaVel getFunny() {
    return funny.getValue();
  }

  public final LiveData<GarlaVel> getFunnyLiveData() {
    return (LiveData) funny;
  }

  public final void setText(String value) {
    // TextUtils.equals treats two nulls as equal, so observers get no repeat notification when the
    // text has not changed.
    if (TextUtils.equals(value, (CharSequence) text.getValue())) {
      return;
    }
    text.setValue(value);
  }

  public final String getText() {
    return text.getValue();
  }

  public final LiveData<String> getTextLiveData() {
    return (LiveData) text;
  }

  public final void setReplyComment(Comment comment) {
    replyComment.setValue(comment);
  }

  public final Comment getReplyComment() {
    return replyComment.getValue();
  }

  public final LiveData<Comment> getReplyCommentLiveData() {
    return (LiveData) replyComment;
  }

  public final void setEditedComment(Comment comment) {
    editedComment.setValue(comment);
  }

  public final Comment getEditedComment() {
    return editedComment.getValue();
  }

  public final LiveData<Comment> getEditedCommentLiveData() {
    return (LiveData) editedComment;
  }

  /**
   * The loaded state survives only when the comment, its attachments and its mention list are all
   * non-null. Every other case, including a null comment, falls through to the clearing block
   * below, while activeComment is still set.
   */
  public final void setActiveComment(Comment comment) {
    if (comment != null) {
      Attachments attachments = comment.attachments;
      Unit result;
      if (attachments != null) {
        List<GarlaVel> content = attachments.getContent();
        GarlaVel attachedFunny = null;
        if (content != null) {
          // first attachment that is neither deleted nor abused and is approved
          for (GarlaVel item : content) {
            // Picks the first item that is not deleted, not abused and is approved; for example,
            // if the content is [deleted, approved], the second item is chosen.
            if (!item.isDeleted() && !item.isAbused() && item.isContentApproved()) {
              attachedFunny = item;
              break;
            }
          }
        }
        // This is null when no item qualifies, and it is overwritten with null again below when
        // the mention list is missing.
        funny.setValue(attachedFunny);

        List<Mention> mentionUser = attachments.getMentionUser();
        if (mentionUser != null) {
          String commentText = comment.text;
          // Once mentions are present, the comment text must be non-null, or a
          // NullPointerException is thrown here.
          if (commentText == null) {
            Intrinsics.throwNpe();
          }

          Intrinsics.checkExpressionValueIsNotNull(commentText, "itComment.text!!");
          mentions.setValue(MentionsUtils.getMentionSpans(commentText, mentionUser));
          text.setValue(comment.text);
          result = Unit.INSTANCE;
        } else {
          result = null;
        }
      } else {
        result = null;
      }

      if (result != null) {
        activeComment.setValue(comment);
        return;
      }
    }

    // Reached for a null comment, missing attachments or a missing mention list, so stale text and
    // mentions from a previous comment are cleared.
    funny.setValue((GarlaVel) null);
    mentions.setValue((List) null);
    text.setValue((String) null);
    activeComment.setValue(comment);
  }

  public final Comment getActiveComment() {
    return activeComment.getValue();
  }

  public final LiveData<Comment> getActiveCommentLiveData() {
    return (LiveData) activeComment;
  }

  /**
   * Priority is active, then reply, then edited; the result is null only when all three are null.
   */
  public final Comment getAnyComment() {
    Comment comment = activeComment.getValue();
    Comment fallback = comment;
    if (comment == null) {
      fallback = replyComment.getValue();
    }

    comment = fallback;
    if (fallback == null) {
      comment = editedComment.getValue();
    }

    return comment;
  }

  public final List<MentionSpan> getMentions() {
    return (List) mentions.getValue();
  }

  /**
   * Works on a copy, so the list held in the LiveData is never mutated in place. For example, with
   * spans starting at 0 and 10, a new span at 2, position 5 and shift 3, the list sorts to [0, 2,
   * 10] and is stored as [0, 2, 13].
   */
  public final void addMention(MentionSpan mention, int position, int shift) {
    Intrinsics.checkParameterIsNotNull(mention, "mention");
    ArrayList<MentionSpan> list = new ArrayList<>();
    List<MentionSpan> mentionList = (List) mentions.getValue();
    if (mentionList != null) {
      list.addAll((Collection) mentionList);
    }

    list.add(mention);
    mentionList = (List) list;
    if (mentionList.size() > 1) {
      // Orders the spans by start offset; a single-element list needs no sorting.
      CollectionsKt.sortWith((List) mentionList, (Comparator) (new MentionComparator()));
    }

    shiftMentions(mentionList, position, shift);
  }

  public final void setMentions(List<MentionSpan> list) {
    mentions.setValue(list);
  }

  private final void shiftMentions(List<MentionSpan> list, int position, int shift) {
    Collection<MentionSpan> shifted = new ArrayList<>(3);

    for (MentionSpan span : list) {
      // Spans that start exactly at position are shifted too; spans that start before it are kept
      // unchanged.
      if (span.getStart() >= position) {
        // A new MentionSpan is built instead of changing the old one, so span objects held
        // elsewhere keep their offsets.
        span = new MentionSpan(span.getUserId(), span.getStart() + shift, span.getEnd() + shift,
            span.getNick());
      }

      shifted.add(span);
    }

    setMentions((List) ((ArrayList) shifted));
  }

  public final void reset() {
    funny.setValue((GarlaVel) null);
    // The mention list is reset to an empty list, not null, while every other field is reset to
    // null.
    mentions.setValue((List) (new ArrayList(3)));
    text.setValue((String) null);
    replyComment.setValue((Comment) null);
    editedComment.setValue((Comment) null);
    activeComment.setValue((Comment) null);
  }

  /**
   * Holds no members; the marker constructor only delegates to the private one.
   */
  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
