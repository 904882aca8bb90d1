/*
 * Binds the two thumb layouts of a MyCommentViews after the parent binding has bound the smile
 * views. Each lookup throws if its id is missing from the source view. unbind clears these fields
 * and then the parent's, and a repeated unbind throws.
 */
package mobi.garlavel.comments.views;

import android.view.View;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MyCommentViews_ViewBinding extends SmilyCommentViews_ViewBinding {
  private MyCommentViews target;

  public MyCommentViews_ViewBinding(MyCommentViews target, View source) {
    super(target, source);

    this.target = target;

    target.thumbLayout = Utils.findRequiredView(source, R.id.thumbLayout, "field 'thumbLayout'");
    target.innerThumbLayout = Utils.findRequiredView(source, R.id.innerThumbLayout, "field 'innerThumbLayout'");
  }

  @Override
  public void unbind() {
    MyCommentViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbLayout = null;
    target.innerThumbLayout = null;

    super.unbind();
  }
}
