/*
 * Adds the top-level comment's own views on top of the common and base bindings. These are the
 * replies counter and icon, the replies container that opens replies, and the balloon button that
 * asks for new replies. It also binds the hot-comment icon.
 */
package mobi.garlavel.comments.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class CommentHolder_ViewBinding extends CommonCommentHolder_ViewBinding {
  private CommentHolder target;

  private View view_repliesContainer;

  private View view_commentBaloonButton;

  @UiThread
  public CommentHolder_ViewBinding(final CommentHolder target, View source) {
    // Runs first, so the base fields and listeners are in place before these are added.
    super(target, source);

    this.target = target;

    View view;
    target.repliesCounterTextView = Utils.findRequiredViewAsType(source, R.id.repliesTextView, "field 'repliesCounterTextView'", TextView.class);
    target.repliesIconImageView = Utils.findRequiredViewAsType(source, R.id.commentReplies, "field 'repliesIconImageView'", ImageView.class);
    target.commentBaloonTextView = Utils.findRequiredViewAsType(source, R.id.comment_baloon, "field 'commentBaloonTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repliesContainer, "field 'repliesContainer' and method 'onRepliesClick'");
    target.repliesContainer = view;
    view_repliesContainer = view;
    // A tap on the replies container reaches onRepliesClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepliesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_baloon_button, "field 'commentBaloonLayout' and method 'onUpdateRepliesBallonClick'");
    target.commentBaloonLayout = view;
    view_commentBaloonButton = view;
    // A tap on the balloon button reaches onUpdateRepliesBallonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateRepliesBallonClick();
      }
    });
    target.hotCommentIconView = Utils.findRequiredView(source, R.id.topCommentIcon, "field 'hotCommentIconView'");
  }

  @Override
  public void unbind() {
    CommentHolder target = this.target;
    // Each binding level keeps its own target, so this guard fires on a second unbind before the
    // parent's guard does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view_repliesContainer.setOnClickListener(null);
    view_repliesContainer = null;
    view_commentBaloonButton.setOnClickListener(null);
    view_commentBaloonButton = null;

    // Called last, so this level's listeners come off before the shared ones.
    super.unbind();
  }
}
