/*
 * Binds the hide reason text and layout of a MyHiddenCommentViews on top of the thumb views bound
 * by MyCommentViews_ViewBinding and the smile views bound above it. Each lookup throws if its id
 * is missing from the source. unbind clears this level first and then each parent in turn.
 */
package mobi.garlavel.comments.views;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MyHiddenCommentViews_ViewBinding extends MyCommentViews_ViewBinding {
  private MyHiddenCommentViews target;

  public MyHiddenCommentViews_ViewBinding(MyHiddenCommentViews target, View source) {
    super(target, source);

    this.target = target;

    target.reasonView = Utils.findRequiredViewAsType(source, R.id.hide_reason, "field 'reasonView'", TextView.class);
    target.hideReasonLayout = Utils.findRequiredView(source, R.id.hideReasonLayout, "field 'hideReasonLayout'");
  }

  @Override
  public void unbind() {
    MyHiddenCommentViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonView = null;
    target.hideReasonLayout = null;

    super.unbind();
  }
}
