/*
 * Binds the footer container, the comment list and the view-all button into a
 * FooterCommentsViewController.ViewHolder, routes button clicks to its openComments, and loads the
 * view-all string resource. unbind clears the view fields, removes the click listener and drops
 * the target; a second unbind throws IllegalStateException.
 */
package mobi.garlavel.gallery.footer;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class FooterCommentsViewController$ViewHolder_ViewBinding implements Unbinder {
  private FooterCommentsViewController.ViewHolder target;

  private View commentsButtonView;

  public FooterCommentsViewController$ViewHolder_ViewBinding(final FooterCommentsViewController.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mContentFooter = Utils.findRequiredView(source, R.id.footer, "field 'mContentFooter'");
    target.mFooterComments = Utils.findRequiredViewAsType(source, R.id.footer_comments, "field 'mFooterComments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.footer_comments_view_button, "field 'mCommentsViewButton' and method 'openComments'");
    target.mCommentsViewButton = Utils.castView(view, R.id.footer_comments_view_button, "field 'mCommentsViewButton'", TextView.class);
    // Kept so unbind can remove the listener after the target's button field is cleared.
    commentsButtonView = view;
    // The debouncing listener collapses rapid repeated taps, so they reach openComments once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openComments();
      }
    });
    // This is a string, not a view, so unbind leaves mOpenCommentsString as it is.
    target.mOpenCommentsString = source.getContext().getResources().getString(R.string.comments_footer_view_all_comments);
  }

  @Override
  public void unbind() {
    FooterCommentsViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFooter = null;
    target.mFooterComments = null;
    target.mCommentsViewButton = null;

    commentsButtonView.setOnClickListener(null);
    commentsButtonView = null;
  }
}
