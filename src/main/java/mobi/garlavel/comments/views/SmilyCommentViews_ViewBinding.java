package mobi.garlavel.comments.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * Binds the six smile views of a SmilyCommentViews after CommentViews_ViewBinding has bound the
 * base comment views. It is the parent binding for the answer, first-level and own-comment
 * bindings. Each lookup throws if its id is missing from the source view, and
 * findRequiredViewAsType also throws if the view has the wrong type.
 */
public class SmilyCommentViews_ViewBinding extends CommentViews_ViewBinding {
  private SmilyCommentViews target;

  public SmilyCommentViews_ViewBinding(SmilyCommentViews target, View source) {
    super(target, source);

    this.target = target;

    target.smileUp = Utils.findRequiredViewAsType(source, R.id.commentSmileUp, "field 'smileUp'", ImageView.class);
    target.smileDown = Utils.findRequiredViewAsType(source, R.id.commentSmileDown, "field 'smileDown'", ImageView.class);
    target.smilesCountView = Utils.findRequiredViewAsType(source, R.id.commentSmileCounter, "field 'smilesCountView'", TextView.class);
    target.smilesLayout = Utils.findRequiredView(source, R.id.commentSmileLayout, "field 'smilesLayout'");
    target.smileContainer = Utils.findRequiredView(source, R.id.smileContainer, "field 'smileContainer'");
    target.unsmileContainer = Utils.findRequiredView(source, R.id.unsmileContainer, "field 'unsmileContainer'");
  }

  @Override
  public void unbind() {
    SmilyCommentViews target = this.target;
    // Each binding level keeps its own target reference, so this check guards this level even when
    // a subclass has already cleared its own fields and called super.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smileUp = null;
    target.smileDown = null;
    target.smilesCountView = null;
    target.smilesLayout = null;
    target.smileContainer = null;
    target.unsmileContainer = null;

    // Called last so that clearing runs from the most specific fields down to the base comment
    // views.
    super.unbind();
  }
}
