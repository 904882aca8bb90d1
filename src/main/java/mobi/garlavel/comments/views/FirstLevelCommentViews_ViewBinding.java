/*
 * Binds the replies text and container of a FirstLevelCommentViews once the parent binding has
 * bound the smile views. Each lookup throws if its id is missing from the source view. unbind
 * nulls both fields before handing over to the parent's unbind, and calling it twice throws.
 */
package mobi.garlavel.comments.views;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class FirstLevelCommentViews_ViewBinding extends SmilyCommentViews_ViewBinding {
  private FirstLevelCommentViews target;

  public FirstLevelCommentViews_ViewBinding(FirstLevelCommentViews target, View source) {
    super(target, source);

    this.target = target;

    target.repliesTextView = Utils.findRequiredViewAsType(source, R.id.repliesTextView, "field 'repliesTextView'", TextView.class);
    target.repliesContainer = Utils.findRequiredView(source, R.id.repliesContainer, "field 'repliesContainer'");
  }

  @Override
  public void unbind() {
    FirstLevelCommentViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repliesTextView = null;
    target.repliesContainer = null;

    super.unbind();
  }
}
