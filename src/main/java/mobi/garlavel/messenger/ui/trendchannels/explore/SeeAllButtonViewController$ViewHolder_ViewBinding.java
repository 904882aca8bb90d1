/*
 * Connects the see_all view in a SeeAllButtonViewController.ViewHolder to its onClick method, and
 * disconnects it on unbind.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SeeAllButtonViewController$ViewHolder_ViewBinding implements Unbinder {
  private SeeAllButtonViewController.ViewHolder target;

  private View viewSeeAll;

  public SeeAllButtonViewController$ViewHolder_ViewBinding(final SeeAllButtonViewController.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no see_all view; the quoted text only names the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.see_all, "method 'onClick'");
    viewSeeAll = view;
    // A debouncing listener, so rapid repeated taps are collapsed before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSeeAll.setOnClickListener(null);
    viewSeeAll = null;
  }
}
