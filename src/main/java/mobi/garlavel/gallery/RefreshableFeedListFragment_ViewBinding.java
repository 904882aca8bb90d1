/*
 * Extends the list-fragment binding with the swipe_refresh layout. The constructor lets the parent
 * chain bind the list and its own views first. unbind clears swipeRefreshLayout before the parent
 * clears its fields, and throws if the binding is already cleared.
 */
package mobi.garlavel.gallery;

import android.view.View;

import bricks.views.pager.SwipeRefreshLayoutEx;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class RefreshableFeedListFragment_ViewBinding extends FeedListFragment_ViewBinding {
  private RefreshableFeedListFragment target;

  public RefreshableFeedListFragment_ViewBinding(RefreshableFeedListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayoutEx.class);
  }

  @Override
  public void unbind() {
    RefreshableFeedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
