/*
 * Connects a BannedCommentViewHolder to the views of its inflated layout and later releases them.
 * The constructor finds each view by resource id in source and stores it in a field of the holder;
 * unbind nulls those same fields. Construction must come first, and unbind may run only once.
 */
package mobi.garlavel.comments.holders;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class BannedCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which marks the bindings as cleared.
   */
  private BannedCommentViewHolder target;

  @UiThread
  public BannedCommentViewHolder_ViewBinding(BannedCommentViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has the wrong type;
    // the quoted field name goes into that error.
    target.commentAvatarImageView = Utils.findRequiredViewAsType(source, R.id.commentAvatar, "field 'commentAvatarImageView'", ImageView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentTextView'", TextView.class);
    target.contentLayoutStub = Utils.findRequiredViewAsType(source, R.id.content_layout_stub, "field 'contentLayoutStub'", ViewStub.class);
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumbImageView'", ImageView.class);
    // Stored as a plain View with no cast, so any view type works for this id, as with the other
    // uncast fields below.
    target.repubIconView = Utils.findRequiredView(source, R.id.repubIcon, "field 'repubIconView'");
    target.hotCommentIconView = Utils.findRequiredView(source, R.id.topCommentIcon, "field 'hotCommentIconView'");
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.commentNickTextView, "field 'nicknameTextView'", TextView.class);
    target.confirmedUserIconView = Utils.findRequiredView(source, R.id.iv_confirmed, "field 'confirmedUserIconView'");
    target.commentTimeTextView = Utils.findRequiredViewAsType(source, R.id.commentDateTextView, "field 'commentTimeTextView'", TextView.class);
    target.commentEditedIconView = Utils.findRequiredView(source, R.id.commentEdited, "field 'commentEditedIconView'");
    target.banText = Utils.findRequiredViewAsType(source, R.id.ban_text, "field 'banText'", TextView.class);
    target.commentContainer = Utils.findRequiredView(source, R.id.ban_comment_container, "field 'commentContainer'");
  }

  @Override
  public void unbind() {
    BannedCommentViewHolder target = this.target;
    // A second unbind fails here instead of repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to one list must be added
    // to the other.
    target.commentAvatarImageView = null;
    target.commentTextView = null;
    target.contentLayoutStub = null;
    target.thumbImageView = null;
    target.repubIconView = null;
    target.hotCommentIconView = null;
    target.nicknameTextView = null;
    target.confirmedUserIconView = null;
    target.commentTimeTextView = null;
    target.commentEditedIconView = null;
    target.banText = null;
    target.commentContainer = null;
  }
}
