/*
 * Binds a deleted comment's row: the layout, the comment separator and the reply separator. There
 * are no taps to wire.
 */
package mobi.garlavel.comments.holders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.RelativeLayoutEx;

public class DeletedCommentHolder_ViewBinding implements Unbinder {
  private DeletedCommentHolder target;

  @UiThread
  public DeletedCommentHolder_ViewBinding(DeletedCommentHolder target, View source) {
    this.target = target;

    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentItem, "field 'commentLayout'", RelativeLayoutEx.class);
    target.commentSeparator = Utils.findRequiredView(source, R.id.commentSeparator, "field 'commentSeparator'");
    target.replySeparator = Utils.findRequiredView(source, R.id.replySeparator, "field 'replySeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind only drops the target, so the bound fields stay set, and a second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
