/*
 * Binds a recent-tag holder's titleView to the TextView with id text under source, failing when
 * that view is missing or of another type. unbind clears the field and drops the holder; a second
 * unbind throws IllegalStateException, since target is then null.
 */
package mobi.garlavel.gallery.explore.tag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class RecentTagsAdapter$TagRecentHolder_ViewBinding implements Unbinder {
  private RecentTagsAdapter.TagRecentHolder target;

  @UiThread
  public RecentTagsAdapter$TagRecentHolder_ViewBinding(RecentTagsAdapter.TagRecentHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.text, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentTagsAdapter.TagRecentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
