/*
 * Adds the views shared by comments and replies: the show-comment overlay, the selection marker
 * and the separator. It also wires the share button's tap to onShareClick, then defers to the base
 * binding for the rest.
 */
package mobi.garlavel.comments.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class CommonCommentHolder_ViewBinding extends BaseCommentHolder_ViewBinding {
  private CommonCommentHolder target;

  private View view_shareComment;

  @UiThread
  public CommonCommentHolder_ViewBinding(final CommonCommentHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.showCommentView = Utils.findRequiredView(source, R.id.showComment, "field 'showCommentView'");
    target.commentSelectorImageView = Utils.findRequiredViewAsType(source, R.id.selector, "field 'commentSelectorImageView'", ImageView.class);
    target.commentSeparatorView = Utils.findRequiredView(source, R.id.commentSeparator, "field 'commentSeparatorView'");
    // The share button is bound only for its tap; the holder gets no field for it.
    view = Utils.findRequiredView(source, R.id.shareComment, "method 'onShareClick'");
    view_shareComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommonCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the share listener is this level's to clear; super.unbind clears the rest.
    view_shareComment.setOnClickListener(null);
    view_shareComment = null;

    super.unbind();
  }
}
