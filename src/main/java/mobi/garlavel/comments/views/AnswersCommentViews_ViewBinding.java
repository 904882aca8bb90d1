/*
 * Binds the dots views of an AnswersCommentViews after the parent binding has bound the smile
 * views. Each lookup throws if its id is missing from the source view. unbind nulls these two
 * fields and then lets the parent clear its own, and a second unbind throws.
 */
package mobi.garlavel.comments.views;

import android.view.View;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.DotsView;

public class AnswersCommentViews_ViewBinding extends SmilyCommentViews_ViewBinding {
  private AnswersCommentViews target;

  public AnswersCommentViews_ViewBinding(AnswersCommentViews target, View source) {
    super(target, source);

    this.target = target;

    target.dotsView = Utils.findRequiredViewAsType(source, R.id.dots, "field 'dotsView'", DotsView.class);
    target.dotsLayout = Utils.findRequiredView(source, R.id.dots_layout, "field 'dotsLayout'");
  }

  @Override
  public void unbind() {
    AnswersCommentViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotsView = null;
    target.dotsLayout = null;

    super.unbind();
  }
}
