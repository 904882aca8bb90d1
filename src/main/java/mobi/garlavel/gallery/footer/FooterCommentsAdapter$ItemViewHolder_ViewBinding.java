/*
 * Fills the five view fields of a FooterCommentsAdapter.ItemViewHolder from an inflated comment
 * row, looking each view up by id and casting it to the field's type; ButterKnife.bind in the
 * holder's constructor creates this binding. unbind nulls all five fields and drops the target, so
 * a second unbind throws IllegalStateException.
 */
package mobi.garlavel.gallery.footer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import mobi.garlavel.R;

public class FooterCommentsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FooterCommentsAdapter.ItemViewHolder target;

  public FooterCommentsAdapter$ItemViewHolder_ViewBinding(FooterCommentsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mCommentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'mCommentText'", EmojiconTextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.commentNickTextView, "field 'mNickName'", EmojiconTextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.commentDateTextView, "field 'mDate'", TextView.class);
    // No cast is needed here because mVerifiedUser is a plain View; the holder only toggles its
    // visibility.
    target.mVerifiedUser = Utils.findRequiredView(source, R.id.verifiedUser, "field 'mVerifiedUser'");
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.commentAvatar, "field 'mAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    FooterCommentsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentText = null;
    target.mNickName = null;
    target.mDate = null;
    target.mVerifiedUser = null;
    target.mAvatar = null;
  }
}
